/*
 * Supplies the direct-deposit and payroll early-pay screens to the routing layer as two lookup
 * tables. One maps fragment key classes to fragment resolvers, and the other maps intent key
 * classes to activity resolvers. The router reads both through the BaseRoutingModule contract, and
 * each call builds a fresh, read-only map.
 */
package com.ralvorio.ddupgrade.di

import com.ralvorio.ddupgrade.directdeposit.AwaitingPaycheckFaqActivity
import com.ralvorio.ddupgrade.directdeposit.DDBelowThresholdActivity
import com.ralvorio.ddupgrade.directdeposit.DDSetupActivity
import com.ralvorio.ddupgrade.directdeposit.DDUpgradeFlowActivity
import com.ralvorio.ddupgrade.directdeposit.MpoSpeedSelectorFragment
import com.ralvorio.ddupgrade.directdeposit.MpoTermsAndConditionsFragment
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverActivity
import com.ralvorio.ddupgrade.directdeposit.ui.DDHowItWorksBottomSheet
import com.ralvorio.ddupgrade.directdeposit.ui.DirectDepositDisclosureBottomSheet
import com.ralvorio.ddupgrade.directdeposit.valueprop.MpoValuePropActivity
import com.ralvorio.ddupgrade.managedirectdeposit.ui.ManageDirectDepositActivity
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayExplainerFragment
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPaySwitchFragment
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayUpsellActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

/**
 * Stateless object. Adding a screen means adding a pair to the matching map. If mapOf receives a
 * duplicate key, only the last pair is kept.
 */
object DDUpgradeRoutingModule : BaseRoutingModule {
    /**
     * Keys are the exact Java classes of the key types, so a lookup must use the key's runtime
     * class; a subclass would not match its parent's entry. DDTerms and DDTermsV2 both resolve to
     * the same terms fragment, so this table does not tell them apart.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return mapOf(
            FragmentKey.DirectDeposit.DDHowItWorks::class.java to DDHowItWorksBottomSheet,
            FragmentKey.DirectDeposit.DDTerms::class.java to MpoTermsAndConditionsFragment,
            FragmentKey.DirectDeposit.DDTermsV2::class.java to MpoTermsAndConditionsFragment,
            FragmentKey.DirectDeposit.SpeedSelector::class.java to MpoSpeedSelectorFragment,
            FragmentKey.DirectDeposit.DisclosureSheet::class.java to DirectDepositDisclosureBottomSheet,
            FragmentKey.EarlyPayPayroll.EarlyPayExplainer::class.java to PayrollEarlyPayExplainerFragment,
            FragmentKey.EarlyPayPayroll.EarlyPaySwitch::class.java to PayrollEarlyPaySwitchFragment,
        )
    }

    /**
     * The LinkedAccount and ManualAccount payroll upsell keys both open
     * PayrollEarlyPayUpsellActivity, so this table does not choose between the two cases.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.DDSetup::class.java to DDSetupActivity,
            IntentKey.DDUpgradeFlow::class.java to DDUpgradeFlowActivity,
            IntentKey.DDBelowThresholdExplainer::class.java to DDBelowThresholdActivity,
            IntentKey.DirectDeposit.LandingPage::class.java to ManageDirectDepositActivity,
            IntentKey.AwaitingPaycheckFaq::class.java to AwaitingPaycheckFaqActivity,
            IntentKey.DDValueProp::class.java to MpoValuePropActivity,
            IntentKey.EarlyPayIncentivesV2Takeover::class.java to EarlyPayIncentivesV2TakeoverActivity,
            IntentKey.RalvoRioPayrollEarlyPayUpsell.LinkedAccount::class.java to PayrollEarlyPayUpsellActivity,
            IntentKey.RalvoRioPayrollEarlyPayUpsell.ManualAccount::class.java to PayrollEarlyPayUpsellActivity
        )
    }
}
