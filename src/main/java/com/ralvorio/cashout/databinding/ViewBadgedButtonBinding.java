/*
 * Wraps a LinearLayout for the ViewBinding interface: its private constructor takes the layout, an
 * ImageView and a TextView, keeps the layout as the root, and getRoot returns it.
 */
package com.ralvorio.cashout.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBadgedButtonBinding implements ViewBinding {
    private final LinearLayout rootView;


    private ViewBadgedButtonBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = root;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
