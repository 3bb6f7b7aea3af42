#!/usr/bin/env bash
# Starts the print service on Linux with the stand-ins of stubs/: builds it, lays out its working
# directory run/ (see layout.sh) and runs it there on port 8080.
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
mvn -B -q package -DskipTests
bash stubs/layout.sh run
cd run
export PRINTER_STANDIN_DIR="$PWD/printers"
exec java -jar "$root/target/print-service.jar" "$@"
