/*
 * Builds an EmployerBoostRequestViewModel from six providers, which include a permission flag,
 * referral config and a referral code repository. The module call is delegated to
 * MaxesModule.INSTANCE. The constructor and create() only store the providers. get() resolves them
 * in parameter order and casts each one to its expected type. The flag is taken from a provider,
 * so each new view model sees the permission value current at that get() call rather than a value
 * fixed when the factory was built. The static method rejects a null view model.
 */
package com.ralvorio.maxes.di;

import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.data.referrals.repo.ReferralCodeRepository;
import com.ralvorio.maxes.employerboost.ui.EmployerBoostTracker;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxesModule_ProvideEmployerBoostRequestViewModelFactory implements Factory {
  private final Provider maxBoostConfigVarsProvider;

  /**
   * This provider yields a boxed Boolean. get() casts it to Boolean and Java then unboxes it into
   * the primitive boolean parameter. A provider that returns null therefore throws
   * NullPointerException before the module method runs.
   */
  private final Provider isNotificationPermissionGrantedProvider;

  private final Provider referralConfigVarsProvider;

  private final Provider referralCodeRepositoryProvider;

  private final Provider increaseMaxRepositoryProvider;

  private final Provider trackerProvider;

  public MaxesModule_ProvideEmployerBoostRequestViewModelFactory(
      Provider maxBoostConfigVarsProvider,
      Provider isNotificationPermissionGrantedProvider,
      Provider referralConfigVarsProvider,
      Provider referralCodeRepositoryProvider,
      Provider increaseMaxRepositoryProvider,
      Provider trackerProvider) {
    this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
    this.isNotificationPermissionGrantedProvider = isNotificationPermissionGrantedProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.referralCodeRepositoryProvider = referralCodeRepositoryProvider;
    this.increaseMaxRepositoryProvider = increaseMaxRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EmployerBoostRequestViewModel get() {
    // The six casts must line up with the module method's parameters. Swapping, for example, the
    // referral config and the max boost config providers would throw ClassCastException here.
    return provideEmployerBoostRequestViewModel((MaxBoostConfigVars) maxBoostConfigVarsProvider.get(), (Boolean) isNotificationPermissionGrantedProvider.get(), (ReferralConfigVars) referralConfigVarsProvider.get(), (ReferralCodeRepository) referralCodeRepositoryProvider.get(), (IncreaseMaxRepository) increaseMaxRepositoryProvider.get(), (EmployerBoostTracker) trackerProvider.get());
  }

  public static MaxesModule_ProvideEmployerBoostRequestViewModelFactory create(
      Provider maxBoostConfigVarsProvider,
      Provider isNotificationPermissionGrantedProvider,
      Provider referralConfigVarsProvider,
      Provider referralCodeRepositoryProvider,
      Provider increaseMaxRepositoryProvider,
      Provider trackerProvider) {
    // The arguments are forwarded in the constructor's exact order, so any provider added later
    // must be threaded through both.
    return new MaxesModule_ProvideEmployerBoostRequestViewModelFactory(maxBoostConfigVarsProvider,
        isNotificationPermissionGrantedProvider, referralConfigVarsProvider, referralCodeRepositoryProvider, increaseMaxRepositoryProvider, trackerProvider);
  }

  public static EmployerBoostRequestViewModel provideEmployerBoostRequestViewModel(
      MaxBoostConfigVars maxBoostConfigVars, boolean isNotificationPermissionGranted,
      ReferralConfigVars referralConfigVars, ReferralCodeRepository referralCodeRepository,
      IncreaseMaxRepository increaseMaxRepository, EmployerBoostTracker tracker) {
    EmployerBoostRequestViewModel viewModel = MaxesModule.INSTANCE.provideEmployerBoostRequestViewModel(maxBoostConfigVars, isNotificationPermissionGranted, referralConfigVars, referralCodeRepository, increaseMaxRepository, tracker);
    // A null view model from the module throws NullPointerException here instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
