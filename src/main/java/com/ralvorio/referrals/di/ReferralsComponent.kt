/*
 * Declares the Dagger graph for the referrals feature, combining ReferralsBindModule and
 * ReferralsModule with eight dependency components. From those components it can use only what
 * they expose as provision methods. Dagger generates DaggerReferralsComponent from this interface,
 * and InjectorProvider builds it once per component manager. Callers then use it in two ways:
 * inject methods fill the @Inject fields of the listed Android classes, and the getters and
 * properties hand out view models, factories and helpers directly.
 */
package com.ralvorio.referrals.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.referrals.di.ReferralsDataComponent
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.lib.referrals.di.LibReferralsComponent
import com.ralvorio.lib.referrals.receiver.ui.ShareSheetBroadcastReceiver
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsViewModel
import com.ralvorio.referrals.employee.EmployeeReferralViewModel
import com.ralvorio.referrals.history.PastReferralsViewModel
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralConfigVars
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralLegalBottomSheetViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.ReferralInviteSuggestionStrategiesProvider
import com.ralvorio.referrals.incentivized.tracking.ui.PendingInboundReferralRewardsErrorFragment
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralFragment
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsErrorViewModel
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsTysModalViewModel
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsViewModel
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingOutboundReferralRewardsModalViewModel
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.referrals.util.ShareViewModel
import com.ralvorio.referrals.util.ui.StartReferralForResult
import dagger.Component

@ReferralsScope
@Component(
    modules = [
        ReferralsBindModule::class,
        ReferralsModule::class,
    ],
    dependencies = [
        CoreComponent::class,
        DeepLinkComponent::class,
        HomeDataComponent::class,
        LibConfigVarsComponent::class,
        ReferralsDataComponent::class,
        LibReferralsComponent::class,
        AppDataComponent::class,
        ProductDataComponent::class,
    ]
)
interface ReferralsComponent : FeatureComponent {
    /**
     * Members injection uses the declared parameter type: a subclass of ReferralFragment passed
     * here gets only the fields declared on ReferralFragment injected.
     */
    fun inject(fragment: ReferralFragment)
    fun inject(receiver: ShareSheetBroadcastReceiver)
    fun inject(fragment: PendingInboundReferralRewardsErrorFragment)
    fun getReferralsInviteSuggestionStrategiesProvider(): ReferralInviteSuggestionStrategiesProvider
    /**
     * Properties ending in Factory return factories rather than view models. The plain view model
     * properties below are built by Dagger on each read, giving a new instance per read unless the
     * class carries a scope.
     */
    val addressBookReferralViewModelFactory: AddressBookReferralViewModel.Factory
    val referralLegalBottomSheetViewModel: ReferralLegalBottomSheetViewModel
    val coBrandedBenefitsViewModel: CoBrandedBenefitsViewModel
    val employeeReferralViewModel: EmployeeReferralViewModel
    val pastReferralsViewModelFactory: PastReferralsViewModel.Factory
    val pendingInboundReferralRewardsViewModelFactory: PendingInboundReferralRewardsViewModel.Factory
    val pendingOutboundReferralRewardsModalViewModel: PendingOutboundReferralRewardsModalViewModel
    fun getPendingInboundReferralRewardsTysModalViewModel(): PendingInboundReferralRewardsTysModalViewModel
    val pendingInboundReferralRewardsErrorViewModel: PendingInboundReferralRewardsErrorViewModel
    val shareViewModelFactory: ShareViewModel.Factory
    val shareNavigationViewModel: ShareNavigationViewModel
    fun getUserModelPrefs(): UserModelPrefs
    val startReferralForResult: StartReferralForResult
    val incentivizedCampaignDataModel: IncentivizedCampaignDataModel
    val addressbookReferralConfigVars: AddressbookReferralConfigVars
}
