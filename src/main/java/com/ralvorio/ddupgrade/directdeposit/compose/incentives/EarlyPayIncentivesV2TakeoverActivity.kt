/*
 * Shows a full-screen direct deposit incentive takeover in Compose and turns view model events
 * into navigation. The companion packs the incentive amount and the Early Pay enrollment flag into
 * the start intent, and onCreate reads them back before anything touches the view model. The
 * lazily built view model receives both values, renders its state flow into the screen and takes
 * every user interaction, including back presses. Its one-shot events either open the next direct
 * deposit screen or close this activity.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EarlyPayIncentivesV2TakeoverActivity : AppCompatActivity() {

    /**
     * Uses the same two extra keys that onCreate reads, so the key strings must stay in step on
     * both sides.
     */
    companion object : IntentResolver<IntentKey.EarlyPayIncentivesV2Takeover> {
        override fun getStartIntent(context: Context, key: IntentKey.EarlyPayIncentivesV2Takeover): Intent {
            return Intent(context, EarlyPayIncentivesV2TakeoverActivity::class.java)
                .apply {
                    putExtra(
                        "incentive_amount",
                        key.incentiveAmount
                    )
                    putExtra("is_early_pay_enrolled", key.isEarlyPayEnrolled)
                }
        }
    }

    /**
     * Assigned only in onCreate, and reading it before then throws.
     */
    lateinit var incentiveAmount: String

    var isEarlyPayEnrolled: Boolean = false

    /**
     * The factory reads both fields on the first access to value, so that access must come after
     * onCreate has assigned them.
     */
    private val viewModelDelegate: Lazy<EarlyPayIncentivesV2TakeoverViewModel> = viewModels {
        injector.earlyPayIncentivesV2TakeoverViewModel.create(incentiveAmount, isEarlyPayEnrolled)
    }

    val navigator: Navigator = RoutingComponent.navigator

    /**
     * Enabled from the start. Back presses go to the view model as DismissPressed instead of
     * finishing here, so closing the screen runs through the events flow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModelDelegate.value.handleInteraction(EarlyPayIncentivesV2TakeoverInteractionEvent.DismissPressed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent?.extras?.get("incentive_amount") as? String)?.let { incentiveAmount = it }
            ?: run {
                finish()
                return
            }
        // A missing or non-Boolean extra counts as not enrolled, which later routes to the value
        // prop screen.
        isEarlyPayEnrolled = intent?.extras?.get("is_early_pay_enrolled") as? Boolean ?: false
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(
            ComposeView(this).apply {
                setContent {
                    val state = viewModelDelegate.value.state.collectAsState()
                    DS.DesignSystemTheme {
                        EarlyPayIncentivesV2TakeoverScreen(
                            state = state.value,
                            onInteraction = viewModelDelegate.value::handleInteraction,
                            onScreenView = viewModelDelegate.value::trackScreenViewed
                        )
                    }
                }
            }
        )
        // Collection is tied to lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModelDelegate.value.events.collectLatest {
                when (it) {
                    EarlyPayIncentivesV2TakeoverEvent.NavigateToDirectDepositSetup -> {
                        startActivity(
                            if (isEarlyPayEnrolled) {
                                navigator.resolveIntent(
                                    context = this@EarlyPayIncentivesV2TakeoverActivity,
                                    key = IntentKey.DDSetup(
                                        source = IntentKey.DDSetup.Source.ActHomeAlertCard,
                                        earlyPayEntrySource = IntentKey.EarlyPayEntrySource.IncentivesV2Takeover
                                    )
                                )
                            } else {
                                navigator.resolveIntent(
                                    context = this@EarlyPayIncentivesV2TakeoverActivity,
                                    key = IntentKey.DDValueProp(
                                        screenContext = ScreenContext.HomeScreen,
                                        canShowExitDialog = true,
                                        earlyPayEntrySource = IntentKey.EarlyPayEntrySource.IncentivesV2Takeover
                                    )
                                )
                            }
                        )
                        // Finishing after the launch takes the takeover off the back stack, so
                        // back from the next screen skips it.
                        finish()
                    }

                    EarlyPayIncentivesV2TakeoverEvent.Dismiss -> {
                        finish()
                    }
                }
            }
        }
    }

}
