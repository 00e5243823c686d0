package com.ralvorio.card.screens.earnincardpinsetup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.card.R
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSetUpToast
import com.ralvorio.card.screens.cardactivation.compose.RalvoRioCardActivatedToast
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinSetUpFragment
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

/**
 * Hosts the PIN setup fragment. Every exit path goes through finishWithResult, so the caller
 * always gets RESULT_OK.
 */
class RalvoRioCardPinSetUpActivity : AppCompatActivity() {

    private val viewModel: RalvoRioCardPinSetUpViewModel by viewModels { savedStateHandle ->
        getInjector().ralvoRioCardPinSetUpViewModel.create(
            intent?.getStringExtra(CARD_TOKEN_KEY).orEmpty(),
            intent?.getStringExtra(CARD_LAST_FOUR_KEY).orEmpty(),
            pinSetUpSource,
        )
    }

    companion object : IntentResolver<IntentKey.RalvoRioCardPinSetUp> {
        private const val CARD_TOKEN_KEY = "CARD_TOKEN_KEY"
        private const val CARD_LAST_FOUR_KEY = "CARD_LAST_FOUR_KEY"
        private const val ENTRY_TOAST_KEY = "ENTRY_TOAST_KEY"
        private const val PIN_SETUP_SOURCE_KEY = "PIN_SETUP_SOURCE_KEY"

        override fun getStartIntent(context: Context, key: IntentKey.RalvoRioCardPinSetUp): Intent {
            val intent = Intent(context, RalvoRioCardPinSetUpActivity::class.java)
            intent.putExtra(CARD_TOKEN_KEY, key.cardToken)
            intent.putExtra(CARD_LAST_FOUR_KEY, key.cardLastFour)
            intent.putExtra(ENTRY_TOAST_KEY, key.entryToast)
            intent.putExtra(PIN_SETUP_SOURCE_KEY, key.source)
            return intent
        }
    }

    /**
     * Enabled from the start. Every back press first clears the PIN being entered, even when the
     * activity then closes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.resetPinEntry()
            // With only the pin fragment left on the back stack, close the activity
            if (supportFragmentManager.backStackEntryCount == 1) {
                finishWithResult()
            } else {
                // Disabled around the dispatch so the press reaches the next handler instead of
                // re-entering this callback, then re-enabled for later presses.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                this.isEnabled = true
            }
        }
    }

    val pinSetUpSource: IntentKey.RalvoRioCardPinSetUp.Source
        get() {
            // A missing or wrongly typed extra falls back to ActivationFlow.
            val source: IntentKey.RalvoRioCardPinSetUp.Source? = intent?.extras
                ?.get(PIN_SETUP_SOURCE_KEY) as? IntentKey.RalvoRioCardPinSetUp.Source
                ?: IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow
            return source ?: throw RalvorioException("Unable to get PIN_SETUP_SOURCE_KEY from intent")
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContentView(R.layout.activity_ralvorio_card_pinsetup)

        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = RalvoRioCardPinSetUpFragment()
            transact(RalvoRioCardPinSetUpFragment::class.simpleName) {
                add(R.id.RalvoRioCardPinSetUpFragment, fragment)
            }
        }
        val modalView = findViewById<ComposeView>(R.id.card_pin_setup_dismiss_modal_compose_view)
        // A missing extra means no toast is shown.
        val entryToast: IntentKey.RalvoRioCardPinSetUp.EntryToast? =
            intent?.extras?.get(ENTRY_TOAST_KEY) as? IntentKey.RalvoRioCardPinSetUp.EntryToast
                ?: IntentKey.RalvoRioCardPinSetUp.EntryToast.None
        when (entryToast ?: throw RalvorioException("Unable to get ENTRY_TOAST_KEY from intent")) {
            IntentKey.RalvoRioCardPinSetUp.EntryToast.None -> Unit
            // The toast uses the same ComposeView as the error modal, so showErrorModal replaces
            // it.
            IntentKey.RalvoRioCardPinSetUp.EntryToast.AutoPayEnabled -> modalView.setContent { DS.DesignSystemTheme { AutoPayUpsellSetUpToast() } }
            IntentKey.RalvoRioCardPinSetUp.EntryToast.CardActivated -> modalView.setContent { DS.DesignSystemTheme { RalvoRioCardActivatedToast() } }
        }

        viewModel.events.observeOnOwner(this) { event ->
            when (event) {
                RalvoRioCardPinSetUpEvent.ShowError -> showErrorModal()
                RalvoRioCardPinSetUpEvent.ExitFlow -> finishWithResult()
                else -> Unit
            }
        }
    }

    private fun showErrorModal() {
        findViewById<ComposeView>(R.id.card_pin_setup_dismiss_modal_compose_view).setContent {
            DS.DesignSystemTheme {
                SplitFunnelErrorModal { finishWithResult() }
            }
        }
    }

    fun finishWithResult() {
        // The data Intent is empty, so the caller only learns that the flow ended.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
