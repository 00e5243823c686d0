/*
 * Shows the card's how-it-works Compose screen inside a fragment. The screen gets a bank name, a
 * monthly fee text and an autopay-button flag from the arguments, plus a pay-period maximum from
 * injected config vars. Injection in onAttach has to run before onCreateView reads the lateinit
 * config. Back finishes the host activity, and the pay button reports to the activity only when it
 * implements Listener.
 */
package com.ralvorio.card.screens.termsandconditions.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.termsandconditions.compose.HowItWorksScreen
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import javax.inject.Inject

class HowItWorksFragment : Fragment() {

    /**
     * Implemented by the host activity to receive the pay button click; the fragment reaches it by
     * casting its activity, so a non-implementing activity gets nothing.
     */
    interface Listener {
        fun onAction()
    }

    @Inject
    lateinit var cardUpgradeConfigVars: CardUpgradeConfigVars

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedState: Bundle?
    ): View? {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // Arguments are read inside the composition. Absent values fall back to an
                    // empty bank name, "$10" and a hidden pay button, the last two matching
                    // newInstance's defaults.
                    val bankName = arguments?.getString(KEY_BANK_NAME) ?: ""
                    val monthlySavingAmountFee = arguments?.getString(KEY_MONTHLY_SAVING_AMOUNT_FEE) ?: "$10"
                    val showAutopayButton = arguments?.getBoolean(KEY_SHOW_AUTOPAY_BUTTON) ?: false
                    // The fee text goes in as cardPayPeriodMin, while the maximum comes from
                    // config rather than arguments.
                    HowItWorksScreen(
                        cardPayPeriodMax = cardUpgradeConfigVars.cardPayPeriodMax2,
                        bankName = bankName,
                        showPayButton = showAutopayButton,
                        cardPayPeriodMin = monthlySavingAmountFee,
                        onBackClick = { activity?.finish() },
                        onPayClick = { (activity as? Listener)?.onAction() }
                    )
                }
            }
        }
    }

    companion object {

        private const val KEY_BANK_NAME = "KEY_BANK_NAME"
        private const val KEY_MONTHLY_SAVING_AMOUNT_FEE = "KEY_MONTHLY_SAVING_AMOUNT_FEE"
        private const val KEY_SHOW_AUTOPAY_BUTTON = "KEY_SHOW_AUTOPAY_BUTTON"

        /**
         * The autopay flag is always stored as false, so fragments built here never show the pay
         * button. Omitting the fee stores "$10".
         */
        fun newInstance(
            bankName: String,
            monthlySavingAmountFee:String = "$10"
        ) = HowItWorksFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_BANK_NAME, bankName)
                putString(KEY_MONTHLY_SAVING_AMOUNT_FEE, monthlySavingAmountFee)
                putBoolean(KEY_SHOW_AUTOPAY_BUTTON, false)
            }
        }

    }
}
