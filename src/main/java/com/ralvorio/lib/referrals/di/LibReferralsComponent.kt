/*
 * A Dagger component that joins the two referral modules with six parent components and exposes
 * referral use cases, config vars, share and event handlers and a push receiver to callers. It is
 * scoped with LibReferralsScope, so scoped bindings live as long as one component instance. The
 * generated builder needs every listed dependency before build().
 */
package com.ralvorio.lib.referrals.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.referrals.di.ReferralsDataComponent
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.receiver.ui.ReferralSilentPushReceiver
import com.ralvorio.lib.referrals.receiver.ui.ShareSheetBroadcastReceiver
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewards
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewards
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCase
import com.ralvorio.lib.referrals.usecase.ReferralSignupCompleteHandler
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase
import com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase
import dagger.Component

@LibReferralsScope
@Component(
    modules = [LibReferralsModule::class, LibReferralsBindingModule::class],
    dependencies = [CoreComponent::class, ReferralsDataComponent::class, DeepLinkComponent::class, HomeDataComponent::class, ProductDataComponent::class, LibConfigVarsComponent::class]
)
interface LibReferralsComponent : BaseComponent {

    val shouldSyncContactsUseCase: ShouldSyncContactsUseCase
    val referralSignupCompleteHandler: ReferralSignupCompleteHandler
    val shouldShowReferralEntryPointUseCase: ShouldShowReferralEntryPointUseCase
    val calculatePendingReferrerRewards: CalculatePendingReferrerRewards
    val calculatePendingRefereeRewards: CalculatePendingRefereeRewards
    val getEligiblePromoDataUseCase: GetEligiblePromoDataUseCase
    val referralHomescreenIconConfigVars: ReferralHomescreenIconConfigVars
    val b2bPromoUseCase: B2bPromoUseCase
    val referralIncentiveSavingsUseCase: ReferralIncentiveSavingsUseCase
    /**
     * A provision function works the same way as the property-style entries around it.
     */
    fun isPendingReferralRewardExistUseCase(): IsPendingReferredRewardExistUseCase
    val referralShareFactory: ReferralShareFactory
    val referralInviteSentEventHandler: ReferralInviteSentEventHandler
    val incentivizedCampaignDataModel: IncentivizedCampaignDataModel

    /**
     * Dagger constructs the silent push receiver itself, unlike the share sheet receiver, which is
     * created elsewhere and then injected.
     */
    val silentPushReceiver: ReferralSilentPushReceiver

    fun inject(subject: ShareSheetBroadcastReceiver)
}
