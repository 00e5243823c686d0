package com.ralvorio.savings.onboarding;

import com.google.android.material.tabs.h;
import com.google.android.material.tabs.l;

/**
 * Tab configuration for the onboarding tabs.
 */
public final class SavingsOnboardingTabListener implements l {

    @Override // com.google.android.material.tabs.l
    public final void b(h tab, int position) {
        SavingsOnboardingFragment.Companion companion = SavingsOnboardingFragment.Companion;
        // Tabs only indicate pages; the pager is not moved while the tabs are built.
    }
}
