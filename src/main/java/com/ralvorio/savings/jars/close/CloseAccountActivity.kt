/*
 * Hosts the close-account flow. It builds its view model from the saved state, starts loading tip
 * jars, and draws CloseAccountScreen from the view model's screen state. Withdraw,
 * pending-transactions and cancel choices finish the activity at once with a result code for the
 * caller. Closing the account goes through the view model, which reports success on its events
 * flow, and the activity then finishes with RESULT_OK.
 */
package com.ralvorio.savings.jars.close

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savings.jars.close.compose.CloseAccountScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch

/**
 * Entry point Activity to close the Account.
 */
class CloseAccountActivity : AppCompatActivity() {

    /**
     * The factory lambda passes this activity and the provided SavedStateHandle to
     * CloseAccountViewModelInitializer to build the view model.
     */
    private val viewModel: CloseAccountViewModel by viewModels { savedStateHandle ->
        CloseAccountViewModelInitializer(this).invoke(savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, so it runs again after a configuration change recreates the
        // activity.
        viewModel.loadTipJars()

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so events are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { entry ->
                    when (entry) {
                        CloseAccountEvent.AccountClosedEvent -> {
                            // RESULT_OK is -1, so it stays distinct from the custom codes 1 and 2
                            // set by the screen callbacks.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }

        setContent {
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after each successful recomposition, so the transparent status bar
            // with light icons is applied again each time.
            SideEffect {
                systemUiController.setStatusBarColor(
                    color = Color.Transparent,
                    darkIcons = false,
                )
            }
            // Reading the collected value here makes the screen recompose on each new state.
            val screenState = viewModel.screenState.collectAsState().value

            DS.DesignSystemTheme {
                // Result codes tell the caller what to do next: 1 withdraw, 2 show pending
                // transactions, 0 (RESULT_CANCELED) nothing.
                CloseAccountScreen(
                    state = screenState,
                    onWithdrawal = {
                        setResult(1)
                        finish()
                    },
                    onViewPendingTransactions = {
                        setResult(2)
                        finish()
                    },
                    onCloseAccount = { viewModel.onCloseAccount() },
                    onCancel = {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    },
                )
            }
        }
    }

    companion object
}
