/*
 * Dagger factory for ReferralSignupCompleteHandlerImpl, which depends on the referral code and
 * inbound referral repositories, the deep link repository, referral shared prefs and the logger
 * manager. The constructor captures five providers, and each get() resolves all five in
 * declaration order into a new handler instance.
 */
package com.ralvorio.lib.referrals.usecase;

import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.referrals.repo.ReferralCodeRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralSignupCompleteHandlerImpl_Factory
  implements Factory
{
  public final Provider<ReferralCodeRepository> codeRepositoryProvider;
  public final Provider<InboundReferralRepository> inboundRepositoryProvider;
  public final Provider<DeepLinkRepository> deepLinkRepositoryProvider;
  public final Provider<ReferralSharedPrefs> prefsProvider;
  /**
   * Logging reaches the handler only through this provider; the factory itself logs nothing.
   */
  public final Provider<LoggerManager> loggerManagerProvider;
  
  public ReferralSignupCompleteHandlerImpl_Factory(Provider<ReferralCodeRepository> codeRepositoryProvider, Provider<InboundReferralRepository> inboundRepositoryProvider, Provider<DeepLinkRepository> deepLinkRepositoryProvider, Provider<ReferralSharedPrefs> prefsProvider, Provider<LoggerManager> loggerManagerProvider)
  {
    this.codeRepositoryProvider = codeRepositoryProvider;
    this.inboundRepositoryProvider = inboundRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }
  
  @Override
  public final Object get()
  {
    // The casts restate the providers' type arguments. The positional order must match the handler
    // constructor, with the code repository first and the logger manager last.
    return new ReferralSignupCompleteHandlerImpl((ReferralCodeRepository)this.codeRepositoryProvider.get(), (InboundReferralRepository)this.inboundRepositoryProvider.get(), (DeepLinkRepository)this.deepLinkRepositoryProvider.get(), (ReferralSharedPrefs)this.prefsProvider.get(), (LoggerManager)this.loggerManagerProvider.get());
  }
}
