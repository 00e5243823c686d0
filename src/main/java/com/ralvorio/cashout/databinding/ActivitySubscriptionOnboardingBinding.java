/*
 * Inflates a layout with a ConstraintLayout root and checks that it holds the
 * FragmentContainerView it needs, keeping only the root. It looks up the same child ID that
 * ActivityBankedEwaCashoutBinding and ActivityTransferOutBinding use for their first container.
 */
package com.ralvorio.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySubscriptionOnboardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private ActivitySubscriptionOnboardingBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
    }

    public static ActivitySubscriptionOnboardingBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root gets no layout params from a container.
        View inflate = layoutInflater.inflate(2131558508, null, false);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362078);
        if (fragmentContainerView != null) {
            return new ActivitySubscriptionOnboardingBinding((ConstraintLayout) inflate, fragmentContainerView);
        }
        // Thrown only when the lookup returns null, and the message adds the child's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362078)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
