/*
 * Binding type for the success layout, whose root is a constraint layout. Its private constructor
 * takes one CTA button, one image view and three text views.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ActivitySuccessBinding implements ViewBinding {
    private ActivitySuccessBinding(ConstraintLayout constraintLayout, CTAButton cTAButton, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return null;
    }
}
