/*
 * Maps each referral and contacts interface to the concrete class Dagger should build for it, so
 * code that asks for an interface gets its implementation. The @Binds methods are abstract and
 * have no bodies; Dagger generates the delegation. None of them carries a scope, so each binding
 * lives as long as its implementation's own annotation allows. The module is used only through
 * ReferralsDataComponent, alongside ReferralsDataModule.
 */
package com.ralvorio.data.referrals.di

import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSourceImpl
import com.ralvorio.data.referrals.repo.ContactsChangeRepository
import com.ralvorio.data.referrals.repo.ContactsChangeRepositoryImpl
import com.ralvorio.data.referrals.repo.ContactsContractProvider
import com.ralvorio.data.referrals.repo.ContactsContractProviderImpl
import com.ralvorio.data.referrals.repo.ContactsSyncMarkerRepository
import com.ralvorio.data.referrals.repo.ContactsSyncMarkerRepositoryImpl
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository
import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl
import com.ralvorio.data.referrals.repo.ReferralApiReferralCodeRepository
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepository
import com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepositoryImpl
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.data.referrals.repo.ReferralSharedPrefsImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ReferralsDataBindModule {
  /**
   * ReferralApiReferralCodeRepository is also requested directly by provideInboundReferralRepo, so
   * that class serves both under its own type and as ReferralCodeRepository.
   */
  @Binds abstract fun bindReferralCodeRepository(
    apiImpl: ReferralApiReferralCodeRepository
  ): ReferralCodeRepository

  /**
   * ReferralSharedPrefs resolved here is what provideReferralReminderRepository receives.
   */
  @Binds abstract fun bindReferralSharedPrefs(
    sharedPrefs: ReferralSharedPrefsImpl
  ): ReferralSharedPrefs

  /**
   * ContactDataSourceImpl needs a Context that neither module provides, so a dependency component
   * has to expose it.
   */
  @Binds abstract fun bindContactDataSource(
    dataSource: ContactDataSourceImpl
  ): ContactDataSource

  /**
   * The remaining bindings follow the same pattern; changing an implementation class here changes
   * it for every getter in ReferralsDataComponent.
   */
  @Binds abstract fun bindContactsContractProvider(
    provider: ContactsContractProviderImpl
  ): ContactsContractProvider

  @Binds abstract fun bindContactsSyncMarkerRepository(
    repo: ContactsSyncMarkerRepositoryImpl
  ): ContactsSyncMarkerRepository

  @Binds abstract fun bindContactsChangeRepository(
    repo: ContactsChangeRepositoryImpl
  ): ContactsChangeRepository

  @Binds abstract fun bindReferralCodeUpdateRepository(
    repo: ReferralCodeUpdateRepositoryImpl
  ): ReferralCodeUpdateRepository

  @Binds abstract fun bindOutboundReferralsRepository(
    repo: OutboundReferralsRepositoryImpl
  ): OutboundReferralsRepository
}
