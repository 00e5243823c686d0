/*
 * Hosts the auto-pay management flow in one container, starting with the manage screen and
 * swapping in the FAQ or turned-off confirmation screen as the view model emits events. Back
 * presses and the confirmation screen's exit callback finish the activity with a result. The
 * result is OK when the confirmation screen is showing and CANCELED from the manage screen. Any
 * other screen gets default back handling. The companion builds the launch intent for the routing
 * key.
 */
package com.ralvorio.card.screens.autopayv2

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopayv2.fragments.AutoPayV2ConfirmationOffFragment
import com.ralvorio.card.screens.autopayv2.fragments.AutoPayV2FaqFragment
import com.ralvorio.card.screens.autopayv2.fragments.ManageAutoPayV2Fragment
import com.ralvorio.card.screens.autopayv2.viewmodels.ManageAutoPayV2ViewModel
import com.ralvorio.card.screens.autopayv2.events.ManageAutoPayV2Event
import com.landemex.R
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.card.di.getInjector

class ManageAutoPayActivity : AppCompatActivity(), AutoPayV2ConfirmationOffFragment.Listener {

    /**
     * The view model comes from an injector-provided factory and is created on first access.
     */
    private val viewModel: ManageAutoPayV2ViewModel by viewModels {
        this.getInjector().getManageAutoPayV2ViewModel()
            .create()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            // The outcome depends only on which fragment currently fills the container, not on how
            // it got there.
            when (supportFragmentManager.findFragmentById(R.id.container)) {
                is ManageAutoPayV2Fragment -> setResultAndFinish(false)
                is AutoPayV2ConfirmationOffFragment ->  setResultAndFinish(true)
                else -> {
                    // Let the dispatcher handle the default back behaviour without re-entering this callback
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    // Re-enabling keeps later back presses routed here, so leaving the FAQ for the
                    // manage screen and pressing back again still sets a result.
                    isEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the activity as lifecycle owner ties the callback's lifetime to this
        // activity.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(R.layout.act_autopay_upsell)
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second manage screen.
        if (savedInstanceState == null) {
            addFragment(ManageAutoPayV2Fragment())
        }

        setUpListeners()
    }

    private fun setUpListeners() {
        // Events are observed with this activity as lifecycle owner, so fragment transactions run
        // only while it is active.
        viewModel.event.observeSingleEvent(this) { event ->
            when (event) {
                is ManageAutoPayV2Event.ShowLoading -> showSupportLoadingFragment()
                is ManageAutoPayV2Event.HideLoading -> dismissSupportLoadingFragment()
                is ManageAutoPayV2Event.ShowAutoPayFaq -> replaceFragment(AutoPayV2FaqFragment())
                is ManageAutoPayV2Event.AutoPayTurnedOff ->{
                    // The loading dialog is dismissed here too, so the confirmation screen is not
                    // left covered by it.
                    dismissSupportLoadingFragment()
                    replaceFragment(
                        AutoPayV2ConfirmationOffFragment.newInstance(
                            autoPayUpcomingPaymentDetailsState = event.autoPayUpcomingPaymentDetailsState
                        )
                    )
                }
            }
        }
    }

    /**
     * True maps to RESULT_OK and false to RESULT_CANCELED, letting the caller tell whether
     * auto-pay ended up disabled.
     */
    fun setResultAndFinish(isAutoPayDisabled: Boolean) {
        setResult(
            if (isAutoPayDisabled) {
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            }
        )

        finish()
    }

    override fun onAutoPayConfirmationOffExitClicked() {
        // Exiting from the confirmation screen means auto-pay was turned off, so the result
        // matches a back press there.
        setResultAndFinish(true)
    }

    private fun addFragment(fragment: Fragment) {
        // Each transaction is tagged with the fragment's simple class name.
        transact(fragment::class.simpleName) {
            add(R.id.container, fragment)
        }
    }

    /**
     * No caller here passes true, so the back stack is normally left intact.
     */
    private fun replaceFragment(fragment: Fragment, clearBackStack: Boolean = false) {
        transact(fragment::class.simpleName) {
            replace(R.id.container, fragment)
            if (clearBackStack) {
                this@ManageAutoPayActivity.clearBackStack()
            }
        }
    }

    companion object :
        IntentResolver<IntentKey.ManageAutoPay> {
        override fun getStartIntent(context: Context, key: IntentKey.ManageAutoPay): Intent {
            // The key's contents are not used, so the intent carries no extras.
            return Intent(context, ManageAutoPayActivity::class.java)
        }
    }

}
