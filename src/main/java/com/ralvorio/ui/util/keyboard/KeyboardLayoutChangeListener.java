/*
 * Adapts View.OnLayoutChangeListener to a KeyboardScrollHandler. It boxes the view's new and old
 * bounds into Integer values and calls the handler's invoke with the view and all eight
 * coordinates.
 */
package com.ralvorio.ui.util.keyboard;

import android.view.View;

public final class KeyboardLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final KeyboardScrollHandler listener;

    public KeyboardLayoutChangeListener(KeyboardScrollHandler listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both type values take the same path, so type does not change what the handler receives.
        // For example, a view whose bottom moved from 800 to 500 arrives as bottom 500 and
        // oldBottom 800.
        switch (this.type) {
            case 0:
                this.listener.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom),
                        Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom));
                return;
            default:
                this.listener.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom),
                        Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom));
                return;
        }
    }
}
