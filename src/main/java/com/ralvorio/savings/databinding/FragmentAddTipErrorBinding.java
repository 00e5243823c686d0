/*
 * Gives a ConstraintLayout root the ViewBinding type. The private constructor receives fourteen
 * child views, including two Spaces and a Barrier, and keeps only the root for getRoot.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentAddTipErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    /**
     * None of the fourteen children is stored, so the root is the only view that this binding
     * exposes.
     */
    private FragmentAddTipErrorBinding(ConstraintLayout constraintLayout, ImageView imageView, Barrier barrier, CTAButton ctaButton, TextView textView, Space space, ImageView imageView2, Space space2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
