/*
 * A Kotlin two-argument function in the shape Compose uses for restarting a group. It receives the
 * Composer and a changed-flags value, then renders one part of the page header: renderContent for
 * action 0 and renderHeader for any other value.
 */
package com.ralvorio.core.design.widgets;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageHeaderContentComposable implements Function2 {
    public final int action;
    public final PageHeaderWidget widget;

    public PageHeaderContentComposable(PageHeaderWidget pageHeaderWidget, int ignored, int action) {
        this.action = action;
        this.widget = pageHeaderWidget;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        PageHeaderWidget pageHeaderWidget = this.widget;
        int action = this.action;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        int defaultIndex = PageHeaderWidget.defaultIndex;
        switch (action) {
            case 0:
                // The flags passed down are always updateChangedFlags(1), whatever changed value
                // arrives, so every restart renders with the same flag input.
                pageHeaderWidget.renderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            default:
                pageHeaderWidget.renderHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
        }
    }
}
