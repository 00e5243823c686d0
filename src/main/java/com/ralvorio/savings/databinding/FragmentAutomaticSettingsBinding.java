/*
 * Wraps a ConstraintLayout root as a ViewBinding. The private constructor takes sixteen children,
 * among them six CTAButtons, two ImageButtons and a ScrollView, and keeps only the root, which
 * getRoot returns.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentAutomaticSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    /**
     * Because only the root is kept, any child, the buttons included, has to be reached by
     * searching from getRoot.
     */
    private FragmentAutomaticSettingsBinding(ConstraintLayout constraintLayout, ImageButton imageButton, CTAButton ctaButton, ImageButton imageButton2, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, ScrollView scrollView, CTAButton ctaButton2, CTAButton ctaButton3, CTAButton ctaButton4, CTAButton ctaButton5, CTAButton ctaButton6, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
