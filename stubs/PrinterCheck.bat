#!/usr/bin/env bash
# Stand-in, not part of the service: the site's printer-check batch file, which BatUtils runs
# for /status. It ends well (exit status 0) only when the printer that System.ini names is
# attached among the stand-in printers (a paper file in PRINTER_STANDIN_DIR).
ini='C:\Users\Administrator\AppData\Local\example-app\System.ini'
model=$(sed -n 's/^PrinterName *= *//p' "$ini" 2>/dev/null | tr -d '\r')
case "$model" in
	TextPrinter) printer=TextPrinter ;;
	PPTII-A) printer='HPRT PPTII-A' ;;
	*) printer="EPSON TM-$model Receipt" ;;
esac
[ -n "$model" ] && [ -f "${PRINTER_STANDIN_DIR:-printers}/$printer.paper" ]
