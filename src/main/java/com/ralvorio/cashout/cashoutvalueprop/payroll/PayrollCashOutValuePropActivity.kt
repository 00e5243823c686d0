/*
 * Shows the payroll cash-out value prop screen in Compose. It renders a loading screen until the
 * view model's state succeeds, then shows the screen wired to the view model's interaction
 * handler. The view model's events drive navigation: three finish the activity with a
 * CashoutPayrollValuePropResult tagged with the entry point's analytics name, one just closes, and
 * one opens a link in a custom tab. The companion builds the start intent, which carries the entry
 * point the activity reads back.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.cashout.bankewa.onboarding.compose.LoadingScreen
import com.ralvorio.cashout.cashoutvalueprop.payroll.compose.PayrollCashOutValuePropScreen
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult.CashoutPayrollValuePropResult
import com.ralvorio.routing.IntentResult.CashoutPayrollValuePropResult.Event
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.cashout.di.injector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

class PayrollCashOutValuePropActivity : ComponentActivity() {
    private val viewModel: PayrollCashOutValuePropViewModel by viewModels { injector.payrollCashOutValuePropViewModel }
    /**
     * Lazy, so the extra is read only when a result is built. The non-null cast throws if the
     * extra is missing or of another type, so start this activity through getStartIntent.
     */
    private val entryPoint by lazy {
        intent.getSerializableExtra("key_entry_point") as IntentKey.PayrollCashOutValueProp.EntryPoint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.events.observeOnOwner(this, ::handleEvents)

        setContent {
            val state by viewModel.state.collectAsState()

            DS.DesignSystemTheme {
                // Keyed on Unit, so the screen-view event fires once when the content first
                // composes, not on every state change; it fires again only if the activity is
                // recreated.
                LaunchedEffect(Unit) {
                    viewModel.analytics.trackingManager.trackEvent(
                        AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
                        mapOf("screenName" to "Payroll Cash Out Value Prop Screen")
                    )
                }
                // Failure falls through to the same loading screen as Initial and Loading; only
                // Success carries view state to render.
                when (val stateValue = state) {
                    is Loadable.Initial, is Result.Failure, is Loadable.Loading -> LoadingScreen()
                    is Result.Success -> PayrollCashOutValuePropScreen(viewState = stateValue.data, onInteractionEvent = viewModel::onInteractionEvent)
                }
            }
        }
    }

    fun finishWithResult(event: Event) {
        val result = CashoutPayrollValuePropResult(
            entryPoint.analyticsName,
            event
        )
        val resultIntent = Intent().apply {
            putExtra("RESULT_KEY", result)
        }

        // The result must be set before finish() to reach the caller. CloseScreen skips this, so
        // the caller then gets the default canceled result with no data.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun handleEvents(event: PayrollCashOutValuePropEvent) {
        when (event) {
            is PayrollCashOutValuePropEvent.ContinueCashoutFlow -> finishWithResult(Event.OpenCashoutFlow)
            is PayrollCashOutValuePropEvent.StartOnboarding -> finishWithResult(Event.StartCashoutOnboarding)
            is PayrollCashOutValuePropEvent.OpenBankConnectionForCashOut -> finishWithResult(Event.OpenBankConnectionForCashOut)
            is PayrollCashOutValuePropEvent.CloseScreen -> finish()
            is PayrollCashOutValuePropEvent.OpenExternalLink -> CustomTabsLauncher.launch(event.url, this)
        }
    }

    companion object : IntentResolver<IntentKey.PayrollCashOutValueProp> {
        override fun getStartIntent(context: Context, key: IntentKey.PayrollCashOutValueProp) = Intent(context, PayrollCashOutValuePropActivity::class.java).apply {
            // This extra key must match the one that entryPoint reads.
            putExtra("key_entry_point", key.entryPoint)
        }
    }
}
