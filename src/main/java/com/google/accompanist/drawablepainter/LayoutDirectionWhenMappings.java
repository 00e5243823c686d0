/*
 * Maps each LayoutDirection ordinal to a small case number, Ltr to 1 and Rtl to 2, for switch
 * dispatch.
 */
package com.google.accompanist.drawablepainter;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionWhenMappings {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        // Sized by the enum count, so any constant not set below keeps the default 0.
        int[] mapping = new int[LayoutDirection.values().length];
        mapping[LayoutDirection.Ltr.ordinal()] = 1;
        mapping[LayoutDirection.Rtl.ordinal()] = 2;
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = mapping;
    }
}
