/*
 * Serves as two no-argument callbacks for OnboardingFragment, chosen by id: id 0 asks the
 * fragment's injector for the onboarding view-model factory, and every other id finishes the host
 * activity.
 */
package com.ralvorio.unifiedpayrouter.onboarding;

import com.ralvorio.unifiedpayrouter.di.InjectorProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingFragmentAction implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int id;
   public final OnboardingFragment fragment;

   public OnboardingFragmentAction(OnboardingFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0: {
            OnboardingFragment.Companion companion = OnboardingFragment.Companion;
            return InjectorProviderKt.getInjector(this.fragment).onboardingViewModelFactory();
         }
         default:
            // requireActivity throws if the fragment is not attached to an activity, so this
            // branch relies on a live host.
            this.fragment.requireActivity().finish();
            return Unit.INSTANCE;
      }
   }
}
