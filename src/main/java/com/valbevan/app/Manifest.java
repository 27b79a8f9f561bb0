/*
 * Holds the broadcast permission string, scoped under the application id.
 */
package com.valbevan.app;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST = "com.valbevan.EscapeHelpTheCatUFO.permission.KW_SDK_BROADCAST";
  }
}
