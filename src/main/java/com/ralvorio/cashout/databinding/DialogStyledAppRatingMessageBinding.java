/*
 * Keeps a LinearLayout as the ViewBinding root and discards the two text views and the Space
 * passed with it. There is no inflate or bind, and the constructor is private.
 */
package com.ralvorio.cashout.databinding;

import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogStyledAppRatingMessageBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DialogStyledAppRatingMessageBinding(LinearLayout linearLayout, TextView textView, Space space, TextView textView2) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
