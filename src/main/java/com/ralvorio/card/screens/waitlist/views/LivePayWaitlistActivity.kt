/*
 * Runs the waitlist flow in one activity. The companion's start intent carries a destination and a
 * source, and the activity reads both back from its extras, falling back to sign-up and
 * Source.Unknown when they are missing. On first creation it starts a trace and adds either a
 * sign-up or a dashboard fragment to the container. It then reacts to view-model events by showing
 * sheets, opening links or switching to the dashboard. A custom back callback picks what back does
 * based on the fragment that is showing.
 */
package com.ralvorio.card.screens.waitlist.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.card.screens.waitlist.startWaitlistTrace
import com.ralvorio.card.R
import com.ralvorio.card.databinding.WaitlistActivityBinding
import com.ralvorio.card.screens.howitworks.views.CardOnboardingDisclosuresBottomSheet
import com.ralvorio.card.screens.howitworks.views.HowRalvoRioCardWorksBottomSheet
import com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistEvent
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.LivePayWaitlist
import com.ralvorio.routing.IntentKey.LivePayWaitlist.Destination
import com.ralvorio.routing.IntentKey.LivePayWaitlist.Source
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ralvorio.card.di.getInjector

class LivePayWaitlistActivity : AppCompatActivity(R.layout.waitlist_activity) {

    @Inject
    lateinit var rumTracker: ContextRumTraceManager

    private val binding by lazy(LazyThreadSafetyMode.NONE) { WaitlistActivityBinding.inflate(layoutInflater) }

    /**
     * The view model is built on first access with the source extra, and Source.Unknown is used
     * when that extra is absent or is not a Source.
     */
    private val viewModel: LivePayWaitlistViewModel by viewModels {
        this.getInjector()
            .livePayWaitlistViewModel.create(
                (intent?.extras?.get(SOURCE_KEY) as? Source) ?: Source.Unknown
            )
    }

    // Falls back to the sign-up screen when no destination was passed.
    private val destination: Destination
        get() = (intent?.extras?.get(LIVE_PAY_WAITLIST_DESTINATION_KEY) as? Destination)
            ?: Destination.WaitlistSignup

    /**
     * The callback is enabled from the start, so it handles every back press until it disables
     * itself.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

            when {
                currentFragment is LivePayWaitlistSignUpFragment -> {
                    // Back from sign-up always closes the activity. For a user the view model
                    // treats as new for this source, it first sets RESULT_OK with
                    // isUserUseExistingRalvoRio true. Otherwise the caller gets the default
                    // result.
                    if (viewModel.isNewUser(viewModel.source)) {
                        val intent = Intent()
                        with(IntentResult.ProductRalvoRioCardWaitlistResult) {
                            intent.setProductRalvoRioCardWaitlistResult(
                                IntentResult.ProductRalvoRioCardWaitlistResult(
                                    isUserUseExistingRalvoRio = true
                                )
                            )
                        }
                        setResult(Activity.RESULT_OK, intent)
                    }
                    finish()
                }
                currentFragment is LivePayWaitlistDashboardFragment -> {
                    // Turning this callback off before re-dispatching lets the press reach the
                    // next handler, such as the activity's default finish, instead of coming back
                    // here. It is switched on again right after, so later presses are still
                    // caught. The dashboard takes this path even when back-stack entries exist.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
                supportFragmentManager.backStackEntryCount > 0 ->
                    supportFragmentManager.popBackStack()
                else -> {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Every destination other than WaitlistSignup opens the dashboard, and the destination is
     * passed along. For example, DirectDepositSetup gives a dashboard created with
     * DirectDepositSetup.
     */
    private fun getStartingFragment(): Fragment =
        when (destination) {
            Destination.WaitlistSignup -> LivePayWaitlistSignUpFragment()
            Destination.WaitlistDashboard,
            Destination.OnboardingFunnel,
            Destination.DirectDepositSetup ->
                LivePayWaitlistDashboardFragment.newInstance(destination)
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tying the callback to this activity's lifecycle means it stops receiving presses once
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // This must run before rumTracker is read below. Reading a lateinit property before
        // injection throws.
        this.getInjector().inject(this)

        setContentView(binding.root)

        // After recreation the fragment manager restores the existing fragment, so adding one here
        // would stack a duplicate and restart the trace.
        if (savedInstanceState == null) {
            rumTracker.startWaitlistTrace(destination)
            val startingFragment = getStartingFragment()

            // The fragment's class name labels the transaction.
            fragmentTransaction(startingFragment::class.simpleName) {
                setDefaultAnimations()
                add(R.id.container, startingFragment)
            }
        }

        setUpListeners()
    }

    private fun setUpListeners() {
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so events are handled until the activity is
            // destroyed. A newer event cancels a handler that is still running.
            viewModel.events.collectLatest {
                when (it) {
                    // Routing through the dispatcher lets the custom back callback above decide
                    // what happens.
                    LivePayWaitlistEvent.GoBack -> onBackPressedDispatcher.onBackPressed()
                    LivePayWaitlistEvent.GoToViewDisclosuresScreen -> {
                        CardOnboardingDisclosuresBottomSheet()
                            .show(supportFragmentManager, null)
                    }
                    is LivePayWaitlistEvent.GoToWaitlistTC -> {
                        CustomTabsLauncher.showUrl(it.tcUrl, this@LivePayWaitlistActivity)
                    }
                    LivePayWaitlistEvent.GoToWaitlistDashboard -> {
                        rumTracker.startWaitlistTrace(Destination.WaitlistDashboard)
                        val livePayWaitlistDashboardFragment =
                            LivePayWaitlistDashboardFragment.newInstance(destination)
                        fragmentTransaction(livePayWaitlistDashboardFragment::class.simpleName) {
                            setDefaultAnimations()
                            // Replacing instead of adding means the sign-up fragment is removed,
                            // not kept under the dashboard.
                            replace(R.id.container, livePayWaitlistDashboardFragment)
                            clearBackStack()
                        }
                    }
                    is LivePayWaitlistEvent.GoToHowItWorksScreen -> {
                        HowRalvoRioCardWorksBottomSheet.newInstance(it.source)
                            .show(supportFragmentManager, null)
                    }
                }
            }
        }
    }

    /**
     * Implementing IntentResolver lets routing build this activity's intent from a LivePayWaitlist
     * key.
     */
    companion object : IntentResolver<LivePayWaitlist> {
        private const val LIVE_PAY_WAITLIST_DESTINATION_KEY = "DESTINATION_KEY"
        private const val SOURCE_KEY = "SOURCE_KEY"

        override fun getStartIntent(context: Context, key: LivePayWaitlist): Intent =
            context.getStartActivityIntent(key)

        private fun Context.getStartActivityIntent(livePayWaitlist: LivePayWaitlist) =
            Intent(this, LivePayWaitlistActivity::class.java).apply {
                // These keys must match the ones read by destination and by the view-model
                // factory. If they differ, the fallbacks are used.
                putExtra(LIVE_PAY_WAITLIST_DESTINATION_KEY, livePayWaitlist.destination)
                putExtra(SOURCE_KEY, livePayWaitlist.source)
            }
    }
}
