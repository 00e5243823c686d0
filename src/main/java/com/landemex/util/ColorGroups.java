/*
 * Holds fixed opaque ARGB colors for two themes, cashout and tip. Each theme has a min/max pair of
 * status-bar colors and a DynamicSweepGradientView.ColorGroup built from min start/end and max
 * start/end colors. All values are static finals created once when the class loads, and static
 * getters hand them out unchanged.
 */
package com.landemex.util;

import android.graphics.Color;

import com.landemex.ui.widgets.DynamicSweepGradientView;

public class ColorGroups {

    private static final int STATUS_BAR_CASHOUT_MIN_COLOR = Color.argb(255, 68, 205, 146);
    private static final int STATUS_BAR_CASHOUT_MAX_COLOR = Color.argb(255, 59, 203, 171);
    private static final int STATUS_BAR_TIP_MIN_COLOR = Color.argb(255, 36, 136, 203);
    private static final int STATUS_BAR_TIP_MAX_COLOR = Color.argb(255, 64, 198, 210);

    private static final int CASHOUT_MIN_START_COLOR = Color.argb(255, 56, 199, 177);
    private static final int CASHOUT_MIN_END_COLOR = Color.argb(255, 74, 208, 130);
    private static final int CASHOUT_MAX_START_COLOR = Color.argb(255, 45, 197, 206);
    private static final int CASHOUT_MAX_END_COLOR = Color.argb(255, 66, 205, 153);

    /**
     * Argument order is min start, min end, max start, max end, matching the constant names.
     */
    private static final DynamicSweepGradientView.ColorGroup CASHOUT_COLOR_GROUP = new DynamicSweepGradientView.ColorGroup(CASHOUT_MIN_START_COLOR, CASHOUT_MIN_END_COLOR, CASHOUT_MAX_START_COLOR, CASHOUT_MAX_END_COLOR);

    /**
     * These are declared in reverse order, but the constructor call below still passes them as min
     * start, min end, max start, max end.
     */
    private static final int TIP_MAX_END_COLOR = Color.argb(255, 65, 190, 223);
    private static final int TIP_MAX_START_COLOR = Color.argb(255, 61, 212, 183);
    private static final int TIP_MIN_END_COLOR = Color.argb(255, 21, 106, 198);
    private static final int TIP_MIN_START_COLOR = Color.argb(255, 63, 194, 212);

    private static final DynamicSweepGradientView.ColorGroup TIP_COLOR_GROUP = new DynamicSweepGradientView.ColorGroup(TIP_MIN_START_COLOR, TIP_MIN_END_COLOR, TIP_MAX_START_COLOR, TIP_MAX_END_COLOR);

    /**
     * Returns the same shared instance on every call rather than building a new one.
     */
    public static DynamicSweepGradientView.ColorGroup getCashoutColorGroup() {
        return CASHOUT_COLOR_GROUP;
    }

    public static int getStatusBarCashoutMaxColor() {
        return STATUS_BAR_CASHOUT_MAX_COLOR;
    }

    public static int getStatusBarCashoutMinColor() {
        return STATUS_BAR_CASHOUT_MIN_COLOR;
    }

    public static int getStatusBarTipMaxColor() {
        return STATUS_BAR_TIP_MAX_COLOR;
    }

    public static int getStatusBarTipMinColor() {
        return STATUS_BAR_TIP_MIN_COLOR;
    }

    public static DynamicSweepGradientView.ColorGroup getTipColorGroup() {
        return TIP_COLOR_GROUP;
    }
}
