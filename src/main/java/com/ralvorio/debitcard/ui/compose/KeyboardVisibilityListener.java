/*
 * Tracks whether the soft keyboard is showing: after each layout pass it compares the visible
 * window frame with the root view height and writes Opened or Closed into the shared MutableState.
 */
package com.ralvorio.debitcard.ui.compose;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState stateHolder;

    public KeyboardVisibilityListener(View view, MutableState stateHolder) {
        this.view = view;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        this.view.getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 2000 gives a 300 threshold; a frame bottom of 1600 hides 400
        // and gives Opened, while a bottom of 1700 hides exactly 300 and stays Closed because the
        // test is strict.
        int screenHeight = this.view.getRootView().getHeight();
        // The keyboard counts as open when it hides more than 15% of the root view.
        KeyboardState state = screenHeight - rect.bottom > screenHeight * 0.15 ? KeyboardState.Opened : KeyboardState.Closed;
        this.stateHolder.setValue(state);
    }
}
