/*
 * Shows the cash-out value proposition screen in Compose and turns the view model's one-shot
 * events into navigation. A continue event resolves the full onboarding flow for the "CashOut"
 * product and starts it through the result launcher. A cancel event finishes the screen. The
 * launcher's callback finishes this screen once onboarding returns, and reports RESULT_OK only
 * when sign-up completed. onResume reads the IntentKey that the companion's getStartIntent stored
 * and records a screen view tagged with its entry point.
 */
package com.ralvorio.cashout.cashoutvalueprop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.cashoutvalueprop.compose.CashOutValuePropScreen
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.observeSingleEvent

class CashOutValuePropActivity : ComponentActivity() {
    private val viewModel: CashOutValuePropViewModel by viewModels {
        // The factory ignores key, modelClass and handle and returns the injector's view model
        // cast to T. viewModels keeps the created instance in the activity's ViewModelStore, so
        // create runs only when none is stored yet.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return this@CashOutValuePropActivity.injector.cashoutValuePropViewModel as T
            }
        }
    }
    private val navigator: Navigator = RoutingComponent.instance.navigator
    /**
     * Registered as a property so it exists before the activity starts. Whatever the onboarding
     * flow returns, including a cancel, this screen finishes; a completed sign-up is passed on to
     * the caller as RESULT_OK.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data?.let { IntentResult.ProductOnboardingResult.fromIntent(it) }?.hasCompletedSignUp == true) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each event is handled once, so one already handled before the activity was recreated is
        // not delivered again.
        viewModel.events.observeSingleEvent(this) { event ->
            when (event) {
                is CashoutValuePropEvent.ContinueFlow -> {
                    // multiProductOnboarding is read from config when the event arrives, so the
                    // onboarding flow follows the current value of that flag.
                    val intent =
                        navigator.resolveIntent(
                            this,
                            IntentKey.FullOnboardingFlow(
                                enrollmentProduct = "CashOut",
                                screenContext = ScreenContext.HomeScreen,
                                multiProductOnboarding = viewModel.multiProductConfigVars.isEnabled()
                            )
                        )
                    resultLauncher.launch(intent)
                }

                is CashoutValuePropEvent.CloseScreen -> finish()
            }
        }

        // Links tapped on the screen open in a custom tab, with this activity as the launching
        // context.
        setContent { CashOutValuePropScreen(viewModel) { link -> CustomTabsLauncher.launch(link, this) } }
    }

    override fun onResume() {
        super.onResume()
        // The extra is re-read on every resume, so a screen view is tracked each time the activity
        // comes back to the foreground. If the extra is missing or has another type, a
        // RalvorioException is thrown.
        val intentKey = intent?.extras?.get("key_intent_key") as? IntentKey.CashoutValueProp
            ?: throw RalvorioException("Unable to get key_intent_key from intent")
        viewModel.tracker.trackScreenViewWithDefaults(
            "Cash Out Value Prop",
            mapOf(
                "entryPoint" to intentKey.entryPoint.analyticsName
            )
        )
    }

    /**
     * Lets the router build the start intent. The key is stored under "key_intent_key", which must
     * match the name that onResume reads.
     */
    companion object : IntentResolver<IntentKey.CashoutValueProp> {
        override fun getStartIntent(context: Context, key: IntentKey.CashoutValueProp): Intent {
            return Intent(context, CashOutValuePropActivity::class.java).apply {
                putExtra("key_intent_key", key)
            }
        }
    }
}
