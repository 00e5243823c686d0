/*
 * Provides a ReferralSilentPushReceiver that LibReferralsModule.INSTANCE builds from a logger and
 * a referral reminder repository. get() resolves the logger first and the repository second, then
 * the static provide method null-checks the module's result.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.data.referrals.repo.ReferralReminderRepository;
import com.ralvorio.lib.referrals.receiver.ui.ReferralSilentPushReceiver;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibReferralsModule_ProvideReferralSilentPushReceiverFactory implements Factory {
  private final Provider loggerManagerProvider;

  private final Provider referralReminderRepoProvider;

  public LibReferralsModule_ProvideReferralSilentPushReceiverFactory(
      Provider loggerManagerProvider, Provider referralReminderRepoProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.referralReminderRepoProvider = referralReminderRepoProvider;
  }

  public static LibReferralsModule_ProvideReferralSilentPushReceiverFactory create(
      Provider loggerManagerProvider, Provider referralReminderRepoProvider) {
    return new LibReferralsModule_ProvideReferralSilentPushReceiverFactory(
        loggerManagerProvider, referralReminderRepoProvider);
  }

  /**
   * Lets a caller build the receiver from values it already has, without providers. A null from
   * the module ends in NullPointerException.
   */
  public static ReferralSilentPushReceiver provideReferralSilentPushReceiver(
      LoggerManager loggerManager, ReferralReminderRepository referralReminderRepository) {
    ReferralSilentPushReceiver receiver =
        LibReferralsModule.INSTANCE.provideReferralSilentPushReceiver(
            loggerManager, referralReminderRepository);
    Preconditions.checkNotNullFromProvides(receiver);
    return receiver;
  }

  @Override
  public ReferralSilentPushReceiver get() {
    // Each get() produces a receiver from new provider calls, so nothing here guarantees one
    // shared receiver.
    return provideReferralSilentPushReceiver(
        (LoggerManager) loggerManagerProvider.get(),
        (ReferralReminderRepository) referralReminderRepoProvider.get());
  }
}
