/*
 * Holds four permission name strings as public constants in a nested permission class, so code can
 * refer to them without repeating the literals.
 */
package com.bratetec.meditation;

public final class Manifest {
  public static final class permission {
    public static final String ACCESS_NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE";

    public static final String C2D_MESSAGE = "com.inc.meditation.permission.C2D_MESSAGE";

    public static final String INTERNET = "android.permission.INTERNET";

    public static final String MEDIA_CONTENT_CONTROL = "android.permission.MEDIA_CONTENT_CONTROL";
  }
}
