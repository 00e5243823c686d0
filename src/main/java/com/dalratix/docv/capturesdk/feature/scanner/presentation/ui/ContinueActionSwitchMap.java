/*
 * Maps UiAction ordinals to branch numbers, where only CONTINUE gets 1 and every other action
 * stays 0.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

import com.dalratix.docv.capturesdk.common.view.model.UiAction;

// Действия с кнопкой "Continue"
public abstract class ContinueActionSwitchMap {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$common$view$model$UiAction;

    static {
        int[] map = new int[UiAction.values().length];
        // If CONTINUE is absent from the enum at run time, the NoSuchFieldError catch leaves the
        // table all zeros.
        try {
            map[UiAction.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalratix$docv$capturesdk$common$view$model$UiAction = map;
    }
}
