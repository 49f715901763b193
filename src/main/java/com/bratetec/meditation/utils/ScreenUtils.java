/*
 * Reads the system display metrics once, when the class loads, so the width values do not change
 * after a later rotation.
 */
package com.bratetec.meditation.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's width, read as fields or through the getters.
 */
public final class ScreenUtils {
    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    public static final int widthScreenInPX = METRICS.widthPixels;

    /**
     * Divides pixels by density and truncates the result, so 1080 px at density 2.75 gives 392 dp.
     */
    public static final int widthScreenInDP = (int) (METRICS.widthPixels / METRICS.density);

    private ScreenUtils() {
    }

    public static int getWidthScreenInPX() {
        return widthScreenInPX;
    }

    public static int getWidthScreenInDP() {
        return widthScreenInDP;
    }
}
