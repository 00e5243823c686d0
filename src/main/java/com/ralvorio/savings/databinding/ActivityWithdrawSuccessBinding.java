/*
 * Gives a ConstraintLayout root the ViewBinding type: the private constructor is handed five
 * children alongside it, keeps only the root, and getRoot returns that root.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    /**
     * Only constraintLayout is stored. The button, image, inner layout and texts are dropped when
     * the constructor returns.
     */
    private ActivityWithdrawSuccessBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
