/*
 * Hosts a manage-autopay flow in one container, starting with NewTermsManageAutopayFragment and
 * then adding the FAQ screen, replacing it with confirmation, opening the agreement link or
 * showing an error modal as the view model emits events. The view model comes from an injector
 * factory that is given the entry source stored in the start intent under "key_entry_source". The
 * back callback sets the activity result based on which fragment is on top of the container: the
 * manage screen cancels, confirmation reports OK, and anything else gets default back handling.
 */
package com.ralvorio.card.screens.autopay.manage.newterms

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.confirmation.newterms.NewTermsAutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqFragment
import com.ralvorio.card.screens.autopay.manage.newterms.events.NewTermsManageAutopayEvent
import com.ralvorio.card.screens.autopay.upsell.newterms.NewTermsManageAutopayViewModel
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentUseCaseImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.documents.viewmodel.StatementGroupViewModel
import com.ralvorio.network.cashout.model.EarlyRestoreResponse
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.OpenScreenMessage
import com.ralvorio.card.di.getInjector

class NewTermsManageAutopayActivity : AppCompatActivity() {
    /**
     * The view model is created lazily on first access, which is the event observation in
     * onCreate. The source is read from the intent at that point, so a missing extra or one of the
     * wrong type throws RalvorioException instead of creating a view model.
     */
    private val viewModel: NewTermsManageAutopayViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val factory = this@NewTermsManageAutopayActivity.getInjector()
                    .getNewTermsManageAutopayViewModel()
                val source = intent?.extras?.get("key_entry_source") as? IntentKey.NewTermsManageAutopay.Source
                    ?: throw RalvorioException("Unable to get key_entry_source from intent")

                return factory.create(source) as T
            }
        }
    }

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Looks only at the fragment currently on top of R.id.container, so the FAQ
                // fragment, which is added over the manage screen, falls to the else branch.
                when (supportFragmentManager.findFragmentById(R.id.container)) {
                    is NewTermsManageAutopayFragment -> {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    is NewTermsAutopayConfirmationFragment -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    else -> {
                        // Disabling this callback before re-dispatching makes the dispatcher skip
                        // it, so the next callback or the default behaviour runs instead of
                        // recursing. Re-enabling it means the next press is intercepted again.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setContentView(R.layout.act_autopay_upsell)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the container, and adding again would stack a duplicate manage fragment.
        if (savedInstanceState == null) {
            addFragment(this, NewTermsManageAutopayFragment())
        }

        // FinishFlow and GoBack both just finish without setting a result, unlike the back-press
        // paths.
        viewModel.event.observeSingleEvent(
            this,
            { event: NewTermsManageAutopayEvent ->
                when (event) {
                    is NewTermsManageAutopayEvent.GoToAutopayFaqsScreenNewTerms -> {
                        // Uses add, so the manage fragment stays underneath the FAQ fragment.
                        addFragment(this, AutoPayFaqFragment())
                    }
                    is NewTermsManageAutopayEvent.GoToAutopayAgreementUrlNewTerms -> {
                        CustomTabsLauncher.showUrl(
                            viewModel.getAutopayTermsAndConditionsLink(),
                            this,
                        )
                    }
                    is NewTermsManageAutopayEvent.GoToConfirmationScreen -> {
                        // The confirmation fragment replaces the container contents, so a later
                        // back press finds it on top and finishes with RESULT_OK.
                        val fragment =
                            NewTermsAutopayConfirmationFragment.newInstance(
                                event.autopaySelection,
                                event.entrySource,
                            )
                        val shouldClearBackStack = false
                        OpenScreenMessage.fragmentTransaction(this, fragment::class.simpleName) {
                            EarlyRestoreResponse.animate(this)
                            replace(R.id.container, fragment)
                            if (shouldClearBackStack) {
                                this@NewTermsManageAutopayActivity.clearBackStack()
                            }
                        }
                    }
                    is NewTermsManageAutopayEvent.FinishFlow -> finish()
                    is NewTermsManageAutopayEvent.GoBack -> finish()
                    is NewTermsManageAutopayEvent.ShowErrorModal -> showErrorModal()
                }
            },
        )
    }

    private fun showErrorModal() {
        // The modal is composed into a ComposeView from act_autopay_upsell, and its dismiss lambda
        // finishes the activity.
        findViewById<ComposeView>(R.id.error_modal_view).setContent {
            DS.DesignSystemTheme {
                StatementGroupViewModel.SplitFunnelErrorModal(true) { finish() }
            }
        }
    }

    companion object : IntentResolver {
        override fun getStartIntent(
            context: Context,
            key: IntentKey,
        ): Intent {
            // Any other IntentKey type throws ClassCastException, so this resolver must only
            // receive NewTermsManageAutopay keys.
            val appKey = (key as IntentKey.NewTermsManageAutopay)
            return Intent(context, NewTermsManageAutopayActivity::class.java).apply {
                // This extra name must match the one read in the view model factory, or the view
                // model cannot be built.
                putExtra("key_entry_source", appKey.source)
            }
        }

        /**
         * Shared by the initial screen and the FAQ event. It adds rather than replaces, so earlier
         * fragments remain in the container.
         */
        fun addFragment(
            activity: NewTermsManageAutopayActivity,
            fragment: Fragment,
        ) {
            OpenScreenMessage.fragmentTransaction(activity, fragment::class.simpleName) {
                EarlyRestoreResponse.animate(this)
                add(R.id.container, fragment)
            }
        }
    }
}
