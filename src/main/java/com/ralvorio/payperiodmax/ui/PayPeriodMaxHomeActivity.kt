/*
 * Runs the pay-period max flow inside one activity. The companion resolver builds the launch
 * intent and puts a launch mode in it. The view model is created from that mode with a fixed
 * home-screen entry point. onCreate turns each navigation event from the view model into a
 * fragment swap, a bottom sheet, an outside activity launch or a finish. Back presses go through
 * one callback that pops fragments until one back stack entry remains. On destroy, the flow's two
 * DI components are removed from the application's component manager.
 */
package com.ralvorio.payperiodmax.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.data.payperiodmax.di.PayPeriodMaxDataComponent
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.payperiodmax.R
import com.ralvorio.payperiodmax.di.PayPeriodMaxComponent
import com.ralvorio.payperiodmax.di.injector
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.ui.fragment.PayPeriodMaxCashOutLinkFragment
import com.ralvorio.payperiodmax.ui.fragment.PayPeriodMaxExplanationFragment
import com.ralvorio.payperiodmax.ui.fragment.PayPeriodMaxFragment
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class PayPeriodMaxHomeActivity : AppCompatActivity(R.layout.activity_pay_period_max_home_screen) {
    /**
     * The lambda runs lazily, on first access of viewModel, which is the observe call in onCreate.
     * If the extra is missing or is not a PayPeriodMaxLaunchMode, a RalvorioException is thrown
     * there.
     */
    private val viewModel: PayPeriodMaxHomeViewModel by viewModels { _ ->
        // The entry point is fixed to HOME_SCREEN; only the launch mode comes from the intent.
        val launchMode = intent?.extras?.get("EXTRA_LAUNCH_MODE") as? PayPeriodMaxLaunchMode
            ?: throw RalvorioException("Unable to get EXTRA_LAUNCH_MODE from intent")
        injector.payPeriodMaxHomeViewModelFactory.create(PayPeriodMaxEntryPoint.HOME_SCREEN, launchMode)
    }

    /**
     * Show a fragment, only if we are not already showing a fragment with this tag.
     */
    fun showFragment(
        fragment: Fragment,
        tag: String,
    ) {
        // If the container is empty, currentFragment is null and the tag check passes, so the
        // fragment is added. Showing PayPeriodMaxFragment twice in a row replaces it only once,
        // because the second call sees the matching tag.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.host_pay_period_max_home_fragment)
        if (tag != currentFragment?.tag) {
            transact(tag = null) {
                replace(R.id.host_pay_period_max_home_fragment, fragment, tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each event type maps to exactly one action. GoBack reuses the same back callback as the
        // system back button, so both follow one rule. Nothing is deliberately ignored.
        viewModel.navEvents.observeOnOwner(this) { navEvent ->
            when (navEvent) {
                is PayPeriodMaxNavEvent.GoToEntryScreen -> {
                    showFragment(PayPeriodMaxFragment(), "PayPeriodMaxFragment")
                }
                is PayPeriodMaxNavEvent.GoToMaxExplanationBottomSheet -> {
                    // This bottom sheet is shown as a dialog, not through showFragment, so it does
                    // not replace the host container and skips the duplicate-tag check that the
                    // screen variant below uses with the same tag.
                    PayPeriodMaxExplanationFragment().show(supportFragmentManager, "PayPeriodMaxExplanationFragment")
                }
                is PayPeriodMaxNavEvent.GoToMaxExplanationScreen -> {
                    showFragment(PayPeriodMaxExplanationFragment(), "PayPeriodMaxExplanationFragment")
                }
                is PayPeriodMaxNavEvent.GoToCashOutLinkScreen -> {
                    showFragment(PayPeriodMaxCashOutLinkFragment(), "PayPeriodMaxCashOutLinkFragment")
                }
                is PayPeriodMaxNavEvent.Exit -> {
                    // The result is set before finish so the caller receives RESULT_OK. Finishing
                    // through the back callback sets no result, so the caller gets the default
                    // RESULT_CANCELED.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is PayPeriodMaxNavEvent.GoBack -> onBackPressedCallback.handleOnBackPressed()
                is PayPeriodMaxNavEvent.Nothing -> {
                }
                is PayPeriodMaxNavEvent.LaunchSupportChat ->
                    startActivity(RoutingComponent.navigator.resolveIntent(this, IntentKey.Support.SuncoChat))
                is PayPeriodMaxNavEvent.LaunchFriendReferral ->
                    startActivity(
                        RoutingComponent.navigator.resolveIntent(
                            this,
                            IntentKey.Referral(ReferralSourceTag.MaxInfo, true),
                        ),
                    )
                is PayPeriodMaxNavEvent.LaunchEmployerBoost ->
                    startActivity(RoutingComponent.navigator.resolveIntent(this, IntentKey.MaxBoost.Request))
                is PayPeriodMaxNavEvent.LaunchEmployerBoostDetails ->
                    startActivity(RoutingComponent.navigator.resolveIntent(this, IntentKey.MaxBoost.HowItWorks))
                is PayPeriodMaxNavEvent.LaunchEarlyPay ->
                    startActivity(RoutingComponent.navigator.resolveIntent(this, navEvent.intentKey))
            }
        }
        // Registered with this activity as lifecycle owner. The callback property is declared
        // below but is already initialized during construction, before onCreate runs.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * This callback handles the back button inside this activity.
     *
     * Go to the previous fragment if there is one, stored in the back stack;
     * otherwise finish the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A count of one or less finishes rather than popping, so the last entry is never
            // popped. With two entries, back pops to one, and a second back finishes.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onDestroy() {
        (applicationContext as ComponentManagerProvider).componentManager.run {
            removeComponent(PayPeriodMaxComponent::class.java)
            removeComponent(PayPeriodMaxDataComponent::class.java)
        }
        super.onDestroy()
    }

    companion object : IntentResolver<IntentKey.PayPeriodMax> {
        /**
         * Each key selects only the launch mode put in the intent. The when has no else branch, so
         * every subtype of the key needs its own branch here.
         */
        override fun getStartIntent(
            context: Context,
            key: IntentKey.PayPeriodMax,
        ): Intent = when (key) {
            is IntentKey.PayPeriodMax.Landing -> Intent(context, PayPeriodMaxHomeActivity::class.java)
                .putExtra("EXTRA_LAUNCH_MODE", PayPeriodMaxLaunchMode.DEFAULT)
            is IntentKey.PayPeriodMax.HowMaxesWork -> Intent(context, PayPeriodMaxHomeActivity::class.java)
                .putExtra("EXTRA_LAUNCH_MODE", PayPeriodMaxLaunchMode.MAXES_INFLUENCE)
            is IntentKey.PayPeriodMax.CashOutLink -> Intent(context, PayPeriodMaxHomeActivity::class.java)
                .putExtra("EXTRA_LAUNCH_MODE", PayPeriodMaxLaunchMode.CASH_OUT_LINK)
        }
    }
}
