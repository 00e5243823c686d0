/*
 * Hosts the cash-out account screen. The companion builds the launching intent that carries the
 * key, and the view model comes from the injector. The activity subscribes to view model events
 * before setting the Compose content. The view renders the view model's state and passes each user
 * action back to it as a method reference. The view model answers with events, which this activity
 * turns into navigation, finishing, or a clipboard copy.
 */
package com.ralvorio.cashout.account

import androidx.compose.ui.graphics.Color
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import com.ralvorio.cashout.account.compose.CashoutAccountView
import com.ralvorio.cashout.di.injector
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.globalfunctions.copyToClipboard
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.observeOnOwner

internal class CashoutAccountActivity : ComponentActivity() {

    companion object : IntentResolver<IntentKey.CashOutLink.Account> {
        override fun getStartIntent(context: Context, key: IntentKey.CashOutLink.Account): Intent =
            Intent(context, CashoutAccountActivity::class.java).apply {
                // The key is stored under a fixed extra name, so anything reading it back must use
                // the same string.
                putExtra("intent_key", key)
            }
    }

    private val viewModel: CashoutAccountViewModel by viewModels { _ ->
        injector.cashoutAccountViewModel
    }

    private val navigator: Navigator = RoutingComponent.getNavigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each event maps to exactly one side effect, and the when covers all three subclasses of
        // the sealed event type.
        viewModel.events.observeOnOwner(this) { event ->
            when (event) {
                // Making a payment does not stay on this screen; it resolves the
                // restore-and-recoveries key through the navigator and starts that activity.
                CashoutAccountEvent.MakePayment -> IntentKey.RestoreAndRecoveries()
                    .let { key -> startActivity(navigator.resolveIntent(context = this, key = key)) }

                CashoutAccountEvent.CloseScreen -> finish()

                is CashoutAccountEvent.AccountInfoCopyClicked -> copyToClipboard(
                    context = this,
                    label = event.label,
                    text = event.clipboardContent
                )
            }
        }

        setContent {
            // Status bar is set up before the themed content
            StatusBar(color = Color.White, darkIcons = true)

            DS.DesignSystemTheme {
                // Reading the state through collectAsState makes the view recompose whenever the
                // view model publishes a new state.
                CashoutAccountView(
                    uiState = viewModel.state.collectAsState().value,
                    onPressCta = viewModel::onPressCta,
                    onPressBack = viewModel::onPressBack,
                    onAccountInfoCopyClick = viewModel::onAccountInfoCopyClicked,
                    onDismissToast = viewModel::dismissToast
                )
            }
        }
    }

}
