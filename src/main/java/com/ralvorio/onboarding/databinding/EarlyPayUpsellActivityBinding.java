/*
 * View binding for the early-pay upsell activity layout. The private constructor takes the root
 * ConstraintLayout and a FrameLayout, and getRoot returns that root.
 */
package com.ralvorio.onboarding.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EarlyPayUpsellActivityBinding
implements ViewBinding {
    private final ConstraintLayout rootView;

    private EarlyPayUpsellActivityBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
