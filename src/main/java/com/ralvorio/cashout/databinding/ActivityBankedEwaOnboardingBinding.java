package com.ralvorio.cashout.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityBankedEwaOnboardingBinding implements ViewBinding {
    /**
     * Neither container is stored, so this binding exposes no views.
     */
    private ActivityBankedEwaOnboardingBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    }
}
