/*
 * Lets Compose restart one part of the progress header: with the Composer it receives, it calls
 * renderToolbar for action 0 and renderProgress for any other value.
 */
package com.ralvorio.core.design.widgets;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressHeaderContentComposable implements Function2 {
    public final int action;
    public final ProgressHeaderWidget widget;

    public ProgressHeaderContentComposable(ProgressHeaderWidget progressHeaderWidget, int ignored, int action) {
        this.action = action;
        this.widget = progressHeaderWidget;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        ProgressHeaderWidget progressHeaderWidget = this.widget;
        int action = this.action;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        int defaultIndex = ProgressHeaderWidget.defaultIndex;
        switch (action) {
            case 0:
                // The changed argument is read as a number, but the flags passed down are always
                // updateChangedFlags(1), so the render call does not depend on the caller's flags.
                progressHeaderWidget.renderToolbar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            default:
                progressHeaderWidget.renderProgress(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
        }
    }
}
