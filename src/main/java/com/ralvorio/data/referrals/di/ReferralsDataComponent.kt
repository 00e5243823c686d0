/*
 * Declares the Dagger component for referral and contacts data, assembled from the provider module
 * and the binding module on top of CoreComponent and LibConfigVarsComponent. Callers get it
 * through getReferralsDataComponent and read repositories from its getters.
 */
package com.ralvorio.data.referrals.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource
import com.ralvorio.data.referrals.repo.ContactsChangeRepository
import com.ralvorio.data.referrals.repo.ContactsSyncMarkerRepository
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepository
import com.ralvorio.data.referrals.repo.ReferralGrantRepository
import com.ralvorio.data.referrals.repo.ReferralReminderRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.di.BaseComponent
import dagger.Component

@ReferralsDataScope
@Component(
    modules = [
      ReferralsDataModule::class,
      ReferralsDataBindModule::class
    ],
    dependencies = [
      CoreComponent::class,
      LibConfigVarsComponent::class
    ]
)
interface ReferralsDataComponent: BaseComponent {
  fun getInboundReferralRepository(): InboundReferralRepository
  fun getReferralGrantRepository(): ReferralGrantRepository
  fun getReferralReminderRepository(): ReferralReminderRepository
  fun getReferralCodeRepository(): ReferralCodeRepository
  fun getReferralSharedPrefs(): ReferralSharedPrefs
  fun getContactsDataSource(): ContactDataSource
  fun getContactsSyncMarkerRepository(): ContactsSyncMarkerRepository
  fun getContactsChangeRepository(): ContactsChangeRepository
  fun getReferralCodeUpdateRepository(): ReferralCodeUpdateRepository
  fun getOutboundReferralsRepository(): OutboundReferralsRepository
}
