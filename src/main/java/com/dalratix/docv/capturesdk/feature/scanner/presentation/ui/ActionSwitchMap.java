/*
 * Builds a lookup table from each UiAction ordinal to a branch number: DEBUG_IMAGE_SAVE to 1,
 * CONTINUE to 2, RETAKE to 3.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

import com.dalratix.docv.capturesdk.common.view.model.UiAction;

// Маппинг действий с UI
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$common$view$model$UiAction;

    static {
        // The table has one slot per enum constant, so any ordinal is a valid index, and an
        // unlisted constant keeps 0, which matches no numbered branch.
        int[] map = new int[UiAction.values().length];
        try {
            map[UiAction.DEBUG_IMAGE_SAVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UiAction.CONTINUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UiAction.RETAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalratix$docv$capturesdk$common$view$model$UiAction = map;
    }
}
