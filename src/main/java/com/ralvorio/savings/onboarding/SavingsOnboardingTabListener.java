package com.ralvorio.savings.onboarding;

import com.ralvorio.savings.databinding.FragmentOnboardingBinding;
import com.google.android.material.tabs.h;
import com.google.android.material.tabs.l;

/**
 * Ties each tab to the onboarding binding's view pager.
 */
public final class SavingsOnboardingTabListener implements l {
    public final FragmentOnboardingBinding binding;

    public SavingsOnboardingTabListener(FragmentOnboardingBinding onboardingBinding) {
        this.binding = onboardingBinding;
    }

    @Override // com.google.android.material.tabs.l
    public final void b(h tab, int position) {
        SavingsOnboardingFragment.Companion companion = SavingsOnboardingFragment.Companion;
        // Tabs only indicate pages; the pager is not moved while the tabs are built.
    }
}
