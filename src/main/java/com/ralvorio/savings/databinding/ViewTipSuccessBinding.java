/*
 * Wraps a success message layout rooted in a LinearLayout; an image, a text view and an inner
 * LinearLayout are passed in, and only the root is kept.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewTipSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;


    private ViewTipSuccessBinding(LinearLayout rootView, ImageView ivSuccess, TextView tvSuccess, LinearLayout llSuccessContainer) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
