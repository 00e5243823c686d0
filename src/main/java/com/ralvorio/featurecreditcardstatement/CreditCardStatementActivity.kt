/*
 * Shows one credit card statement, chosen by the "statement_id" extra, and can hand a cash-out
 * request back to the launching activity as its result. The view model's uiState decides which
 * screen Compose shows: loading, details or error. Each button tap is tracked first. It then opens
 * notification settings, goes back, or sets a result with "launch_cash_out" and "cash_out_amount"
 * and finishes. The companion builds the launching intent, so its extra keys must match the ones
 * read here.
 */
package com.ralvorio.featurecreditcardstatement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.models.Cents
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementDetailsScreen
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementErrorScreen
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementLoadingScreen
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.featurecreditcardstatement.di.injector
import com.ralvorio.ui.models.viewmodel.viewModels

class CreditCardStatementActivity : ComponentActivity() {

    /**
     * The viewModels delegate is lazy, so this runs on first access inside setContent, when intent
     * is already set. A missing "statement_id" reaches the factory as null, and the view model's
     * init then throws.
     */
    private val viewModel: CreditCardStatementViewModel by viewModels {
        injector.creditCardStatementViewModelFactory
            .create(intent.getStringExtra("statement_id"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RalvorioTheme {
                // Each new emission recomposes the when below. The first value is Loading because
                // the view model's stateIn starts from it.
                val state = viewModel.uiState.collectAsState()
                when (val uiState = state.value) {
                    // The loading screen's only callback is finish, so leaving from here sets no
                    // result.
                    CreditCardStatementState.Loading -> CreditCardStatementLoadingScreen(::finish)
                    is CreditCardStatementState.Success -> {
                        // Keyed on Unit, so the screen view is sent once when the Success branch
                        // enters composition. It is not sent again when later Success values with
                        // new details arrive.
                        LaunchedEffect(Unit) {
                            TrackingManagers.getTrackingManager().trackScreenViewWithDefaults(
                                "Credit Card Payment Details Page",
                                buildTrackingProperties(uiState),
                            )
                        }
                        // Transfer returns details.transferAmount to the caller and closes the
                        // activity. Settings and dismiss leave the result untouched.
                        CreditCardStatementDetailsScreen(
                            state = uiState.details,
                            onTransferClick = {
                                trackCtaClick("Transfer out to your bank", uiState)
                                returnCashOut(uiState.details.transferAmount)
                            },
                            onSettingsClick = {
                                trackCtaClick("Settings", uiState)
                                openNotificationSettings()
                            },
                            onClosePress = {
                                trackCtaClick("Dismiss", uiState)
                                onBackPressedDispatcher.onBackPressed()
                            },
                        )
                    }
                    is CreditCardStatementState.Error -> {
                        // Here transfer goes through onErrorCtaClicked, not straight to
                        // returnCashOut. Every tracked tap sends no properties, because
                        // buildTrackingProperties returns an empty map for Error.
                        CreditCardStatementErrorScreen(
                            state = uiState,
                            onTransferClick = {
                                trackCtaClick("Transfer out to your bank", uiState)
                                onErrorCtaClicked(uiState)
                            },
                            onSettingsClick = {
                                trackCtaClick("Settings", uiState)
                                openNotificationSettings()
                            },
                            onClosePress = {
                                trackCtaClick("Dismiss", uiState)
                                onBackPressedDispatcher.onBackPressed()
                            },
                        )
                    }
                }
            }
        }
    }

    private fun openNotificationSettings() {
        startActivity(
            RoutingComponent.getNavigator().createIntent(
                this,
                IntentKey.NotificationsPreferences(NotificationPreferenceScreenSource.CreditCardReminderDetailsPage),
            ),
        )
    }

    private fun onErrorCtaClicked(state: CreditCardStatementState.Error) {
        // A zero balance finishes without calling setResult, so the caller gets the default
        // canceled result and no cash-out flag. Any other balance is handed back as the cash-out
        // amount.
        if (state.availableBalance != Cents.ZERO) {
            returnCashOut(state.availableBalance)
        } else {
            finish()
        }
    }

    private fun returnCashOut(amount: Cents) {
        // setResult has to run before finish for the result to reach the launching activity.
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("launch_cash_out", true)
                putExtra("cash_out_amount", amount.value)
            },
        )
        finish()
    }

    // Only a loaded statement carries tracking properties; other states track none.
    private fun buildTrackingProperties(
        state: CreditCardStatementState,
        buttonContext: String? = null,
    ): Map<String, Any> {
        if (state !is CreditCardStatementState.Success) {
            return emptyMap()
        }
        // A missing intent or extras bundle counts as false, so the funnel defaults to
        // NotificationCenter.
        val isPushNotification = intent?.extras?.getBoolean("is_push_notification", false) ?: false
        val funnelType = if (isPushNotification) "PushNotification" else "NotificationCenter"
        val details = state.details

        // Null detail fields, and the absent buttonContext of a screen view, are filtered out so
        // the result fits Map<String, Any>.
        return mapOf(
            "buttonContext" to buttonContext,
            "availableEarnings" to details.availableBalance,
            "funnelType" to funnelType,
            "bank" to details.bankName,
            "bankAcctLast4" to details.bankAccountLastFour,
            "dueDate" to details.dueDate,
            "daysInDue" to details.daysUntilDue,
            "minStatementBalance" to details.amountStatementDue,
            "totalStatementBalance" to details.totalStatementBalance,
        ).filterNotNullValues()
    }

    /**
     * Sends one interaction event whose parameters are the tracking properties plus the tapped
     * button's label. For an Error state even the label is dropped, since no properties are built
     * at all.
     */
    private fun CreditCardStatementActivity.trackCtaClick(
        buttonContext: String,
        state: CreditCardStatementState,
    ) {
        TrackingManagers.getTrackingManager().trackElementInteraction(
            elementName = "Credit Card Payment Details CTA",
            screenName = "Credit Card Payment Details Page",
            parameters = buildTrackingProperties(state, buttonContext),
        )
    }

    /**
     * Resolves IntentKey.CreditCardStatement to an explicit intent for this activity. It writes
     * the two extras that are read back when the view model is created and when tracking
     * properties are built.
     */
    companion object : IntentResolver<IntentKey.CreditCardStatement> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.CreditCardStatement,
        ): Intent = Intent(context, CreditCardStatementActivity::class.java).apply {
            putExtra("statement_id", key.statementId)
            putExtra("is_push_notification", key.isPushNotification)
        }
    }
}
