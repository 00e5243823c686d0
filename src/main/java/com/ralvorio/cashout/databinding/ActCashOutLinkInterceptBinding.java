/*
 * Wraps an existing FrameLayout root as a ViewBinding. The second frame passed to the constructor
 * is not stored, so getRoot is all this class offers.
 */
package com.ralvorio.cashout.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActCashOutLinkInterceptBinding implements ViewBinding {
    private final FrameLayout rootView;


    private ActCashOutLinkInterceptBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
