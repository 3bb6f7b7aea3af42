/*
 * Stand-in, not part of the service: the EPSON StatusAPI library (EpsStmApi), with the four
 * functions of CashDrawerInteface, for machines without the printer maker's library.
 * It works on the stand-in printers: a printer is attached while its paper file
 * "<printer name>.paper" exists in the folder named by PRINTER_STANDIN_DIR, and its cash drawer
 * is open while the file "<printer name>.drawer-open" exists beside it (delete it to shut the
 * drawer by hand).
 * Status word of BiGetStatus: 0x4 drawer closed, 0x8 drawer open.
 * Build: gcc -shared -fPIC -o EpsStmApi.so EpsStmApi.c
 */
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define MAX_PRINTERS 16
#define ERR_HANDLE (-1)    /* no such handle */
#define ERR_OPEN (-2)      /* printer not attached, or no free handle */
#define ERR_OFFLINE (-3)   /* printer taken away after it was opened */

static char opened[MAX_PRINTERS][256];

static void file_of(const char *printer, const char *suffix, char *path, size_t size)
{
	const char *dir = getenv("PRINTER_STANDIN_DIR");
	snprintf(path, size, "%s/%s%s", dir ? dir : "printers", printer, suffix);
}

static int exists(const char *printer, const char *suffix)
{
	char path[1024];
	file_of(printer, suffix, path, sizeof path);
	return access(path, F_OK) == 0;
}

/* the printer of an open handle (handles count from 1), or NULL */
static const char *printer_of(int handle)
{
	if (handle < 1 || handle > MAX_PRINTERS || opened[handle - 1][0] == 0)
		return NULL;
	return opened[handle - 1];
}

int BiOpenMonPrinter(int portType, const char *name)
{
	if (name == NULL || strlen(name) >= sizeof opened[0] || !exists(name, ".paper"))
		return ERR_OPEN;
	for (int i = 0; i < MAX_PRINTERS; i++) {
		if (opened[i][0] == 0) {
			strcpy(opened[i], name);
			return i + 1;
		}
	}
	return ERR_OPEN;
}

int BiCloseMonPrinter(int handle)
{
	if (printer_of(handle) == NULL)
		return ERR_HANDLE;
	opened[handle - 1][0] = 0;
	return 0;
}

int BiGetStatus(int handle, int64_t *status)
{
	const char *printer = printer_of(handle);
	if (printer == NULL)
		return ERR_HANDLE;
	if (!exists(printer, ".paper"))
		return ERR_OFFLINE;
	*status = exists(printer, ".drawer-open") ? 0x8 : 0x4;
	return 0;
}

int BiOpenDrawer(int handle, int drawer, int onTime)
{
	const char *printer = printer_of(handle);
	char path[1024];
	FILE *f;
	if (printer == NULL)
		return ERR_HANDLE;
	if (!exists(printer, ".paper"))
		return ERR_OFFLINE;
	file_of(printer, ".drawer-open", path, sizeof path);
	f = fopen(path, "w");
	if (f == NULL)
		return ERR_OFFLINE;
	fclose(f);
	return 0;
}
