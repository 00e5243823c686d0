/*
 * Wraps the root ConstraintLayout of the spinner layout for getRoot; the constructor's image view,
 * progress bar and text view arguments are not stored, and the class has no inflate or bind
 * method.
 */
package com.ralvorio.core.design.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RalvorioSpinnerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private RalvorioSpinnerBinding(ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, TextView textView) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
