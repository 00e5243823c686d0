/*
 * Dagger factory for ShouldSyncContactsUseCaseImpl, which combines a contacts change repository, a
 * contacts sync marker repository and referral config vars. The constructor only stores the
 * providers and they are read only when get() runs, so building this factory starts no repository
 * work.
 */
package com.ralvorio.lib.referrals.usecase;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.referrals.repo.ContactsChangeRepository;
import com.ralvorio.data.referrals.repo.ContactsSyncMarkerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldSyncContactsUseCaseImpl_Factory
  implements Factory
{
  public final Provider<ContactsChangeRepository> changeRepositoryProvider;
  public final Provider<ContactsSyncMarkerRepository> markerRepositoryProvider;
  public final Provider<ReferralConfigVars> configVarsProvider;
  
  public ShouldSyncContactsUseCaseImpl_Factory(Provider<ContactsChangeRepository> changeRepositoryProvider, Provider<ContactsSyncMarkerRepository> markerRepositoryProvider, Provider<ReferralConfigVars> configVarsProvider)
  {
    this.changeRepositoryProvider = changeRepositoryProvider;
    this.markerRepositoryProvider = markerRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }
  
  @Override
  public final Object get()
  {
    // Each call yields a separate use case; the three providers are read in the order change
    // repository, marker repository, config vars.
    return new ShouldSyncContactsUseCaseImpl((ContactsChangeRepository)this.changeRepositoryProvider.get(), (ContactsSyncMarkerRepository)this.markerRepositoryProvider.get(), (ReferralConfigVars)this.configVarsProvider.get());
  }
}
