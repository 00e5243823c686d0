/*
 * Runs the autopay upsell flow. It builds its view model through AutopayUpsellActivityCallback and
 * adds the upsell fragment on first creation. It then reacts to the view model's one-shot events
 * by showing an error modal, finishing with a result, or passing the event to that callback. Back
 * closes the activity from the upsell or confirmation screen and pops otherwise.
 */
package com.ralvorio.card.screens.autopay.upsell

import com.ralvorio.card.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.upsell.events.AutopayUpsellEvent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class AutopayUpsellActivity : AppCompatActivity() {

    /**
     * The factory casts whatever AutopayUpsellActivityCallback returns for 1 and a null argument;
     * the fragment reads this same instance from the activity's store.
     */
    internal val viewModel by viewModels<AutopayUpsellViewModel> {
        AutopayUpsellActivityCallback(this, 1).invoke(null) as AutopayUpsellViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setContentView(R.layout.module_autopay_activity_autopay_upsell)

        // Only added on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = AutopayUpsellFragment.newInstance()
            transact(
                tag = AutopayUpsellFragment::class.simpleName,
            ) {
                add(R.id.fragment_container, fragment)
            }
        }

        // Events not matched by the three explicit branches go to AutopayUpsellActivityCallback
        // with 0.
        viewModel.singleEventsView.observeOnOwner(this) { event ->
            when (event) {
                AutopayUpsellEvent.ShowError -> {
                    showErrorModal()
                }

                AutopayUpsellEvent.ExitFlow -> {
                    finishWithResult(showToast = null, success = false)
                }

                is AutopayUpsellEvent.FinishFlow -> {
                    finishWithResult(showToast = event.showAutopayToast, success = true)
                }

                else -> AutopayUpsellActivityCallback(this, 0).invoke(event)
            }
        }
    }

    // The upsell and confirmation screens close the whole activity; other screens pop normally.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentFragment: Fragment? =
                supportFragmentManager.findFragmentById(R.id.fragment_container)
            val screenShouldFinishActivityOnBackPressed =
                currentFragment is AutopayUpsellFragment ||
                        currentFragment is AutopayConfirmationFragment
            if (screenShouldFinishActivityOnBackPressed) {
                this@AutopayUpsellActivity.finish()
            } else {
                // Disabling first lets the dispatcher hand the press to the next handler, such as
                // a back-stack pop; left enabled, this method would be called again in a loop.
                // Re-enabling keeps later presses checked here.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * FinishFlow with showAutopayToast true gives RESULT_OK plus SHOW_AUTOPAY_TOAST=true, while
     * ExitFlow gives RESULT_CANCELED with no extras; a null flag on success also omits the extra.
     */
    fun finishWithResult(showToast: Boolean?, success: Boolean) {
        val result = when (success) {
            true -> RESULT_OK
            false -> RESULT_CANCELED
        }
        val intent = Intent().apply {
            if (success && showToast != null) {
                putExtra("SHOW_AUTOPAY_TOAST", showToast)
            }
        }
        setResult(result, intent)
        finish()
    }

    private fun showErrorModal() {
        // setContent replaces the fragment layout with the modal, so dismissing it ends the
        // activity as cancelled.
        setContent {
            DS.DesignSystemTheme {
                SplitFunnelErrorModal(
                    dismissClick = {
                        finishWithResult(showToast = null, success = false)
                    },
                )
            }
        }
    }

    companion object : IntentResolver<IntentKey.AutopayUpsell> {
        override fun getStartIntent(context: Context, key: IntentKey.AutopayUpsell): Intent = Intent(
            context,
            AutopayUpsellActivity::class.java
        ).apply {
            putExtra(
                AutopayUpsellFragment.KEY_SOURCE,
                key.source
            )
        }
    }
}
