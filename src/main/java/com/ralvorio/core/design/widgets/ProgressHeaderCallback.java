/*
 * A no-argument Kotlin callback that runs the progress header's close listener for action 0 and
 * its back listener for any other value. Each listener is fetched through its getter at invoke
 * time, so a listener set after construction is the one that runs.
 */
package com.ralvorio.core.design.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressHeaderCallback implements Function0 {
    public final int action;
    public final ProgressHeaderWidget widget;

    public ProgressHeaderCallback(ProgressHeaderWidget progressHeaderWidget, int action) {
        this.action = action;
        this.widget = progressHeaderWidget;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    Function0 onCloseClick = this.widget.getCloseClickListener();
                    // A null listener makes the call do nothing. Unit is returned in every case.
                    if (onCloseClick != null) {
                        onCloseClick.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onBackClick = this.widget.getBackClickListener();
                    if (onBackClick != null) {
                        onBackClick.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
