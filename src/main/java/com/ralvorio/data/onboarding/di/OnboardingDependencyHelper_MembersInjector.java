/*
 * Fills the accountVerificationRepository field of an existing OnboardingDependencyHelper instead
 * of constructing one; injectMembers resolves the repository provider on each call and assigns the
 * result through the static inject method.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.data.onboarding.AccountVerificationRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardingDependencyHelper_MembersInjector implements MembersInjector<OnboardingDependencyHelper> {
  private final Provider<AccountVerificationRepository> accountVerificationRepositoryProvider;

  public OnboardingDependencyHelper_MembersInjector(
      Provider<AccountVerificationRepository> accountVerificationRepositoryProvider) {
    this.accountVerificationRepositoryProvider = accountVerificationRepositoryProvider;
  }

  public static MembersInjector<OnboardingDependencyHelper> create(
      Provider<AccountVerificationRepository> accountVerificationRepositoryProvider) {
    return new OnboardingDependencyHelper_MembersInjector(accountVerificationRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingDependencyHelper instance) {
    injectAccountVerificationRepository(instance, accountVerificationRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check and overwrites any earlier value, so the field
   * must stay visible to this package and a second injection replaces the first repository.
   */
  public static void injectAccountVerificationRepository(OnboardingDependencyHelper instance,
      AccountVerificationRepository accountVerificationRepository) {
    instance.accountVerificationRepository = accountVerificationRepository;
  }
}
