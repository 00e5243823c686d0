/*
 * Exposes a ConstraintLayout root through ViewBinding: the private constructor is handed six
 * children, a RalvorioTextInputLayout among them, keeps only the root, and getRoot returns that
 * root.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class DialogCustomTipBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    /**
     * No child field exists, so the input layout and the other views have to be found from
     * getRoot.
     */
    private DialogCustomTipBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, Guideline guideline, ImageView imageView, TextView textView, RalvorioTextInputLayout ralvorioTextInputLayout, TextView textView2) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
