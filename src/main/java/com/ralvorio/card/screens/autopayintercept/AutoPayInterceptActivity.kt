/*
 * Runs an auto-pay interception flow inside one fragment container. On first creation it adds
 * AutoPayInterceptFragment, then reacts to events from AutoPayInterceptViewModel by showing or
 * hiding a loading fragment, finishing with RESULT_OK, or replacing the container with the
 * confirmation-off or FAQ fragment. A back callback swallows back presses while the intercept or
 * confirmation-off fragment is current. The confirmation-off fragment reports its exit through the
 * Listener callback, which also finishes with RESULT_OK.
 */
package com.ralvorio.card.screens.autopayintercept

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import com.ralvorio.balanceshieldV3.compose.container
import com.ralvorio.card.screens.autopayintercept.events.AutoPayInterceptEvent
import com.ralvorio.card.screens.autopayintercept.fragments.AutoPayInterceptFragment
import com.ralvorio.card.screens.autopayintercept.viewmodels.AutoPayInterceptViewModel
import com.ralvorio.card.screens.autopayv2.fragments.AutoPayV2ConfirmationOffFragment
import com.ralvorio.card.screens.autopayv2.fragments.AutoPayV2FaqFragment
import com.ralvorio.home.notificationcenter.HomeNotificationCenterViewState
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.network.card.model.UserSettings
import com.ralvorio.network.express.model.Statement
import com.ralvorio.settings.linkedaccount.BankAccountInfo
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.card.di.getInjector

class AutoPayInterceptActivity : AppCompatActivity(), AutoPayV2ConfirmationOffFragment.Listener {

    /**
     * The factory ignores the key, class and SavedStateHandle and always returns the injector's
     * instance, so the view model gets no saved state from this handle.
     */
    private val viewModel by viewModels<AutoPayInterceptViewModel>(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return this@AutoPayInterceptActivity.getInjector()
                        .autoPayInterceptViewModel
                        .create() as T
                }
            }
        }
    )

    /**
     * Created enabled, so it runs for every back press while registered; the current fragment
     * decides whether back is consumed or passed on.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (supportFragmentManager.findFragmentById(container)) {
                is AutoPayInterceptFragment, is AutoPayV2ConfirmationOffFragment -> {
                    // No behaviour for the Interception state or Confirmation off state - Don't
                    // allow user to go back and also cancel when current state is Confirmation off
                }
                else -> {
                    // Manually handle back press by disabling this callback first and then calling
                    // onBackPressed
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the dispatcher removes it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(Statement.act_autopay_intercept)

        // Only add the first fragment once, config changes will automatically restore the previous
        // fragment instance from the fragment manager
        if (savedInstanceState == null) {
            AutoPayInterceptFragment.newInstance()
                .also { addFragment(it) }
        }
        setUpListeners()
    }

    /**
     * Both exit paths, this one and AutoPayTurnedOn, report RESULT_OK, so the caller cannot tell
     * them apart from the result code.
     */
    override fun onAutoPayConfirmationOffExitClicked() {
        setResult(Activity.RESULT_OK)
        finish()
    }


    // region Private Helpers

    private fun addFragment(fragment: Fragment) {
        // The transaction is tagged with the fragment's simple class name.
        HeroCardMapper.fragmentTransaction(this, fragment::class.simpleName) {
            add(container, fragment)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        HeroCardMapper.fragmentTransaction(this, fragment::class.simpleName) {
            // Unlike addFragment, this runs BankAccountInfo.animate on the same transaction before
            // the replace.
            BankAccountInfo.animate(this)
            replace(container, fragment)
        }
    }


    private fun setUpListeners() {
        // Observed with this activity as owner, so events only arrive while it is active.
        viewModel.event.observeSingleEvent(this) { eventUtil ->
            when (eventUtil) {
                AutoPayInterceptEvent.HideLoading -> UserSettings.dismissSupportLoadingFragment(this)
                AutoPayInterceptEvent.ShowLoading -> showSupportLoadingFragment()
                AutoPayInterceptEvent.AutoPayTurnedOn -> {
                    setResult(RESULT_OK)
                    finish()
                }
                AutoPayInterceptEvent.AutoPayTurnedOff -> {
                    // Replacing rather than adding leaves one fragment in the container, so the
                    // back callback sees the confirmation-off fragment and blocks back.
                    replaceFragment(AutoPayV2ConfirmationOffFragment.newInstance(null))
                }
                AutoPayInterceptEvent.ShowAutoPayFaq -> {
                    replaceFragment(AutoPayV2FaqFragment.newInstance())
                }
            }
        }
    }

    // endregion

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AutoPayInterceptActivity::class.java)
        }
    }
}
