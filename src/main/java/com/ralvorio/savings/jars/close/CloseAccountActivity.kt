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

    private val viewModel: CloseAccountViewModel by viewModels { savedStateHandle ->
        CloseAccountViewModel(application, savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation after a configuration change.
        viewModel.loadTipJars()

        lifecycleScope.launch {
            // Events are collected only while STARTED, so collection stops in the background and
            // resumes on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { entry ->
                    when (entry) {
                        CloseAccountEvent.AccountClosedEvent -> {
                            // RESULT_OK tells the caller the account was closed before this screen
                            // returns to it.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }

        setContent {
            val systemUiController = rememberSystemUiController()
            // SideEffect reapplies the transparent status bar with light icons after every
            // successful recomposition.
            SideEffect {
                systemUiController.setStatusBarColor(
                    color = Color.Transparent,
                    darkIcons = false,
                )
            }
            // The screen recomposes whenever screenState emits.
            val screenState = viewModel.screenState.collectAsState().value

            DS.DesignSystemTheme {
                CloseAccountScreen(
                    action = screenState,
                    onBackClick = { finish() },
                    onFinishTransferClick = { viewModel.finishTipJarTransfer() },
                    onSeeDetailsClick = { viewModel.seeDetails() },
                    onUpdateBankAccount = { viewModel.updateBankAccount() },
                )
            }
        }
    }

    companion object
}
