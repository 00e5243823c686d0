/*
 * Shows a full-screen message about a raised daily cash-out maximum, using the amount passed in
 * the launching intent. The companion builds that intent from a routing key. onCreate chooses a
 * theme from the amount before calling super.onCreate, subscribes to view-model events, and
 * renders one of two Compose layouts depending on uiState.useUiV2. Button clicks invoke
 * HigherDailyMaxMessageActions. The view model answers with events that handleEvents turns into
 * finishing, haptics or opening a custom tab. Every resume reports a screen view with the amount.
 */
package com.ralvorio.cashout.higherdailymax.ui

import com.ralvorio.cashout.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessage
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

internal class HigherDailyMaxMessageActivity : ComponentActivity() {

    /**
     * Read from the intent on each access. A missing extra gives 0, which selects the
     * non-millionaire theme.
     */
    val dailyMaxCashoutAmount: Int
        get() = intent.getIntExtra(KEY_DAILY_MAX_CASHOUT_AMOUNT, 0)

    /**
     * Created lazily by createViewModel the first time it is accessed.
     */
    val viewModel: HigherDailyMaxMessageViewModel by viewModels { createViewModel() }

    companion object : IntentResolver<IntentKey.HigherDailyMaxMessage> {
        private const val KEY_DAILY_MAX_CASHOUT_AMOUNT =
            "daily_max_cashout_amount"

        /**
         * Stores the amount under the same key that dailyMaxCashoutAmount reads, so both must use
         * KEY_DAILY_MAX_CASHOUT_AMOUNT.
         */
        override fun getStartIntent(
            context: Context,
            key: IntentKey.HigherDailyMaxMessage
        ): Intent {
            return Intent(
                context,
                HigherDailyMaxMessageActivity::class.java
            ).apply {
                putExtra(
                    KEY_DAILY_MAX_CASHOUT_AMOUNT,
                    key.dailyMaxCashoutAmount
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme depends on the daily max amount passed in the intent.
        setTheme(
            if (dailyMaxCashoutAmount == 25000) {
                // Only an amount of exactly 25000 selects this theme; 24999 or 0 falls through to
                // the other one.
                R.style.Higher_Daily_Max_Theme_Millionaires
            } else {
                R.style.Higher_Daily_Max_Theme_Higher_DailyMax
            }
        )
        // setTheme has to run before super.onCreate so the theme is in place before the window and
        // content are built.
        super.onCreate(savedInstanceState)

        // Events are observed with this activity as owner, before any content can trigger them.
        viewModel.events.observeOnOwner(this, ::handleEvents)

        setContent {
            // collectAsState recomposes the screen whenever the view model emits a new state.
            val uiState by viewModel.uiState.collectAsState()
            DS.DesignSystemTheme {
                // Only the V2 layout wires haptics and legal-text links; the older view gets just
                // the action callback.
                if (uiState.useUiV2) {
                    HigherDailyMaxMessage(
                        uiState,
                        { HigherDailyMaxMessageActions(this, 0).invoke() },
                        { viewModel.runHapticFeedback() },
                        { link -> onLegalTextLinkClicked(link.link) }
                    )
                } else {
                    HigherDailyMaxMessageView(
                        uiState,
                        { HigherDailyMaxMessageActions(this, 2).invoke() }
                    )
                }
            }
        }
    }

    private fun handleEvents(event: HigherDailyMaxMessageEvent) {
        when (event) {
            HigherDailyMaxMessageEvent.CloseHigherDailyMaxMessage -> finish()
            // Uses the window's decor view, so no particular composable has to supply the haptic.
            HigherDailyMaxMessageEvent.RunHapticFeedback -> window.decorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            is HigherDailyMaxMessageEvent.OpenLegalTextLink -> CustomTabsLauncher.launch(event.link, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the view is tracked each time, not
        // once per launch.
        viewModel.trackUserViewedAnalytics(dailyMaxCashoutAmount)
    }
}
