/*
 * Process-wide static settings: keypad layout, key list, quick-key switch, counters, time and
 * pay-mode lists, and module type.
 */
package com.dorritor.global;

import java.util.ArrayList;
import java.util.Vector;

public class GlobalInfo
{
  public static String[][] keypad = null;
  public static ArrayList keyList = null;
  public static boolean enablequickkey = true;
  public static int validNum = 0;
  public static Vector posTime = null;
  public static Vector payMode = null;
  public static String ModuleType = "";
}
