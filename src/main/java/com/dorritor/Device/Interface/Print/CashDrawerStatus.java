/*
 * Loads the native status library through JNA from one of two fixed install paths, caches each
 * binding in its own static field, and checks whether a directory exists.
 */
package com.dorritor.Device.Interface.Print;

import com.sun.jna.Native;

import java.io.File;

public class CashDrawerStatus {
    static final String filepath1 = "C://Program Files (x86)//EPSON//Advanced Printer Tool//SystemFiles//StatusAPI//EpsStmApi";
    static final String filepath2 = "C://Program Files//EPSON//Advanced Printer Tool//SystemFiles//StatusAPI//EpsStmApi";
    public static CashDrawerInteface Instance = null;
    public static CashDrawerInteface Instance2 = null;

    /**
     * Loads the library on the first call, then returns the cached binding on later calls.
     */
    public static CashDrawerInteface getInstall() {
        if (Instance == null) {
            Instance = Native.loadLibrary(filepath1, CashDrawerInteface.class);
        }
        return Instance;
    }

    /**
     * Same as getInstall, but uses the second path and caches the binding separately in Instance2.
     */
    public static CashDrawerInteface getInstall2() {
        if (Instance2 == null) {
            Instance2 = Native.loadLibrary(filepath2, CashDrawerInteface.class);
        }
        return Instance2;
    }

    /**
     * Returns true only for an existing directory; a missing path or a plain file gives false.
     */
    public static boolean judeDirExists(File file) {

        if (file.exists()) {
            if (file.isDirectory()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

}
