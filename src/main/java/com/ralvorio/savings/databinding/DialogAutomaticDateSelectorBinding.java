/*
 * Presents a ConstraintLayout root through the ViewBinding interface. The private constructor
 * takes the root plus six children, a NumberPicker among them, and stores only the root, which
 * getRoot returns unchanged.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class DialogAutomaticDateSelectorBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    /**
     * No child is kept, so any of these views has to be found by searching from getRoot.
     */
    private DialogAutomaticDateSelectorBinding(ConstraintLayout constraintLayout, Barrier barrier, Guideline guideline, ImageView imageView, NumberPicker numberPicker, CTAButton ctaButton, TextView textView) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
