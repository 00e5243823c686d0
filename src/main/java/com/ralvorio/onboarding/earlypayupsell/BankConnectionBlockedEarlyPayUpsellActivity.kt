/*
 * Hosts the early pay upsell screen shown when bank connection is blocked. The companion builds a
 * start intent that carries the card-onboarding flag. The view model factory reads that flag back
 * and builds the view model through the injector. Events from the view model then drive
 * navigation. The caller gets a result code when the screen ends, or the forwarded result data
 * after the full onboarding flow.
 */
package com.ralvorio.onboarding.earlypayupsell

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.onboarding.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.onboarding.di.getInjector

class BankConnectionBlockedEarlyPayUpsellActivity : AppCompatActivity() {
    companion object : IntentResolver<IntentKey.EarlyPayUpsell> {
        override fun getStartIntent(context: Context, key: IntentKey.EarlyPayUpsell): Intent {
            val extraIsCardOnboarding = key.isCardOnboarding
            return Intent(
                context,
                BankConnectionBlockedEarlyPayUpsellActivity::
                class.java,
            ).apply {
                // This key must match the one read in the view model factory, or the flag silently
                // falls back to false there.
                putExtra(
                    "extra_is_card_onboarding",
                    extraIsCardOnboarding,
                )
            }
        }
    }

    private val viewModel: BankConnectionBlockedEarlyPayUpsellViewModel by viewModels {
        // The default-args Bundle is empty, so the flag comes from the intent and not from the
        // saved-state handle.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // This is false when the activity was started without the extra.
                val isCardOnboarding =
                    intent.getBooleanExtra("extra_is_card_onboarding", false)
                // The cast holds because viewModels only ever requests this activity's view model
                // class.
                @Suppress("UNCHECKED_CAST")
                return this@BankConnectionBlockedEarlyPayUpsellActivity.getInjector()
                    .bankConnectionBlockedEarlyPayUpsellViewModelFactory
                    .create(this@BankConnectionBlockedEarlyPayUpsellActivity, isCardOnboarding) as T
            }
        }
    }

    private val navigator = RoutingComponent.navigator

    /**
     * Being a property initializer, this registers during construction, before the activity is
     * started, as the result API requires.
     */
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
            // Onboarding data is forwarded with RESULT_OK. Without data, no result is set and the
            // caller sees the default RESULT_CANCELED. The activity finishes in both cases.
            result ->
        result.data?.let { setResult(RESULT_OK, it) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.early_pay_upsell_activity)
        // Property initializers run at construction, so onBackPressedCallback already exists here
        // even though it is declared below.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        viewModel.eventsLiveData.observeSingleEvent(
            this,
        ) { event -> handleEvent(event) }

        fragmentTransaction {
            val fragment = BankConnectionBlockedEarlyPayUpsellFragment()
            replace(R.id.container, fragment)
            // Putting the first fragment on the back stack makes the count 1, which the back
            // callback uses to recognise the root screen.
            addToBackStack(fragment.javaClass.simpleName)
        }
    }

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back on the root fragment finishes without setting a result.
                if (supportFragmentManager.backStackEntryCount == 1) {
                    finish()
                } else {
                    // Disabling itself first lets the dispatcher fall through to the default
                    // handling, which pops a fragment instead of re-entering this method.
                    // Re-enabling afterwards keeps later presses handled here.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }

    private fun handleEvent(
        event: BankConnectionBlockedEarlyPayUpsellEvent,
    ) {
        when (event) {
            // Back, Exit and ShowLinkDifferentBank end the screen with their own result code. The
            // bank offers URL opens in a custom tab and leaves this activity open.
            BankConnectionBlockedEarlyPayUpsellEvent.ShowLinkDifferentBank ->
                setResultAndFinish(code = IntentResult.EarlyPayUpsellResult.Code.ShowLinkDifferentBank)
            is BankConnectionBlockedEarlyPayUpsellEvent.ShowViewBankOffers ->
                CustomTabsLauncher.showUrl(event.url, this)
            BankConnectionBlockedEarlyPayUpsellEvent.ShowEarlyPayOnboarding -> {
                // Onboarding starts with EarlyPay as its product and this screen as its context,
                // and its outcome returns through onboardingLauncher.
                val intent = navigator.createIntent(
                    context = this,
                    key = IntentKey.FullOnboardingFlow(
                        enrollmentProduct = "EarlyPay",
                        screenContext = ScreenContext.EarlyPayUpsell,
                    ),
                )
                onboardingLauncher.launch(intent)
            }
            BankConnectionBlockedEarlyPayUpsellEvent.Back ->
                setResultAndFinish(code = IntentResult.EarlyPayUpsellResult.Code.Back)
            BankConnectionBlockedEarlyPayUpsellEvent.Exit ->
                setResultAndFinish(code = IntentResult.EarlyPayUpsellResult.Code.Exit)
        }
    }

    private fun setResultAndFinish(code: IntentResult.EarlyPayUpsellResult.Code) {
        // The code's value becomes the activity result code, and no data intent is attached.
        setResult(code.value)
        finish()
    }
}
