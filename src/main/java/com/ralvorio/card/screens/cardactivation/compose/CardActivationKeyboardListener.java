/*
 * Listens to global layout passes of a view and writes into a Compose MutableState whether the
 * soft keyboard appears open. The variant picks the value type: 0 stores Boolean.TRUE or FALSE,
 * and any other value stores KeyboardState.Opened or Closed. Both branches measure in the same way
 * and differ only in what they store.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import com.ralvorio.cashout.bankewa.lbatransferout.ui.compose.KeyboardState;

public final class CardActivationKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;
    public final View view;
    public final MutableState keyboardState;

    public CardActivationKeyboardListener(View view, MutableState keyboardState, int variant) {
        this.variant = variant;
        this.view = view;
        this.keyboardState = keyboardState;
    }

    // The keyboard counts as open when it covers more than 15% of the root view's height.
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.variant;
        MutableState state = this.keyboardState;
        View view = this.view;
        switch (i) {
            case 0: {
                Rect rect = new Rect();
                // When the keyboard shows, the bottom of the visible frame rises, so root height
                // minus rect.bottom approximates the covered strip. For a root 2000 px tall the
                // threshold is 300 px: a bottom of 1200 leaves 800 and reads as open, while a
                // bottom of 1900 leaves 100 and reads as closed.
                view.getWindowVisibleDisplayFrame(rect);
                int height = view.getRootView().getHeight();
                // The comparison is strict and done in double, so a strip of exactly 15% still
                // counts as closed.
                if (height - rect.bottom > height * 0.15d) {
                    state.setValue(Boolean.TRUE);
                    return;
                } else {
                    state.setValue(Boolean.FALSE);
                    return;
                }
            }
            default: {
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int height = view.getRootView().getHeight();
                // Same measurement as variant 0, so changing the threshold means editing both
                // branches to keep the two state types in agreement.
                if (height - rect.bottom > height * 0.15d) {
                    state.setValue(KeyboardState.Opened);
                    return;
                } else {
                    state.setValue(KeyboardState.Closed);
                    return;
                }
            }
        }
    }
}
