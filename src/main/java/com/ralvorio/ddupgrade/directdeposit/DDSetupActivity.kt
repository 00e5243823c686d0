/*
 * Runs a direct-deposit setup flow. It reads a source from the launch intent, builds the first
 * screen as a fragment, and swaps fragments into one container as download and confirmation
 * callbacks arrive. A view model, created with that source and the ATOMIC_FAILED extra, publishes
 * navigation events. Three of those events end this activity and may start the upgrade flow, and
 * the rest go to DDSetupFlowHandler. The companion writes the same extra keys that this class
 * reads back.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen
import com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign.DDSetupRedesignIntroFragment
import com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign.DDSetupRedesignManualFragment
import com.ralvorio.ddupgrade.directdeposit.models.DDSetupInitialScreens
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.DDSetup
import com.ralvorio.routing.IntentKey.DDSetup.Source
import com.ralvorio.routing.IntentKey.DDUpgradeFlow
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue
import javax.inject.Inject

class DDSetupActivity : AppCompatActivity(), DirectDepositFormDownloadFragment.DownloadListener,
    SetupConfirmationFragment.ConfirmationListener {

    /**
     * An activity started through this launcher that returns RESULT_OK also closes this screen, so
     * the setup stack unwinds together.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) finish()
        }

    /**
     * Created lazily on first access, so the source and ATOMIC_FAILED are read from the intent at
     * that moment. ATOMIC_FAILED is false when the extra is absent.
     */
    private val viewModel: DirectDepositSetupFlowViewModel by viewModels { savedStateHandle ->
        this.injector.directDepositSetupFlowViewModel.create(
            application,
            savedStateHandle,
            getDDSetupSource(),
            intent.getBooleanExtra("ATOMIC_FAILED", false)
        )
    }
    internal val navigator: Navigator = RoutingComponent.navigator

    @Inject
    lateinit var earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the analytics use below, because reading a lateinit field
        // before it is assigned throws.
        this.injector.inject(this)

        setContentView(R.layout.activity_dd_setup)

        // Registered with this activity as lifecycle owner, so the callback only receives presses
        // while the activity is started.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )

        (intent?.extras?.get("earlyPayEntrySource") as? IntentKey.EarlyPayEntrySource)
            ?.let {
                // Reached only when the extra exists and is an EarlyPayEntrySource. A missing or
                // differently typed extra leaves the entry point unset.
                earlyPayFunnelAnalytics.setEntrypointFromSource(it)
            }

        viewModel.events.observeOnOwner(
            owner = this
        ) {
            // A fresh DDSetupFlowHandler is built for each event, so no handler state carries over
            // between events.
            when (it) {
                // All three events route the same way; the others go to its merged handler (DDSetupFlowHandler):
                // the first page, loading, the employer search, the form download, the FAQ, exit.
                DirectDepositSetupFlowEvent.NavigateToLoadingScreen,
                DirectDepositSetupFlowEvent.NavigateToSuccessScreen,
                DirectDepositSetupFlowEvent.NavigateToDebitCardUpsell -> routeToUpgradeFlow(getDDSetupSource().name)
                else -> DDSetupFlowHandler(this).invoke(it)
            }
        }
    }

    /**
     * Pushed onto the back stack, so Back returns to the fragment it replaced.
     */
    override fun onSuccess() {
        showFragment(
            fragment = SetupConfirmationFragment.newInstance(ConfirmationScreen.EmailConfirmation),
            addToBackStack = true
        )
    }

    /**
     * NavigateToLoadingScreen is sent back through eventSource, and the observer in onCreate turns
     * it into routeToUpgradeFlow. A null screenState fails both checks and falls to
     * onModalDismissed(null). Example: showSuccessScreen false and hasActiveDebitCard true also go
     * to onModalDismissed.
     */
    override fun onConfirm() {
        with(viewModel) {
            if (screenState.value?.showSuccessScreen == true || screenState.value?.hasActiveDebitCard == false) {
                setSingleEventValue(eventSource, DirectDepositSetupFlowEvent.NavigateToLoadingScreen)
            } else
                onModalDismissed(null)
        }
    }

    override fun onFailure() {
        showFragment(
            fragment = SetupConfirmationFragment.newInstance(ConfirmationScreen.HRConfirmation),
            addToBackStack = true
        )
    }

    /**
     * The copy-continue flag defaults to true when the intent lacks it. Only the DDSetup branch
     * also passes the source, and the manual-switch screen always gets HIDE_BACK_BUTTON true.
     */
    internal fun createInitialFragment(initialScreen: DDSetupInitialScreens): Fragment = when(initialScreen) {
        DDSetupInitialScreens.DDSetup -> DirectDepositSetupFragmentV3().apply {
                val source = getDDSetupSource()
                val hideCopyContinueButton = intent.getBooleanExtra(
                    "Hide copy continue button",
                    true
                )
                arguments = bundleOf(
                    "Hide copy continue button" to hideCopyContinueButton,
                    "DD_SETUP_SOURCE" to source
                )
            }
        DDSetupInitialScreens.DDSetupV2 -> DirectDepositSetupFragmentV4().apply {
            val hideCopyContinueButton = intent.getBooleanExtra(
                "Hide copy continue button",
                true
            )
        arguments = bundleOf("Hide copy continue button" to hideCopyContinueButton)
        }
        DDSetupInitialScreens.DDSetupRedesignIntro -> DDSetupRedesignIntroFragment()
        DDSetupInitialScreens.DDSetupRedesignManualSwitch -> DDSetupRedesignManualFragment().apply {
            arguments = bundleOf(
                "HIDE_BACK_BUTTON" to true
            )
        }
    }

    /**
     * Tags the transaction with the fragment's simple class name. replace removes whatever is in
     * fragment_container, and without a back-stack entry Back cannot return to it.
     */
    internal fun showFragment(fragment: Fragment, addToBackStack: Boolean) =
        transact(fragment::class.simpleName) {
            replace(R.id.fragment_container, fragment)
            if (addToBackStack) addToBackStack(null)
            setReorderingAllowed(true)
        }

    // Falls back to ActHome when the extra is missing or not a Source
    internal fun getDDSetupSource(): Source = intent?.extras?.get("DD_SETUP_SOURCE").let {
        if (it is Source) it else Source.ActHome
    } ?: throw RalvorioException("Unable to get DD_SETUP_SOURCE from intent")

    /**
     * The result is set and the activity finishes before the routing decision, so it ends even
     * when no upgrade intent is started. Only the four listed sources can start DDUpgradeFlow.
     */
    internal fun routeToUpgradeFlow(source: String) {
        setResult(RESULT_OK)
        finish()
        if (getDDSetupSource() == Source.ActHome || getDDSetupSource() == Source.ActHomeAlertCard || getDDSetupSource() == Source.RalvoRioCardWaitlistDashboard || getDDSetupSource() == Source.RalvoRioCardOnboarding) {
            when {
                // Example: source ActHome with showSuccessScreen false and hasActiveDebitCard
                // false gives the debit-card upsell. With hasActiveDebitCard true, the else branch
                // returns and nothing is started. The multi-product flag is true only for the two
                // card sources.
                viewModel.screenState.value?.showSuccessScreen == true -> DDUpgradeFlow(
                    navigateToSuccessScreen = true,
                    didEnterFromMultiProductRalvoRioCardOnboarding = (getDDSetupSource() == Source.RalvoRioCardWaitlistDashboard || getDDSetupSource() == Source.RalvoRioCardOnboarding)
                )
                viewModel.screenState.value?.showSuccessScreen == false && viewModel.screenState.value?.hasActiveDebitCard == false -> DDUpgradeFlow(navigateToDebitCardUpsell = true)
                else -> return
            }.also { startActivity(navigator.resolveIntent(this, it)) }
        }
    }

    /**
     * Enabled from construction. With one back-stack entry left, the activity finishes instead of
     * popping to an empty container. Otherwise the callback disables itself so that onBackPressed
     * reaches the next callback or the default handling rather than re-entering this one, then
     * re-enables itself.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = with(this@DDSetupActivity) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    companion object : IntentResolver<DDSetup> {
        /**
         * isLaunchedForRalvoRioCard is not passed, so intents from this resolver always carry false.
         */
        override fun getStartIntent(context: Context, key: DDSetup): Intent {
            // earlyPayEntrySource is added only when non-null, which is the case onCreate checks
            // for before setting the funnel entry point.
            return buildIntent(
                context = context,
                atomicFailed = key.atomicFailed,
                hideCopyContinueButton = key.hideCopyContinueButton,
                source = key.source
            ).apply {
                key.earlyPayEntrySource?.let { putExtra("earlyPayEntrySource", it) }
            }
        }

        /**
         * Always writes all four extras, and each key must match the string used where it is read:
         * the view model factory, createInitialFragment and getDDSetupSource.
         */
        fun buildIntent(
            context: Context,
            atomicFailed: Boolean = false,
            hideCopyContinueButton: Boolean,
            source: Source,
            isLaunchedForRalvoRioCard: Boolean = false
        ): Intent {
            return Intent(
                context,
                DDSetupActivity::class.java
            ).apply {
                putExtra(
                    "Hide copy continue button",
                    hideCopyContinueButton
                )
                putExtra("DD_SETUP_SOURCE", source)
                putExtra(
                    "ATOMIC_FAILED",
                    atomicFailed
                )
                putExtra(
                    "isLaunchedForRalvoRioCard",
                    isLaunchedForRalvoRioCard
                )
            }
        }
    }
}
