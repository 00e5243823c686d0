/*
 * Wraps a question-and-answer row in a LinearLayout; the two TextViews passed in are not stored,
 * only the root is.
 */
package com.ralvorio.savings.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFaqBinding implements ViewBinding {
    private final LinearLayout rootView;


    private ItemFaqBinding(LinearLayout rootView, TextView tvQuestion, TextView tvAnswer) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
