/*
 * Hosts the auto pay upsell flow as a stack of fragments and hands a result back to the caller
 * when it ends. A view model, built with the source taken from the launch intent, emits single
 * events; the activity reacts by swapping fragments, showing or hiding loading, showing an error
 * modal, or finishing. Every finish goes through one result helper that returns RESULT_OK plus an
 * optional toast flag. The companion builds the launch intent under the same extra key the view
 * model factory reads.
 */
package com.ralvorio.card.screens.autopayupsell

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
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
import com.ralvorio.balanceshieldV3.compose.container
import com.ralvorio.balanceshieldV3.compose.error_modal_view
import com.ralvorio.card.screens.autopayupsell.fragments.AutoPayUpsellConfirmationFragment
import com.ralvorio.card.screens.autopayupsell.fragments.AutoPayUpsellFragment
import com.ralvorio.card.viewmodels.AutoPayUpsellViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.notificationcenter.HomeNotificationCenterViewState
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.network.card.model.UserSettings
import com.ralvorio.network.express.model.MailingAddress
import com.ralvorio.network.express.model.Statement
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.settings.linkedaccount.BankAccountInfo
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.card.di.getInjector

class AutoPayUpsellActivity : AppCompatActivity() {
    /**
     * Created lazily on first access; the factory ignores the key and class it is given and always
     * returns the instance from createViewModel, cast to the requested type.
     */
    private val viewModel: AutoPayUpsellViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T = createViewModel(handle) as T
            }
        },
    )

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With exactly one entry left, back closes the activity rather than popping that
                // entry.
                if (supportFragmentManager.backStackEntryCount == 1) {
                    finish()
                } else {
                    // Disable this callback so the dispatcher falls through to the default back handling
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    // Re-enabled right after dispatching so the next back press reaches this
                    // callback again.
                    isEnabled = true
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(Statement.act_autopay_upsell)

        // Only on a fresh start; after recreation the fragment manager restores its fragments, and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(AutoPayUpsellFragment())
        }
        // Runs on every create, including recreation, because the observer is bound to this
        // activity instance's lifecycle.
        setUpListeners()
    }

    private fun createViewModel(
        handle: SavedStateHandle,
    ): AutoPayUpsellViewModel {
        val injector = this.getInjector()
        // A missing extra, or one of another type, falls back to CardUpgrade, for example when the
        // intent was not built by getStartIntent.
        val source =
            (intent?.extras?.get("SETUP_AUTOPAY_SOURCE") as? IntentKey.AutoPayUpsell.Source)
                ?: IntentKey.AutoPayUpsell.Source.CardUpgrade
        return injector.autoPayUpsellViewModel.create(handle, source)
    }

    private fun addFragment(fragment: Fragment) {
        HeroCardMapper.fragmentTransaction(this, fragment::class.simpleName) { transaction ->
            transaction.add(container, fragment)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        HeroCardMapper.fragmentTransaction(this, fragment::class.simpleName) { transaction ->
            BankAccountInfo.animate(transaction)
            transaction.replace(container, fragment)
            // The back stack is cleared as part of this swap, so earlier entries are dropped once
            // the confirmation screen is shown.
            clearBackStack()
        }
    }

    private fun setUpListeners() {
        viewModel.event.observeSingleEvent(this) { event ->
            when (event) {
                is AutoPayUpsellEvent.ToggleAutoPay -> {
                    setRefreshResultAndFinish(event.showAutoPayToast)
                }
                is AutoPayUpsellEvent.GoToConfirmationScreen -> {
                    replaceFragment(AutoPayUpsellConfirmationFragment())
                }
                // Null means the result carries no toast extra at all.
                AutoPayUpsellEvent.ExitFlow -> setRefreshResultAndFinish(null)
                AutoPayUpsellEvent.ShowError -> {
                    // Any loading indicator is dismissed before the error modal is drawn.
                    UserSettings.dismissSupportLoadingFragment(this)
                    showErrorModal(findViewById(error_modal_view))
                }
                AutoPayUpsellEvent.ShowLoading -> showSupportLoadingFragment()
                AutoPayUpsellEvent.HideLoading -> UserSettings.dismissSupportLoadingFragment(this)
            }
        }
    }

    private fun showErrorModal(view: ComposeView) {
        view.setContent {
            DS.DesignSystemTheme {
                // Dismissing the modal finishes with the toast flag set to false, so the caller
                // still receives RESULT_OK.
                MailingAddress.SplitFunnelErrorModal(
                    true,
                    { setRefreshResultAndFinish(false) },
                )
            }
        }
    }

    /**
     * Every exit reports RESULT_OK; callers tell outcomes apart only by the extra: true or false
     * from a toggle or the error modal, absent on ExitFlow.
     */
    private fun setRefreshResultAndFinish(showAutoPayToast: Boolean?) {
        setResult(
            Activity.RESULT_OK,
            // The toast flag is only put into the result when it is known
            Intent().apply { showAutoPayToast?.let { putExtra("SHOW_AUTOPAY_TOAST", it) } },
        )
        finish()
    }

    companion object : IntentResolver {
        override fun getStartIntent(
            context: Context,
            key: IntentKey,
        ): Intent = buildStartIntent(context, key as IntentKey.AutoPayUpsell)

        private fun buildStartIntent(
            context: Context,
            upsell: IntentKey.AutoPayUpsell,
        ): Intent {
            val source = upsell.source
            return Intent(context, AutoPayUpsellActivity::class.java).apply {
                // This key must match the one read in createViewModel, or the source silently
                // falls back to CardUpgrade.
                putExtra("SETUP_AUTOPAY_SOURCE", source)
            }
        }
    }
}
