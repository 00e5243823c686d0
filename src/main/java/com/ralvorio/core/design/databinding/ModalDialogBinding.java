/*
 * Holds the root RelativeLayout of a modal dialog layout and returns it from getRoot. The
 * constructor also receives two image views, three guidelines, two text views and two CTAButtons,
 * none of which are stored.
 */
package com.ralvorio.core.design.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ModalDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ModalDialogBinding(RelativeLayout relativeLayout, ImageView imageView, Guideline guideline, Guideline guideline2, Guideline guideline3, ImageView imageView2, CTAButton ctaButton, TextView textView, TextView textView2, CTAButton ctaButton2) {
        this.rootView = relativeLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
