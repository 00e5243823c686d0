/*
 * Serves as one Function1 for the early-pay upsell activity, with the kinds the other way round
 * from the switch fragment callback. Kind 0 dispatches view model events, and any other kind
 * builds the view model from an account type read out of the activity's intent. Linked and manual
 * bank-connection flows start through resultLauncherFirst, onboarding through
 * resultLauncherSecond, and debit-card sign-up through resultLauncherThird. The secondary button
 * instead adds the switch fragment inside this activity.
 */
package com.ralvorio.ddupgrade.payroll.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ddupgrade.payroll.models.PayrollAccountTypes
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.transact
import kotlin.jvm.functions.Function1

/**
 * Callbacks of [PayrollEarlyPayUpsellActivity]: kind 0 handles the view model's events,
 * any other kind creates the view model.
 */
internal class UpsellActivityCallback(
        @JvmField val activity: PayrollEarlyPayUpsellActivity,
        @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // A null or non-event argument makes this cast throw. Unmatched event types do
            // nothing.
            when (val event = arg as PayrollEarlyPayEvent) {
                is PayrollEarlyPayEvent.LaunchLinkedBankModuleFlow -> {
                    val value = IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForLinkedAccount(
                            IntentKey.RalvoRioPayrollBankConnection.ProductType.EarlyPay,
                            event.linkedBankDetails.connectionId,
                            event.linkedBankDetails.bankAccountId
                    )
                    // The new intent is assigned to activity.intent before launch. Any later read
                    // of activity.intent, including the view-model branch below, then sees this
                    // bank-connection intent rather than the starting one.
                    activity.intent = RoutingComponent.navigator.createIntent(activity, value)
                    activity.resultLauncherFirst.launch(activity.intent)
                }
                is PayrollEarlyPayEvent.LaunchManualBankModuleFlow -> {
                    // The manual flow carries the five manual account details instead of a
                    // connection id and account id. Like the linked flow, it also overwrites
                    // activity.intent.
                    val value = IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForManualAccount(
                            IntentKey.RalvoRioPayrollBankConnection.ProductType.EarlyPay,
                            event.manualBankDetails.accountNumber,
                            event.manualBankDetails.routingNumber,
                            event.manualBankDetails.sbId,
                            event.manualBankDetails.employerId,
                            event.manualBankDetails.employeeId
                    )
                    activity.intent = RoutingComponent.navigator.createIntent(activity, value)
                    activity.resultLauncherFirst.launch(activity.intent)
                }
                is PayrollEarlyPayEvent.SecondaryButtonPressed -> {
                    // The linked flag is always set to true here, so the switch fragment's view
                    // model gets true. The fragment is added, not replaced, into R.id.container,
                    // and the fragment's simple class name is passed to transact.
                    val switchFragment = PayrollEarlyPaySwitchFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("key_direct_deposit_acct_linked", true)
                    switchFragment.arguments = bundle
                    activity.transact(PayrollEarlyPaySwitchFragment::class.simpleName) {
                        setReorderingAllowed(true)
                        add(R.id.container, switchFragment)
                    }
                }
                is PayrollEarlyPayEvent.ExitFlow -> activity.finish()
                is PayrollEarlyPayEvent.FeeSelectionScreenLegalUrlPressed -> CustomTabsLauncher.launch(event.url, activity)
                is PayrollEarlyPayEvent.LaunchEarlyPayOnboarding -> {
                    // Onboarding uses its own launcher and a local intent, so activity.intent
                    // stays unchanged.
                    val value = IntentKey.FullOnboardingFlow(
                            enrollmentProduct = "EarlyPay",
                            screenContext = ScreenContext.EarlyPayUpsell,
                    )
                    val intent = RoutingComponent.navigator.createIntent(activity, value)
                    activity.resultLauncherSecond.launch(intent)
                }
                is PayrollEarlyPayEvent.LaunchDebitCardFlow -> {
                    // Debit-card sign-up is tagged with the early-pay interstitial source and
                    // returns through the third launcher.
                    val value = IntentKey.LightningSpeed.SignUp(source = LightningSpeedSource.EarlyPayInterstitial)
                    val intent = RoutingComponent.navigator.createIntent(activity, value)
                    activity.resultLauncherThird.launch(intent)
                }
                else -> Unit
            }
            Unit
        }
        else -> {
            val factory = activity.injector.payrollEarlyPayUpsellViewModel
            val intent = activity.intent
            // From API 33 upward, the account type comes from BundleExtractors. Below that, the
            // untyped getParcelableExtra reads "key_account_type" with a safe cast, so a missing
            // extra or another type gives null.
            val accountType: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                if (intent != null) BundleExtractors.getAccountType(intent) as Parcelable? else null
            } else {
                intent?.getParcelableExtra<Parcelable>("key_account_type") as? PayrollAccountTypes
            }
            // A null account type is passed straight on to the factory when there is no intent or
            // no matching extra.
            factory.create(accountType as PayrollAccountTypes?)
        }
    }
}
