/*
 * A Runnable that carries the same hide logic as the click listener, so hiding a toast can be
 * scheduled as a task instead of tied to a click.
 */
package com.ralvorio.core.design.widgets;

import android.app.Activity;

public final class DynamicToastRunnable implements Runnable {
    // 0 hides towards the top, anything else towards the bottom
    public final int action;
    public final DynamicToast toast;
    public final Activity activity;

    public DynamicToastRunnable(DynamicToast dynamicToast, Activity activity, int action) {
        this.action = action;
        this.toast = dynamicToast;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The runnable keeps references to the toast and the activity until it is released,
        // including while it waits in a queue.
        Activity activity = this.activity;
        DynamicToast dynamicToast = this.toast;
        switch (this.action) {
            case 0:
                {
                    int zero = DynamicToast.ZERO;
                    dynamicToast.hideFromTop(activity);
                    return;
                }
            default:
                {
                    int zero = DynamicToast.ZERO;
                    dynamicToast.hideFromBottom(activity);
                    return;
                }
        }
    }
}
