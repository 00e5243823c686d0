/*
 * Declares a view binding for a layout whose root is a ConstraintLayout holding a
 * FragmentContainerView.
 */
package com.ralvorio.creditmonitoring.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCreditMonitoringOnboardingBinding implements ViewBinding {
    /**
     * The constructor is private, so instances can only be created from within this class.
     */
    private ActivityCreditMonitoringOnboardingBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return null;
    }
}
