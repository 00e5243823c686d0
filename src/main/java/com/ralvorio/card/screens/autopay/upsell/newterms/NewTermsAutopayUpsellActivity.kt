/*
 * Hosts an autopay upsell flow in one fragment container. On a fresh start it shows the upsell
 * fragment, then turns each event from the view model into a UI action: showing or hiding loading,
 * showing an error modal, swapping in the how-it-works or confirmation fragment, opening the
 * agreement link, or finishing with a result. The view model is built from a source that the
 * companion's start-intent builder writes under "key_source" and that createViewModel reads back.
 * Back presses on the upsell or confirmation screen close the flow; on any other screen they pass
 * to the next handler.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.card.screens.autopay.confirmation.newterms.NewTermsAutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellEvent
import com.ralvorio.card.screens.termsandconditions.views.HowItWorksFragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.documents.viewmodel.SplitFunnelErrorModal
import com.ralvorio.network.cashout.model.animate
import com.ralvorio.network.nativeapi.model.dismissSupportLoadingFragment
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCasesImpl
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.fragmentTransaction

class NewTermsAutopayUpsellActivity : AppCompatActivity() {
    /**
     * The lazy delegate calls this factory only when viewModel is first read, which happens in
     * onCreate. Its create ignores key and modelClass and always returns the view model from
     * createViewModel, so the unchecked cast holds only for NewTermsAutopayUpsellViewModel.
     */
    private val viewModel by viewModels<NewTermsAutopayUpsellViewModel> {
        object : AbstractSavedStateViewModelFactory(this@NewTermsAutopayUpsellActivity, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = createViewModel(handle) as T
        }
    }

    // Falls back to the card activation source when the intent carries none
    private fun createViewModel(savedStateHandle: SavedStateHandle): NewTermsAutopayUpsellViewModel {
        val factory = getInjector().newTermsAutopayUpsellViewModel
        // A missing extra, or one of another type, gives null from the safe cast. For example, an
        // intent built by buildStartIntent carries its key's own source, and that source is used
        // as it is.
        val source: IntentKey.CardActivationAutopayUpsell.Source? =
            intent?.extras?.get("key_source") as? IntentKey.CardActivationAutopayUpsell.Source
                ?: IntentKey.CardActivationAutopayUpsell.Source.CardActivation
        return factory.create(source ?: throw RalvorioException("Unable to get key_source from intent"))
    }

    /**
     * Registered with the activity as lifecycle owner in onCreate, so the dispatcher drops it when
     * the activity is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // finish() here sets no result, so the caller gets RESULT_CANCELED.
            when (supportFragmentManager.findFragmentById(NotificationCenterViewState.container)) {
                is NewTermsAutopayUpsellFragment, is NewTermsAutopayConfirmationFragment -> finish()
                else -> {
                    // Disabling the callback for this one dispatch lets the next handler or the
                    // default behaviour run instead of re-entering this method. Re-enabling it
                    // keeps it active for later presses.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    private fun showErrorModal(composeView: ComposeView) {
        // The modal's action ends the flow with refresh = false, that is RESULT_CANCELED.
        composeView.setContent {
            DS.DesignSystemTheme {
                SplitFunnelErrorModal(
                    true,
                    { setRefreshResultAndFinish(refresh = false) },
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(SetUpAutoSaveUseCasesImpl.act_autopay_upsell)
        // After recreation, the fragment manager restores the fragment that is already there.
        // Adding one again would put a second upsell fragment in the container.
        if (savedInstanceState == null) {
            val fragment = NewTermsAutopayUpsellFragment()
            fragmentTransaction(fragment::class.simpleName) {
                animate()
                add(NotificationCenterViewState.container, fragment)
            }
        }
        viewModel.event.observeSingleEvent(this) { event ->
            when (event) {
                is NewTermsAutopayUpsellEvent.ShowLoading -> showSupportLoadingFragment()
                is NewTermsAutopayUpsellEvent.HideLoading -> dismissSupportLoadingFragment()
                is NewTermsAutopayUpsellEvent.ShowError -> {
                    // The loading indicator is dismissed first, so it does not stay over the error
                    // modal.
                    dismissSupportLoadingFragment()
                    // The modal renders into the ComposeView from the layout set by
                    // setContentView.
                    val errorModalComposeView = findViewById<ComposeView>(NotificationCenterViewState.error_modal_view)
                    showErrorModal(errorModalComposeView)
                }
                is NewTermsAutopayUpsellEvent.ExitFlow -> setRefreshResultAndFinish(refresh = false)
                is NewTermsAutopayUpsellEvent.FinishFlow -> {
                    // Unlike ExitFlow, this ends with RESULT_OK and passes on the event's toast
                    // flag.
                    setRefreshResultAndFinish(refresh = true, showAutopayToast = event.showAutopayToast)
                }
                is NewTermsAutopayUpsellEvent.GoToHowItWorksScreen -> replaceFragment(
                    HowItWorksFragment.newInstance(
                        event.bankName,
                        event.monthlySavingAmountFee,
                    ),
                )
                is NewTermsAutopayUpsellEvent.GoToLegalLink -> {
                    // The URL comes from the view model's config, not from the event.
                    CustomTabsLauncher.showUrl(
                        viewModel.autopayConfigVars.autopayAgreementLink,
                        this,
                    )
                }
                is NewTermsAutopayUpsellEvent.GoToConfirmationScreen -> {
                    replaceFragment(
                        NewTermsAutopayConfirmationFragment.newInstance(
                            event.autopaySelection,
                            event.entrySource,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Replaces whatever fills the container, so the back callback's findFragmentById then sees the
     * new screen.
     */
    private fun replaceFragment(fragment: Fragment) {
        fragmentTransaction(fragment::class.simpleName) {
            animate()
            replace(NotificationCenterViewState.container,

                fragment
            )
        }
    }

    /**
     * For example, refresh = true with showAutopayToast = false gives RESULT_OK with
     * SHOW_AUTOPAY_TOAST = false. refresh = true with null gives RESULT_OK and no extra. refresh =
     * false gives RESULT_CANCELED with an empty intent, whatever the flag.
     */
    private fun setRefreshResultAndFinish(refresh: Boolean, showAutopayToast: Boolean? = null) {
        setResult(if (refresh) RESULT_OK else RESULT_CANCELED,
            Intent().apply { if (refresh && showAutopayToast != null) putExtra("SHOW_AUTOPAY_TOAST", showAutopayToast) })
        finish()
    }

    companion object : IntentResolver {
        override fun getStartIntent(context: Context, key: IntentKey): Intent = buildStartIntent(context, key)

        /**
         * The cast throws ClassCastException for any other IntentKey. The source goes under
         * "key_source", the key that createViewModel reads.
         */
        private fun buildStartIntent(
            context: Context,
            key: IntentKey,
        ): Intent = (key as IntentKey.CardActivationAutopayUpsell).let {
            Intent(context, NewTermsAutopayUpsellActivity::class.java).apply {
                putExtra("key_source", it.source)
            }
        }
    }
}
