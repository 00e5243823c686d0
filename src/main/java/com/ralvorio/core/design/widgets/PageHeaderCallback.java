/*
 * A no-argument Kotlin callback that forwards to one of the page header widget's two optional
 * actions: 0 picks primaryAction and any other value picks secondaryAction. The action is read
 * from the widget when invoke runs, not at construction, so replacing it on the widget later takes
 * effect.
 */
package com.ralvorio.core.design.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageHeaderCallback implements Function0 {
    public final int action;
    public final PageHeaderWidget widget;

    public PageHeaderCallback(PageHeaderWidget pageHeaderWidget, int action) {
        this.action = action;
        this.widget = pageHeaderWidget;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    Function0 primaryAction = this.widget.primaryAction;
                    // A null action makes the call do nothing. Unit is still returned because
                    // Function0 requires a result.
                    if (primaryAction != null) {
                        primaryAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 secondaryAction = this.widget.secondaryAction;
                    if (secondaryAction != null) {
                        secondaryAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
