/*
 * Builds a StepAdapter from six dependencies, each held behind its own provider. The constructor
 * only stores the providers, so no dependency is resolved until get() runs. Every get() call
 * produces a new StepAdapter.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases;

import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars;
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.datacashout.traces.LaunchViewCompleted;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepAdapter_Factory implements Factory {
  public final Provider<MultiProductConfigVars> multiProductProvider;

  public final Provider<WorkInfoConfigVars> workInfoProvider;

  public final Provider<BankExplainV2ConfigVars> bankExplainV2Provider;

  public final Provider<LightningSpeedConfigVars> lightningSpeedProvider;

  public final Provider<SavingsV2ConfigVars> savingsV2Provider;

  /**
   * This supplies a trace object rather than a config-vars type, yet it is resolved and passed the
   * same way as the other five.
   */
  public final Provider<LaunchViewCompleted> launchViewCompletedProvider;

  public StepAdapter_Factory(
      Provider<MultiProductConfigVars> multiProductProvider,
      Provider<WorkInfoConfigVars> workInfoProvider,
      Provider<BankExplainV2ConfigVars> bankExplainV2Provider,
      Provider<LightningSpeedConfigVars> lightningSpeedProvider,
      Provider<SavingsV2ConfigVars> savingsV2Provider,
      Provider<LaunchViewCompleted> launchViewCompletedProvider) {
    this.multiProductProvider = multiProductProvider;
    this.workInfoProvider = workInfoProvider;
    this.bankExplainV2Provider = bankExplainV2Provider;
    this.lightningSpeedProvider = lightningSpeedProvider;
    this.savingsV2Provider = savingsV2Provider;
    this.launchViewCompletedProvider = launchViewCompletedProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from multiProductProvider to launchViewCompletedProvider. Their positions must match the
    // order of StepAdapter's constructor parameters.
    return new StepAdapter(
        multiProductProvider.get(),
        workInfoProvider.get(),
        bankExplainV2Provider.get(),
        lightningSpeedProvider.get(),
        savingsV2Provider.get(),
        launchViewCompletedProvider.get());
  }
}
