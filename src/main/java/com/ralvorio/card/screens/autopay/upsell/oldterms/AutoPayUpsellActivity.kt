/*
 * Runs the AutoPay upsell flow. The view model is built from the injector with a source read from
 * the launching intent. On a fresh start the activity shows the first upsell fragment, then reacts
 * to one-shot view model events. Those events toggle a loading indicator, swap in a confirmation
 * screen, show an error modal, or finish with RESULT_OK and an optional toast flag. The companion
 * turns an IntentKey.AutoPayUpsell into the start intent, using the same extra key the factory
 * reads back.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.screens.autopay.upsell.oldterms.fragments.AutoPayUpsellConfirmationFragment
import com.ralvorio.card.screens.autopay.upsell.oldterms.fragments.AutoPayUpsellV3Fragment
import com.ralvorio.card.viewmodels.AutoPayUpsellViewModel
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentUseCaseImpl
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.documents.viewmodel.StatementGroupViewModel
import com.ralvorio.network.cashout.model.EarlyRestoreResponse
import com.ralvorio.network.nativeapi.model.EmptyBodyNotAllowed
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCasesImpl
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.OpenScreenMessage
import com.ralvorio.card.di.getInjector

class AutoPayUpsellActivity : AppCompatActivity() {
    /**
     * The factory hands the SavedStateHandle and the resolved source to the injected creator. The
     * cast to T is unchecked, so the creator must return an AutoPayUpsellViewModel.
     */
    private val viewModel: AutoPayUpsellViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@AutoPayUpsellActivity, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return this@AutoPayUpsellActivity.getInjector()
                    .autopayUpsellViewModel
                    .create(
                        handle,
                        // Falls back to CardUpgrade when the intent carries no valid source
                        (intent?.extras?.get("SETUP_AUTOPAY_SOURCE") as? IntentKey.AutoPayUpsell.Source)
                            ?: IntentKey.AutoPayUpsell.Source.CardUpgrade
                    ) as T
            }
        }
    }

    /**
     * With exactly one back-stack entry, back finishes the activity instead of popping to an empty
     * container.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                // The callback disables itself so the dispatcher falls through to default handling
                // and pops the back stack, then re-enables itself. Without the toggle,
                // onBackPressed would call this same callback again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the activity as lifecycle owner ties the callback's removal to this
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(SetUpAutoSaveUseCasesImpl.act_autopay_upsell)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding it again would put a duplicate in the container.
        if (savedInstanceState == null) {
            AutoPayUpsellV3Fragment().let {
                OpenScreenMessage.fragmentTransaction(this, it::class.simpleName) {
                    add(NotificationCenterViewState.container, it)
                }
            }
        }

        // ToggleAutoPay forwards its toast flag, while ExitFlow passes null so no toast extra is
        // written.
        viewModel.event.observeSingleEvent(this) {
            when (it) {
                AutoPayUpsellEvent.ShowLoading -> {
                    showSupportLoadingFragment()
                }
                AutoPayUpsellEvent.HideLoading -> {
                    EmptyBodyNotAllowed.dismissSupportLoadingFragment(this)
                }
                is AutoPayUpsellEvent.ToggleAutoPay -> {
                    setRefreshResultAndFinish(it.showAutoPayToast)
                }
                AutoPayUpsellEvent.ExitFlow -> {
                    setRefreshResultAndFinish(null)
                }
                AutoPayUpsellEvent.ShowError -> {
                    EmptyBodyNotAllowed.dismissSupportLoadingFragment(this)
                    // The ComposeView lookup is force-unwrapped, so the content layout must
                    // contain error_modal_view or this throws.
                    showErrorModal(findViewById<ComposeView>(NotificationCenterViewState.error_modal_view)!!)
                }
                is AutoPayUpsellEvent.GoToConfirmationScreen -> {
                    // The confirmation fragment replaces what is in the container, and
                    // clearBackStack is called inside the same transaction block.
                    AutoPayUpsellConfirmationFragment().let { fragment ->
                        OpenScreenMessage.fragmentTransaction(this, fragment::class.simpleName) {
                            EarlyRestoreResponse.animate(this)
                            replace(NotificationCenterViewState.container, fragment)
                            clearBackStack()
                        }
                    }
                }
            }
        }
    }

    private fun showErrorModal(composeView: ComposeView) {
        composeView.setContent {
            DS.DesignSystemTheme {
                // Dismissing the modal finishes with a false toast flag, unlike the null that
                // ExitFlow sends.
                StatementGroupViewModel.SplitFunnelErrorModal(
                    true,
                    { setRefreshResultAndFinish(false) }
                )
            }
        }
    }

    /**
     * RESULT_OK is set in every case. A null flag leaves SHOW_AUTOPAY_TOAST out entirely, so the
     * caller can tell a missing flag from false. For example, ToggleAutoPay with true yields the
     * extra true, while ExitFlow yields an intent with no extras.
     */
    private fun setRefreshResultAndFinish(showAutoPayToast: Boolean?) {
        setResult(
            RESULT_OK,
            Intent().apply {
                if (showAutoPayToast != null) {
                    putExtra("SHOW_AUTOPAY_TOAST", showAutoPayToast)
                }
            }
        )
        finish()
    }

    companion object : IntentResolver {
        override fun getStartIntent(context: Context, key: IntentKey): Intent {
            // The cast throws ClassCastException for any other IntentKey, so this resolver must
            // only receive AutoPayUpsell keys.
            key as IntentKey.AutoPayUpsell
            return Intent(context, AutoPayUpsellActivity::class.java).apply {
                putExtra("SETUP_AUTOPAY_SOURCE", key.source)
            }
        }
    }
}
