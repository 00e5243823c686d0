/*
 * Exposes a FragmentContainerView as the root of a ViewBinding. Nothing in it creates an instance,
 * since its only constructor is private and it has no inflate or bind method.
 */
package com.ralvorio.cashout.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityBankedEwaOnboardingBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    /**
     * Only the first container is kept, as the root.
     */
    private ActivityBankedEwaOnboardingBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
