/*
 * Hosts the account recovery flow by rendering a Compose screen from the view model's state and
 * turning one-shot view model events into navigation. User actions go from the screen to
 * AccountRecoveryActionHandler. Events on eventFlow are collected only while the activity is
 * started, reset to None, and then mapped to opening the recovery web view, opening support,
 * exiting with a cancelled result, or restarting at landing with an authorization code. The web
 * view's result returns through the registered launcher to the view model, and the companion
 * builds the start intent that carries the JWT.
 */
package com.ralvorio.authentication.accountrecovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.authentication.accountrecovery.compose.AccountRecoveryScreen
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryEvent
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.util.browser.AuthBrowserSplashHelper
import com.ralvorio.authentication.util.configvars.AuthConfigVars
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountRecoveryActivity : AppCompatActivity() {
    @Inject
    lateinit var authConfigVars: AuthConfigVars
    private val navigator: Navigator = RoutingComponent.navigator

    internal val viewModel by viewModels<AccountRecoveryViewModel> { AccountRecoveryActionHandler(this, 1)(null) as AccountRecoveryViewModel }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started;
     * each web view result goes straight to viewModel.onRecoveryWebViewResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            callback = { result -> viewModel.onRecoveryWebViewResult(result) }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before authConfigVars is read for the splash transfer below, since reading an
        // unset lateinit property throws.
        getInternalInjector()
            .inject(this)

        setContent {
            DS.DesignSystemTheme {
                AccountRecoveryScreen(
                    screenStateFlow = viewModel.state,
                    onUserInteraction = { action -> AccountRecoveryActionHandler(this@AccountRecoveryActivity, 0)(action) }
                )
            }
        }

        viewModel.initialize()

        setupEventHandling()

        // Smooth out transition between splash screen and this activity
        AuthBrowserSplashHelper.transferSplashScreen(
            activity = this,
            text = authConfigVars.uslBrowserSplashLoadingMessage
        )
    }

    private fun setupEventHandling(): Job =
        lifecycleScope.launch {
            // Collection runs only while at least STARTED; it is cancelled on stop and restarted
            // on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    viewModel.eventFlow.value = AccountRecoveryEvent.None

                    when (event) {
                        is AccountRecoveryEvent.LaunchAccountRecoveryWebView ->
                            resultLauncher.launch(
                                input = AccountRecoveryWebActivity.createIntent(
                                    this@AccountRecoveryActivity,
                                    event.url,
                                    event.headers
                                )
                            )

                        AccountRecoveryEvent.LaunchSupport ->
                            startActivity(
                                navigator.createIntent(
                                    context = this@AccountRecoveryActivity,
                                    key = IntentKey.Support.Default
                                )
                            )

                        AccountRecoveryEvent.ExitFlow -> {
                            // Tells the caller the flow ended without recovery before the activity
                            // closes.
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }

                        is AccountRecoveryEvent.OnRecoveryCompleted -> {
                            val authorizationCode = event.authorizationCode
                            // The authorization code is sent twice, once inside the routing key
                            // and once as a plain extra.
                            val nextIntent = RoutingComponent.navigator.createIntent(
                                context = this@AccountRecoveryActivity,
                                key = IntentKey.Landing.ActLanding(recoveredAccountAuthorizationCode = authorizationCode),
                            )
                            nextIntent.putExtra("AUTHORIZATION_CODE_EXTRA", authorizationCode)
                            // NEW_TASK together with CLEAR_TASK wipes the current task, so landing
                            // becomes its root and Back cannot return to the recovery screens.
                            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(nextIntent)
                        }

                        // Handles the None written above, as well as any idle state, without doing
                        // anything.
                        AccountRecoveryEvent.None -> {
                        }
                    }
                }
            }
        }

    /**
     * Resolves the AccountRecovery routing key to an explicit intent for this activity, with the
     * key's jwt stored under "ARG_JWT".
     */
    companion object : IntentResolver<IntentKey.Authentication.AccountRecovery> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.Authentication.AccountRecovery
        ): Intent {
            val intent = Intent(context, AccountRecoveryActivity::class.java)
            intent.putExtra("ARG_JWT", key.jwt)
            return intent
        }
    }
}
