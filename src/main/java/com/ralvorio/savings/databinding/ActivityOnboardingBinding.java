/*
 * Binding type for the onboarding layout, whose root is a constraint layout. The private
 * constructor also takes a frame layout, a second constraint layout and a toolbar.
 */
package com.ralvorio.savings.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingBinding implements ViewBinding {
    private ActivityOnboardingBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, Toolbar toolbar) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return null;
    }
}
