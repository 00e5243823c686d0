/*
 * Provides the onboarding experiment repository from the OnboardingDataModule singleton on each
 * get(), with Dagger's non-null check, and also exposes three color resource ids as static ints.
 */
package com.ralvorio.data.onboarding.di;

import com.landemex.R;
import com.ralvorio.data.onboarding.OnboardExperimentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingDataModule_ProvideOnboardExperimentRepositoryFactory implements Factory<OnboardExperimentRepository> {
  /**
   * Copied from R when the class initializes; these hold resource ids, not resolved colors, and
   * are not final.
   */
  public static int content_primary = R.color.content_primary;

  public static int content_tertiary = R.color.content_tertiary;

  public static int coral_d = R.color.coral_d;

  @Override
  public OnboardExperimentRepository get() {
    return Preconditions.checkNotNullFromProvides(OnboardingDataModule.INSTANCE.provideOnboardExperimentRepository());
  }
}
