/*
 * Runs the card activation flow. It reads a scenario and card details from its start intent,
 * builds the view model from them, and turns each event the view model emits into a fragment
 * change, a launched activity, a loading toggle or finishing. Back presses and the outcomes of the
 * PIN and paycheck router steps go back to the view model, which picks the next event. A missing
 * or unusable scenario ends the activity before any injection or layout. Later exits go through
 * finishWithResult.
 */
package com.ralvorio.card.screens.cardactivation

import com.ralvorio.card.R
import com.ralvorio.card.models.PostActivationStepCompletionResult
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardactivation.events.RalvoRioCardActivationEvent
import com.ralvorio.card.screens.cardactivation.fragments.CardActivationMaxFailureFragment
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardActivationSuccessFragment
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardInputActivationFragment
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import kotlinx.coroutines.launch

class RalvoRioCardActivationActivity : AppCompatActivity() {
    /**
     * The factory runs on the first read of value and pulls the scenario and card details from the
     * intent. onCreate first reads it only after the None check, so that case never builds a view
     * model.
     */
    internal val viewModelLazy = viewModels<RalvoRioCardActivationViewModel> { _ ->
        getInjector().ralvoRioCardActivationViewModel.create(getScenario(), getCardDetails())
    }

    /**
     * Handles results from both PIN setup and paycheck router setup. A step that ends with
     * RESULT_OK and its completion marker moves the flow on to the next step; any other result
     * closes this flow.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val completed = result.data?.let { with(PostActivationStepCompletionResult) { it.getPostActivationStepCompletionResult() } }
        // A step counts as done only with both RESULT_OK and a completion marker in the data. For
        // example, RESULT_OK with no data, or a cancelled step that carries a marker, ends the
        // flow.
        if (result.resultCode == RESULT_OK && completed != null) {
            viewModelLazy.value.handleStepCompleted()
        } else {
            finishWithResult()
        }
    }

    /**
     * The callback is enabled from the start, so every back press goes to the view model, which
     * answers through eventFlow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModelLazy.value.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getScenario returns None both when the extra is absent and when it is not a Scenario.
        // Either case finishes here without calling setResult.
        if (getScenario() is IntentKey.RalvoRioCardActivation.Scenario.None) {
            finish()
            return
        }
        // Injection comes after the scenario check, so an activity that closes at once skips it.
        getInjector().inject(this)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(2131558437)
        lifecycleScope.launch {
            // Collected from onCreate, since initialize() below emits at once and the flow keeps no
            // event; each event is handled once the activity is started, so no fragment is
            // committed after onSaveInstanceState.
            viewModelLazy.value.eventFlow.collect { event ->
                lifecycle.withStarted {
                when (event) {
                    RalvoRioCardActivationEvent.ExitFlow -> {
                        finishWithResult()
                    }

                    RalvoRioCardActivationEvent.Dismiss -> {
                        finishWithResult()
                    }

                    RalvoRioCardActivationEvent.ContactSupport -> {
                        startActivity(RoutingComponent.getNavigator().createIntent(this@RalvoRioCardActivationActivity, IntentKey.Support.SuncoChat))
                    }

                    RalvoRioCardActivationEvent.NavigateToMaxFailureScreen -> {
                        supportFragmentManager.commit {
                            // replace swaps out the fragment that is showing, and addToBackStack
                            // records the swap so popping the stack can undo it.
                            replace(R.id.fragmentContainerView, CardActivationMaxFailureFragment())
                            addToBackStack(null)
                        }
                    }

                    is RalvoRioCardActivationEvent.NavigateToActivationInput -> {
                        supportFragmentManager.commit {
                            // This uses add with no back stack entry, so popping the stack never
                            // removes the input screen. The card token travels in the arguments
                            // under KEY_CARD_TOKEN.
                            add(R.id.fragmentContainerView, RalvoRioCardInputActivationFragment().apply {
                                arguments = Bundle().apply {
                                    putString(
                                        "KEY_CARD_TOKEN",
                                        event.cardToken
                                    )
                                }
                            })
                        }
                    }

                    is RalvoRioCardActivationEvent.NavigateToPinSetup -> {
                        // The Source value tells the PIN setup screen it was opened from
                        // activation. Its outcome returns through resultLauncher rather than
                        // startActivity.
                        val intent = RoutingComponent.getNavigator().createIntent(
                            this@RalvoRioCardActivationActivity, IntentKey.RalvoRioCardPinSetUp(
                                cardToken = event.cardToken,
                                cardLastFour = event.cardLastFour,
                                entryToast = event.entryToast,
                                source = IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow
                            )
                        )

                        resultLauncher.launch(intent)
                    }

                    RalvoRioCardActivationEvent.NavigateToPaycheckRouterSetup -> {
                        val intent = RoutingComponent.getNavigator().createIntent(
                            this@RalvoRioCardActivationActivity, IntentKey.PaycheckRouterSetUp
                        )
                        resultLauncher.launch(intent)
                    }

                    RalvoRioCardActivationEvent.NavigateToActivationSuccess -> {
                        supportFragmentManager.commit {
                            replace(R.id.fragmentContainerView, RalvoRioCardActivationSuccessFragment())
                            addToBackStack(null)
                        }
                    }

                    RalvoRioCardActivationEvent.ShowLoading -> {
                        showLoading()
                    }

                    RalvoRioCardActivationEvent.HideLoading -> {
                        hideLoading()
                    }
                }
                }
            }
        }

        // initialize runs only on a fresh start. After recreation the fragment manager restores
        // the fragments that were shown, and the opening events are not emitted over them a second
        // time.
        if (savedInstanceState == null) {
            viewModelLazy.value.initialize()
        }
    }

    private fun getScenario(): IntentKey.RalvoRioCardActivation.Scenario {
        // The typed getParcelableExtra exists from API 33. Older versions use the untyped call
        // with a safe cast, so a value of another type becomes null and then None.
        val scenario = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("KEY_SCENARIO", IntentKey.RalvoRioCardActivation.Scenario::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("KEY_SCENARIO") as? IntentKey.RalvoRioCardActivation.Scenario
        }
        return scenario ?: IntentKey.RalvoRioCardActivation.Scenario.None
    }

    private fun getCardDetails(): RalvoRioCardDetails {
        return if (Build.VERSION.SDK_INT >= 33) {
            // This uses the same API split as getScenario. Absent or mistyped details fall back to
            // details built with empty strings, so the view model factory always receives a
            // non-null value.
            intent.getParcelableExtra("KEY_CARD_DETAILS", RalvoRioCardDetails::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("KEY_CARD_DETAILS") as? RalvoRioCardDetails
        } ?: RalvoRioCardDetails(cardToken = "", cardLastFour = "")
    }

    /**
     * This reports RESULT_OK with an empty intent on every path that calls it, including a step
     * that came back cancelled.
     */
    internal fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    companion object : IntentResolver<IntentKey.RalvoRioCardActivation> {
        /**
         * The extras are written under the same keys that getScenario and getCardDetails read, so
         * the key strings on both sides must stay the same.
         */
        override fun getStartIntent(context: Context, key: IntentKey.RalvoRioCardActivation): Intent {
            return Intent(context, RalvoRioCardActivationActivity::class.java).putExtra(
                "KEY_SCENARIO", key.scenario
            ).putExtra(
                "KEY_CARD_DETAILS", key.cardDetails
            )
        }
    }
}
