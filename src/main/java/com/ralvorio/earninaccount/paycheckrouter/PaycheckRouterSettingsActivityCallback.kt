/*
 * Holds the activity-level callbacks for the paycheck router settings flow: back handling, view
 * model factory creation and the reaction to each view model event. The activity wires these in,
 * and events drive fragment pushes through trackFragment, loading indicators, external intents and
 * custom tabs. The early pay selection flag travels from the launch intent extras into the view
 * model factory.
 */
package com.ralvorio.earninaccount.paycheckrouter

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.earninaccount.di.getInjector
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class PaycheckRouterSettingsActivityCallback(private val activity: PaycheckRouterSettingsActivity) {

    companion object {
        /**
         * Intent extra read by factorySupplier; callers set it to a Boolean to open with early pay
         * selection.
         */
        const val SHOW_EARLY_PAY_SELECTION_EXTRA_KEY = "SHOW_EARLY_PAY_SELECTION"
    }

    val backPressedHandler: OnBackPressedCallback.() -> Unit = {
        if (activity.supportFragmentManager.backStackEntryCount <= 1) {
            activity.finish()
        } else {
            // Disable this callback while re-dispatching so the default back handling runs
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            // Re-enabled so the next back press is intercepted here again.
            isEnabled = true
        }
    }

    /**
     * A missing extra and a non-Boolean value both fall back to false through the as? cast and the
     * elvis operator.
     */
    val factorySupplier = { savedStateHandle: SavedStateHandle ->
        activity.getInjector().paycheckRouterSettingsViewModelFactory.create(
            savedStateHandle,
            activity.intent?.extras?.get(SHOW_EARLY_PAY_SELECTION_EXTRA_KEY) as? Boolean
                ?: false,
        )
    }

    val eventHandler: (PaycheckRouterEvent) -> Unit = { event: PaycheckRouterEvent ->
        when (event) {
            PaycheckRouterEvent.ShowLoading -> activity.showLoading()
            PaycheckRouterEvent.HideLoading -> activity.hideLoading()
            PaycheckRouterEvent.NavigateToPaycheckRouterScreen -> {
                activity.trackFragment(
                    PaycheckRouterSettingsFragment.newInstance(ScreenContext.PaycheckRouterSettings),
                )
            }

            PaycheckRouterEvent.DisplayContactSupportScreen -> {
                activity.trackFragment(PaycheckRouterSupportFragment.newInstance())
            }

            PaycheckRouterEvent.GoToContactSupportFlow -> {
                activity.startActivity(
                    RoutingComponent.navigator.resolveIntent(activity, IntentKey.Support.SuncoChat),
                )
            }

            PaycheckRouterEvent.NavigateToFeeSelector -> {
                activity.trackFragment(AutoTransferSelectionFragment.newInstance())
            }

            // Exiting and a successful enrollment update both leave through handleBack.
            PaycheckRouterEvent.ExitEarlyPayEnrollmentFlow -> {
                activity.handleBack()
            }

            is PaycheckRouterEvent.UpdateEarlyPayEnrollmentSuccess -> {
                activity.handleBack()
            }

            is PaycheckRouterEvent.ShowDebitCardUpsell -> {
                // When unifiedDebitCardUpsellEnabled is true, lightning speed sign-up opens; when
                // false, DDUpgradeFlow opens with the onboarding flag set.
                val intentKey =
                    when (event.unifiedDebitCardUpsellEnabled) {
                        true -> IntentKey.LightningSpeed.SignUp(LightningSpeedSource.PaycheckRouter)
                        else -> IntentKey.DDUpgradeFlow(isFromPaycheckRouterOnboarding = true)
                    }

                val intent = RoutingComponent.navigator.resolveIntent(activity, intentKey)
                // Launched through resultLauncher so the activity receives the upsell flow's
                // result.
                activity.resultLauncher.launch(intent)
            }

            is PaycheckRouterEvent.FeeSelectionScreenLegalUrlPressed -> {
                CustomTabsLauncher.launch(event.url, activity)
            }
        }
    }
}
