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
        // The position argument is unused; the tab's own field selects the page.
        this.binding.viewPager.b(tab.b, true);
    }
}
