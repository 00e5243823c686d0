/*
 * A Dagger module that maps nine referral interfaces to their implementation classes, so the
 * component can hand out interfaces. Dagger generates the @Binds methods. Each implementation has
 * to be constructible by Dagger, for example through an @Inject constructor, or the graph fails to
 * compile. Only the invite-sent handler binding carries a scope.
 */
package com.ralvorio.lib.referrals.di

import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactoryImpl
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandlerImpl
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewards
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewardsUseCase
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewards
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewardsUseCase
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCaseImpl
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCase
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCaseImpl
import com.ralvorio.lib.referrals.usecase.ReferralSignupCompleteHandler
import com.ralvorio.lib.referrals.usecase.ReferralSignupCompleteHandlerImpl
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCaseImpl
import com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase
import com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
@SuppressWarnings("TooManyFunctions")
internal interface LibReferralsBindingModule {

    /**
     * Because it is scoped, one handler instance exists per LibReferralsComponent, and every
     * consumer shares it.
     */
    @Binds
    @LibReferralsScope
    fun bindReferralInviteSentEventHandler(
        impl: ReferralInviteSentEventHandlerImpl
    ): ReferralInviteSentEventHandler

    /**
     * This binding adds no scope: each request gets a new instance unless the implementation class
     * itself is scoped.
     */
    @Binds
    fun bindReferralSignupCompleteHandler(
        impl: ReferralSignupCompleteHandlerImpl
    ): ReferralSignupCompleteHandler

    @Binds
    fun bindsReferralShareFactory(
        impl: ReferralShareFactoryImpl
    ): ReferralShareFactory

    @Binds
    fun bindShouldSyncContactsUseCase(
        impl: ShouldSyncContactsUseCaseImpl
    ): ShouldSyncContactsUseCase

    @Binds
    fun bindShouldShowReferralEntryPointUseCase(
        impl: ShouldShowReferralEntryPointUseCaseImpl
    ): ShouldShowReferralEntryPointUseCase

    @Binds
    fun bindCalculatePendingRefereeRewards(
        impl: CalculatePendingRefereeRewardsUseCase
    ): CalculatePendingRefereeRewards

    @Binds
    fun bindCalculatePendingReferrerRewards(
        impl: CalculatePendingReferrerRewardsUseCase
    ): CalculatePendingReferrerRewards

    @Binds
    fun bindReferralIncentiveSavingsUseCase(
        impl: ReferralIncentiveSavingsUseCaseImpl
    ): ReferralIncentiveSavingsUseCase

    @Binds
    fun bindIsPendingReferralExistUseCase(
        impl: IsPendingReferredRewardExistUseCaseImpl
    ): IsPendingReferredRewardExistUseCase
}
