/*
 * Hosts one of three early-pay flows, picked from params.mode: a speed-selection fragment for
 * ENABLE, a confirmation bottom sheet for DISABLE and a bank-switch modal for SWITCH. User choices
 * go to the view model. Its uiState shows or hides the loading overlay, and on Success or Error it
 * sets the "early_pay_enable_result" extra and finishes. Its side effects launch the sign-up flow
 * or close the screen. Back presses pop the fragment back stack first and only then ask the view
 * model to finish. Both flows are collected only while the activity is at least STARTED.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import androidx.core.view.WindowCompat
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditionsStandardConfirmationBottomSheet
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.EarlyPaySwitchBankModal
import com.ralvorio.unifiedpayrouter.di.getInjector
import com.ralvorio.unifiedpayrouter.speedselection.SpeedSelectionFragment
import kotlinx.coroutines.launch

class EarlyPayEnableActivity : AppCompatActivity() {

    /**
     * Built on first access, which is in onCreate after super.onCreate.
     */
    internal val params: EarlyPayEnableParams by lazy(EarlyPayEnableParamsProvider(this))

    val viewModel: EarlyPayEnableViewModel by viewModels(EarlyPayEnableViewModelInitializer(this))

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires; the sign-up result goes to
     * EarlyPayEnableResultCallback.
     */
    private val signUpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EarlyPayEnableResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        // Draws edge to edge, so the layout and composables handle system bar insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(R.layout.early_pay_enable_activity)

        val composeView = findViewById<ComposeView>(R.id.compose_view)
        // Keeps the loader composition alive until the view tree's lifecycle is destroyed, not
        // just until the view is detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Overlay shown while an update is in progress
        composeView.setContent(EarlyPayEnableActivityComposables.themedLoaderLambda)

        // The callback is always enabled, so system back never finishes the activity directly;
        // with no fragments on the back stack, finishing is left to the view model.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStack()
                    } else {
                        viewModel.requestFinish()
                    }
                }
            }
        )

        when (params.mode) {
            EarlyPayEnableMode.ENABLE -> {
                // Registered on every creation, recreation included, because fragment result
                // listeners are not restored with saved state; the key must match the one the
                // result is sent under.
                supportFragmentManager.setFragmentResultListener(
                    "speed_selection_result",
                    this,
                    SpeedSelectionResultListener(this)
                )

                // After recreation the fragment manager restores the existing fragment, so adding
                // another here would stack a duplicate.
                if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                    val fragment = SpeedSelectionFragment().apply {
                        arguments = Bundle().apply {
                            putString("accountId", params.accountId)
                            putString("bankNickname", params.bankNickname)
                            putString("lightningSpeedFee", params.lightningSpeedFee)
                        }
                    }
                    // add rather than replace; the guard above ensures the container is empty at
                    // this point.
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, fragment)
                        .commit()
                }
            }
            // The sheet modes rebuild their composable on every creation, so they need no restore
            // check.
            EarlyPayEnableMode.DISABLE -> setupDisableMode()
            EarlyPayEnableMode.SWITCH -> setupSwitchMode()
        }

        // repeatOnLifecycle cancels both collectors when the activity drops below STARTED and
        // starts them again on return, so the screen reacts to state and effects only while
        // visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectUiState(composeView) }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is EarlyPayEnableSideEffect.LaunchDebitCardUpsell -> launchLightningSpeedSignUp()
                            is EarlyPayEnableSideEffect.FinishActivity -> finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Idle and Updating only toggle the overlay; Success and Error both end the activity with a
     * result extra under the same key, so the caller reads one key for either outcome.
     */
    private suspend fun collectUiState(composeView: ComposeView) {
        viewModel.uiState.collect { state ->
            when (state) {
                is EarlyPayEnableUiState.Idle -> {
                    composeView.visibility = View.GONE
                }
                is EarlyPayEnableUiState.Updating -> {
                    composeView.visibility = View.VISIBLE
                }
                is EarlyPayEnableUiState.Success -> {
                    composeView.visibility = View.GONE
                    setResult(RESULT_OK, Intent().putExtra("early_pay_enable_result", state.result))
                    finish()
                }
                is EarlyPayEnableUiState.Error -> {
                    composeView.visibility = View.GONE
                    // A failure is still reported as RESULT_OK. Callers must read the extra, which
                    // has velocityUpdated = false and carries the error message, instead of
                    // checking the result code.
                    setResult(RESULT_OK, Intent().putExtra(
                            "early_pay_enable_result",
                            EarlyPayEnableResult(velocityUpdated = false, errorMessage = state.message)
                        )
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Uses a second ComposeView, separate from the loader overlay, so a sheet and the loader can
     * both be on screen; it is made visible only by the DISABLE and SWITCH modes.
     */
    private fun setupSheetOverlay(content: @Composable () -> Unit) {
        val composeView = findViewById<ComposeView>(R.id.sheet_overlay_compose_view)
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.visibility = View.VISIBLE
        // Wraps the sheet content in the design-system theme here, so each mode passes bare
        // content.
        composeView.setContent {
            DS.DesignSystemTheme {
                content()
            }
        }
    }

    private fun setupDisableMode() {
        setupSheetOverlay {
            // The sheet is created already shown; dismissing it and pressing the secondary action
            // both just request finish, and only the primary action disables.
            TermsAndConditionsStandardConfirmationBottomSheet(
                state = DSSheet.State(true),
                onDismiss = viewModel::requestFinish,
                onPrimaryPress = viewModel::onDisableConfirmed,
                onSecondaryPress = viewModel::requestFinish,
            )
        }
    }

    private fun setupSwitchMode() {
        setupSheetOverlay {
            EarlyPaySwitchBankModal(
                firstLinkText = params.targetBankName,
                secondLinkText = params.currentBankName,
                bankName = params.lightningSpeedFee,
                onDismiss = viewModel::requestFinish,
                onConfirm = viewModel::onSwitchConfirmed,
                onFirstLinkClick = this::launchEarlyPayFAQ,
                onSecondLinkClick = this::launchEarlyPayDisclosures
            )
        }
    }

    /**
     * Opens the FAQ address taken from the injected external document config in a custom tab.
     */
    private fun launchEarlyPayFAQ() {
        CustomTabsLauncher.launch(
            this.getInjector().externalDocumentConfigVars().earlyPayFAQ,
            this
        )
    }

    private fun launchEarlyPayDisclosures() {
        val tag = "EarlyPayDisclosuresBottomSheet"
        // The tag check stops repeated link taps from stacking several copies of the disclosures
        // sheet.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val fragment = RoutingComponent.navigator()
                .createFragment(FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet)
                as DialogFragment
            fragment.show(supportFragmentManager, tag)
        }
    }

    private fun launchLightningSpeedSignUp() {
        // The source marks this sign-up as started from the paycheck router.
        val intentKey = IntentKey.LightningSpeed.SignUp(
            source = LightningSpeedSource.PaycheckRouter
        )
        val intent = RoutingComponent.navigator().createIntent(this, intentKey)
        signUpLauncher.launch(intent)
    }

    companion object
}
