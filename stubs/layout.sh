#!/usr/bin/env bash
# Lays out the working directory DIR of the service on Linux, with the stand-ins of stubs/:
# System.ini under the very name the code reads (PrinterName=T88V unless one is there already),
# the receipt templates, the site's printer-check batch file, the EPSON StatusAPI stand-in built
# where JNA looks for it, and three attached stand-in printers in DIR/printers.
set -e
stubs=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$1" && cd "$1"
app='C:\Users\Administrator\AppData\Local\example-app'
[ -f "$app\\System.ini" ] || printf 'PrinterName=T88V\n' > "$app\\System.ini"
mkdir -p config && cp "$stubs"/../src/main/config/* config/
cp "$stubs/PrinterCheck.bat" "$app\\PrinterCheck.bat"
lib='libC:/Program Files/EPSON/Advanced Printer Tool/SystemFiles/StatusAPI'
mkdir -p "$lib" && gcc -shared -fPIC -o "$lib/EpsStmApi.so" "$stubs/epson/EpsStmApi.c"
mkdir -p printers
for printer in TextPrinter 'EPSON TM-T88V Receipt' 'HPRT PPTII-A'; do
	touch "printers/$printer.paper"
done
