/*
 * Hosts a cash-out onboarding step where the user picks an earnings method. Fragment callbacks
 * post navigation events into the view model, and the activity observes those events. For each
 * event it either shows the landing fragment or launches the work-location or email-verification
 * screen. Both launched screens report back through one shared result launcher. Back presses pop
 * the fragment back stack and finish the activity once one entry or fewer remains.
 */
package com.ralvorio.workinfo.flows.cashout.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.flows.cashout.navigation.PayrollCashoutOnboardingEarningsNavEvent
import com.ralvorio.workinfo.flows.cashout.viewmodel.PayrollCashoutOnboardingEarningsViewModel
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment

internal class PayrollCashoutOnboardingEarningsLandingActivity : AppCompatActivity(R.layout.activity_payroll_cashout_earnings_landing), ChooseEarningMethodFragment.Listener {

    companion object : IntentResolver<IntentKey.PayrollCashoutOnboarding.SelectEarningsFlow> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.PayrollCashoutOnboarding.SelectEarningsFlow
        ): Intent {
            // The key carries no extras into the intent; only the target class is set.
            return Intent(context, PayrollCashoutOnboardingEarningsLandingActivity::class.java)
        }
    }

    private val viewModel: PayrollCashoutOnboardingEarningsViewModel by viewModels { savedStateHandle ->
        PayrollCashoutOnboardingEarningsViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navEvents.observeOnOwner(this, ::onNavigationEvent)
        onBackPressedDispatcher.addCallback(owner = this, onBackPressedCallback)
        ChooseEarningMethodFragment.continueWithPickedMethodIn(this)
    }

    /**
     * Constructed enabled, so it handles every back press routed through the dispatcher for this
     * activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With zero or one entry the activity closes instead of popping; with two entries, one
            // press pops back to a single entry.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    private fun onNavigationEvent(event: PayrollCashoutOnboardingEarningsNavEvent) {
        when (event) {
            is PayrollCashoutOnboardingEarningsNavEvent.GoToLandingScreen -> {
                // A new fragment instance is built on every event, even when it is then discarded
                // because the landing screen is already shown.
                val f =
                    ChooseEarningMethodFragment.newInstance(screenContext = ScreenContext.EarningsMethod, false)
                val currentFragment = supportFragmentManager.findFragmentById(R.id.contentFragment)

                // Only show the landing fragment if it is not already displayed
                if (f::class.java.simpleName != currentFragment?.tag) {
                    transact(null) { replace(R.id.contentFragment, f, f::class.java.simpleName) }
                }
            }

            is PayrollCashoutOnboardingEarningsNavEvent.LaunchWorkLocation -> {
                val navIntent = RoutingComponent.getNavigator().createIntent(this, IntentKey.Settings.WorkLocation)
                routingResultLauncher.launch(navIntent)
            }

            is PayrollCashoutOnboardingEarningsNavEvent.LaunchEmailVerification -> {
                val navIntent = RoutingComponent.getNavigator().createIntent(
                    this,
                    IntentKey.Earnings.EmailVerification(ScreenContext.ConnectNewAccount)
                )
                routingResultLauncher.launch(navIntent)
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val routingResultLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            // Success from either screen is passed up to the caller and closes this flow; any
            // other result leaves the activity open.
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /**
     * Continuing from the method picker leads to the work-location screen.
     */
    override fun onContinue() {
        viewModel.mutableNavEvents.setSingleEventValue(
            PayrollCashoutOnboardingEarningsNavEvent.LaunchWorkLocation
        )
    }

    /**
     * The fragment's back action leads to email verification rather than closing this activity.
     */
    override fun onBack() {
        viewModel.mutableNavEvents.setSingleEventValue(
            PayrollCashoutOnboardingEarningsNavEvent.LaunchEmailVerification
        )
    }
}
