/*
 * A click listener that hides a DynamicToast in the given activity, with the hide direction fixed
 * when the listener is built. The listener holds the toast and the activity for as long as it is
 * attached to a view.
 */
package com.ralvorio.core.design.widgets;

import android.app.Activity;
import android.view.View;

public final class DynamicToastClickListener implements View.OnClickListener {
    // 0 hides towards the top, anything else towards the bottom
    public final int action;
    public final DynamicToast toast;
    public final Activity activity;

    public DynamicToastClickListener(DynamicToast dynamicToast, Activity activity, int action) {
        this.action = action;
        this.toast = dynamicToast;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The fields are read on every click, so repeated clicks call the same hide method on the
        // same toast again.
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
