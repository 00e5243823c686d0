/*
 * Hosts the AutoPay management flow. It starts on ManageAutoPayFragment and swaps fragments in
 * R.id.container as single events arrive from ManageAutoPayViewModel. Loading events show or
 * dismiss a loading fragment, the FAQ event shows AutoPayFaqFragment, and the turned-off event
 * shows the confirmation fragment with the upcoming payment details. The caller learns the outcome
 * from the activity result: RESULT_OK when AutoPay was turned off, RESULT_CANCELED otherwise. Back
 * presses and the confirmation fragment's exit callback both finish through setResultAndFinish.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopay.confirmation.oldterms.views.AutoPayConfirmationOffFragment
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqFragment
import com.ralvorio.card.viewmodels.ManageAutoPayViewModel
import com.landemex.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.card.di.getInjector

class ManageAutoPayActivity : AppCompatActivity(), AutoPayConfirmationOffFragment.Listener {

    private val viewModel by viewModels<ManageAutoPayViewModel> {
        this.getInjector().getManageAutoPayViewModel().create()
    }

    /**
     * Picks the result from the fragment now in the container: backing out of the first screen
     * means nothing changed, while backing out of the confirmation screen means AutoPay is already
     * off.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (supportFragmentManager.findFragmentById(R.id.container)) {
                is ManageAutoPayFragment -> setResultAndFinish(false)
                is AutoPayConfirmationOffFragment -> setResultAndFinish(true)
                else -> {
                    // disable this, so the default is run, to avoid
                    // infinite recursion caused by calling explicitly onBackPressed
                    isEnabled = false
                    // just call the default again
                    onBackPressedDispatcher.onBackPressed()
                    //enable again
                    isEnabled = true
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(R.layout.act_autopay_upsell)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the current fragment and adding again would stack a second one.
        if (savedInstanceState == null) {
            val fragment = ManageAutoPayFragment()
            transact(fragment::class.simpleName) {
                add(R.id.container, fragment)
            }
        }

        viewModel.event.observeSingleEvent(this) { event ->
            when (event) {
                is ManageAutoPayEvent.ShowLoading -> showSupportLoadingFragment()
                is ManageAutoPayEvent.HideLoading -> dismissSupportLoadingFragment()
                is ManageAutoPayEvent.ShowAutoPayFaq -> replaceFragment(AutoPayFaqFragment())
                is ManageAutoPayEvent.AutoPayTurnedOff -> {
                    // The loading fragment is dismissed here as well as on HideLoading, so it does
                    // not stay up when the confirmation screen replaces the main one.
                    dismissSupportLoadingFragment()
                    replaceFragment(AutoPayConfirmationOffFragment.newInstance(event.autoPayUpcomingPaymentDetailsState))
                }
            }
        }
    }

    override fun onAutoPayConfirmationOffExitClicked() {
        setResultAndFinish(true)
    }

    /**
     * clearBackStack defaults to false, and no caller in this class passes true.
     */
    private fun replaceFragment(fragment: Fragment, clearBackStack: Boolean = false) {
        transact(fragment::class.simpleName) {
            replace(R.id.container, fragment)
            if (clearBackStack) clearBackStack()
        }
    }


    fun setResultAndFinish(isAutoPayDisabled: Boolean) {
        // For example, true from the confirmation screen gives RESULT_OK, and false from the first
        // screen gives RESULT_CANCELED.
        setResult(if (isAutoPayDisabled) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }


    companion object : IntentResolver<IntentKey.ManageAutoPay> {
        override fun getStartIntent(context: Context, key: IntentKey.ManageAutoPay): Intent {
            // This key adds no extras to the intent.
            return Intent(context, ManageAutoPayActivity::class.java)
        }
    }
}
