/*
 * A no-argument callback that shows or hides the custom sheet through the fragment's view model,
 * picking the direction from the mode given at construction. Only mode 0 shows the sheet, and
 * invoke returns Unit in both cases.
 */
package com.ralvorio.savings.onboarding.jar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingJarNameFragmentToggleAction implements Function0 {
    // 0 shows the custom sheet, any other value hides it
    public final int mode;
    public final OnboardingJarNameFragment fragment;

    /**
     * The constructor takes the fragment first and the mode second, which is the reverse of the
     * field order, so keep that in mind when creating instances.
     */
    public OnboardingJarNameFragmentToggleAction(OnboardingJarNameFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OnboardingJarNameFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                OnboardingJarNameFragment.Companion companion = OnboardingJarNameFragment.Companion;
                fragment.getViewModel().setCustomSheetVisible(true);
                return unit;
            default:
                OnboardingJarNameFragment.Companion companion2 = OnboardingJarNameFragment.Companion;
                fragment.getViewModel().setCustomSheetVisible(false);
                return unit;
        }
    }
}
