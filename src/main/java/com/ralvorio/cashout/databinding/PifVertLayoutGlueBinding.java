/*
 * Wraps a LinearLayout for the ViewBinding interface: the private constructor takes it plus a
 * RelativeLayout, records the LinearLayout as the root, and getRoot returns that same object.
 */
package com.ralvorio.cashout.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PifVertLayoutGlueBinding implements ViewBinding {
    private final LinearLayout rootView;


    private PifVertLayoutGlueBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull RelativeLayout glueLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
