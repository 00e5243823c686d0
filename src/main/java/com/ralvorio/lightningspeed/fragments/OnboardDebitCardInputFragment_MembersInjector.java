/*
 * Dagger members injector for the onboarding debit card input fragment; the provider handed in is
 * not kept, and injectMembers sets no fields.
 */
package com.ralvorio.lightningspeed.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardDebitCardInputFragment_MembersInjector implements MembersInjector<OnboardDebitCardInputFragment> {
    public OnboardDebitCardInputFragment_MembersInjector(Provider provider) {
    }

    @Override
    public void injectMembers(OnboardDebitCardInputFragment onboardDebitCardInputFragment) {
    }
}
