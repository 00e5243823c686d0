/*
 * Same shape as the first step's binding: an ImageView and two TextViews reach the constructor,
 * and only the ConstraintLayout root is stored for getRoot.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingStep2Binding implements ViewBinding {
    private final ConstraintLayout rootView;


    private FragmentOnboardingStep2Binding(ConstraintLayout rootView, ImageView imageView, TextView tvTitle, TextView tvText) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
