/*
 * Supplies the two referral dependencies that need hand-written construction: a local contacts
 * repository given the IO dispatcher, and the invite-sent repository served behind its interface.
 */
package com.ralvorio.referrals.di

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.referrals.addressbook.repository.ui.LocalAddressBookContactsRepository
import com.ralvorio.referrals.main.ReferralInviteSentRepository
import com.ralvorio.referrals.main.ReferralInviteSentRepositoryInterface
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
object ReferralsModule {
    @Provides
    fun provideLocalContactsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): LocalAddressBookContactsRepository {
        return LocalAddressBookContactsRepository(dispatcher)
    }

    /**
     * Unscoped, so every injection point gets a new ReferralInviteSentRepository rather than one
     * shared instance.
     */
    @Provides
    fun provideReferralInviteSentRepository(): ReferralInviteSentRepositoryInterface = ReferralInviteSentRepository()
}
