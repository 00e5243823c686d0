/*
 * Runs a card ATM PIN setup flow in one activity: a setup fragment is added to the container
 * first, and one-shot events from the view model move it to the confirm screen and then to
 * activation success, or finish it. The start intent carries a card token, the last four digits
 * and two flags; the view model factory reads the token and last four back from it, and the
 * settings flag picks what success does. A back press at one back-stack entry, the ExitFlow event
 * and the error modal all end through setRefreshResultAndFinish. Compose overlays optionally show
 * an autopay toast and an error modal.
 */
package com.ralvorio.card.screens.splitfunnelatmpin

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.screens.activation.splitfunnel.fragments.ActivationSuccessFragment
import com.ralvorio.card.screens.splitfunnelatmpin.fragments.SplitFunnelATMPinConfirmFragment
import com.ralvorio.card.screens.splitfunnelatmpin.fragments.SplitFunnelATMPinSetUpFragment
import com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSetUpToast
import com.landemex.R
import com.ralvorio.card.di.getInjector

class SplitFunnelATMPinSetUpActivity : AppCompatActivity() {
    companion object {
        private const val CARD_TOKEN_KEY = "CARD_TOKEN_KEY"
        private const val CARD_LAST_FOUR_KEY = "CARD_LAST_FOUR_KEY"
        private const val SHOW_AUTOPAY_TOAST_KEY = "SHOW_AUTOPAY_TOAST_KEY"
        private const val USER_ENTERED_FLOW_FROM_SETTINGS_KEY =
            "USER_ENTERED_FLOW_FROM_SETTINGS_KEY"

        /**
         * Packs the four extras under the companion keys; on the receiving side missing strings
         * become "" and missing flags become false.
         */
        fun getStartIntent(
            context: Context,
            cardToken: String,
            cardLastFour: String,
            showAutoPayToast: Boolean,
            userEnteredFlowFromSettings: Boolean
        ): Intent {
            return Intent(context, SplitFunnelATMPinSetUpActivity::class.java).apply {
                putExtra(CARD_TOKEN_KEY, cardToken)
                putExtra(CARD_LAST_FOUR_KEY, cardLastFour)
                putExtra(SHOW_AUTOPAY_TOAST_KEY, showAutoPayToast)
                putExtra(USER_ENTERED_FLOW_FROM_SETTINGS_KEY, userEnteredFlowFromSettings)
            }
        }
    }

    /**
     * Created lazily on first access, which onCreate triggers when it observes the events. The
     * factory reads the token and last four from the intent at that moment, so an intent without
     * them gives the view model empty strings.
     */
    val viewModel: SplitFunnelATMPinSetUpViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val cardToken = intent.getStringExtra(CARD_TOKEN_KEY) ?: ""
                val cardLastFour = intent.getStringExtra(CARD_LAST_FOUR_KEY) ?: ""

                return this@SplitFunnelATMPinSetUpActivity.getInjector()
                    .getSplitFunnelATMPinSetUpViewModel()
                    .create(
                        handle,
                        cardToken,
                        cardLastFour,
                        userEnteredFlowFromSettings
                    ) as T
            }
        }
    }

    /**
     * The view model always hears about the press first. With exactly one back-stack entry the
     * activity finishes with RESULT_OK. Otherwise the callback turns itself off before
     * re-dispatching, so the press goes to the next handler (a fragment pop or the default finish)
     * instead of looping back here, then turns itself on again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            viewModel.handleBackPress()
            if (supportFragmentManager.backStackEntryCount == 1) {
                setRefreshResultAndFinish()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * Read from the intent on every access, false when the extra is absent.
     */
    private val userEnteredFlowFromSettings: Boolean
        get() = intent.getBooleanExtra(USER_ENTERED_FLOW_FROM_SETTINGS_KEY, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        this.onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )

        setContentView(R.layout.act_split_funnel_atm_pin_setup)

        // After recreation the fragment manager restores its fragments, so adding the setup
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = SplitFunnelATMPinSetUpFragment()
            transact(fragment::class.simpleName) {
                setDefaultAnimations()
                add(R.id.container, fragment)
            }
        }

        val showAutoPayToast = intent.getBooleanExtra(SHOW_AUTOPAY_TOAST_KEY, false)
        if (showAutoPayToast) {
            // The !! throws if the layout has no toast_view.
            val toastViewGroup = findViewById<ComposeView>(R.id.toast_view)!!
            toastViewGroup.setContent {
                DS.DesignSystemTheme { AutoPayUpsellSetUpToast() }
            }
        }

        viewModel.event.observeSingleEvent(this) { event ->
            when (event) {
                SplitFunnelATMPinSetUpEvent.ShowLoading -> showSupportLoadingFragment()
                SplitFunnelATMPinSetUpEvent.HideLoading -> dismissSupportLoadingFragment()
                SplitFunnelATMPinSetUpEvent.ShowError -> {
                    // The loading fragment is dismissed so it does not stay up over the error
                    // modal.
                    dismissSupportLoadingFragment()
                    val errorModalViewGroup =
                        findViewById<ComposeView>(R.id.error_modal_view)!!
                    showErrorModal(errorModalViewGroup)
                }
                SplitFunnelATMPinSetUpEvent.ExitFlow -> setRefreshResultAndFinish()
                SplitFunnelATMPinSetUpEvent.NavigateToActivationSuccessScreen -> {
                    // Coming from activation, the success screen replaces everything with the back
                    // stack cleared and no slide; coming from settings, the flow finishes right
                    // away with RESULT_OK.
                    if (!userEnteredFlowFromSettings) {
                        replaceFragment(
                            ActivationSuccessFragment(),
                            shouldClearBackStack = true,
                            slideAnimation = false
                        )
                    } else {
                        setRefreshResultAndFinish()
                    }
                }
                SplitFunnelATMPinSetUpEvent.NavigateToATMConfirmScreen -> {
                    // The confirm screen is swapped in 250 ms later on the main looper, with the
                    // slide animation.
                    Handler(Looper.getMainLooper()).postDelayed({
                        replaceFragment(SplitFunnelATMPinConfirmFragment(), slideAnimation = true)
                    }, 250)
                }
                SplitFunnelATMPinSetUpEvent.NavigateToATMInputScreen -> {
                    // Going through the dispatcher means this runs onBackPressedCallback just as a
                    // user back press would, including handleBackPress and the finish at one
                    // entry.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Tags the transaction with the fragment's simple class name. The four slide animations are
     * the enter, exit, pop-enter and pop-exit ones; without a slide the defaults apply.
     */
    private fun replaceFragment(
        fragment: Fragment,
        shouldClearBackStack: Boolean = false,
        slideAnimation: Boolean = false
    ) {
        transact(fragment::class.simpleName) {
            if (shouldClearBackStack) {
                clearBackStack()
            }

            if (slideAnimation) {
                setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_left_to_right,
                    R.anim.slide_to_right
                )
            } else {
                setDefaultAnimations()
            }

            replace(R.id.container, fragment)
        }
    }

    /**
     * Dismissing the modal does not return to the flow; its callback finishes the activity with
     * RESULT_OK.
     */
    private fun showErrorModal(composeView: ComposeView) {
        composeView.setContent {
            DS.DesignSystemTheme {
                SplitFunnelErrorModal { setRefreshResultAndFinish() }
            }
        }
    }

    fun setRefreshResultAndFinish() {
        // The result intent has no extras, so the caller only gets RESULT_OK.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
