/*
 * Wraps a ConstraintLayout root as a ViewBinding: the private constructor also takes a plain View,
 * an ImageView and a LinearLayout but keeps only the root, which getRoot returns.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentJarSelectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    private FragmentJarSelectionBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
