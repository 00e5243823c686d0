/*
 * Renders a Compose confirmation screen from the setup state of an activity-scoped view model. It
 * builds an amount sentence from the selected option and bank name, picking a separate string when
 * the amount is zero, and passes it with a fixed body string to the confirm view. The call to
 * action records a click and then sets the amount on the view model. Back pops the fragment stack
 * at once, and each resume records a tracking event.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterExplainerConfirmView
import com.ralvorio.card.screens.activation.splitfunnel.extractCents
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class PaycheckRouterConfirmExplainerFragment : Fragment() {
    /**
     * Scoped to the host activity, so the state outlives this fragment and is shared with any
     * other activityViewModels caller in that activity.
     */
    internal val viewModel by activityViewModels<UpgradeCardActivationFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.composeView(this) {
            // Nothing is composed until setupState holds a value, and composition reruns when it
            // emits.
            val state = viewModel.setupState.observeAsState().value ?: return@composeView

            // Empty when no option, bank name or amount is available
            val amountText = state.selectedOption?.let { option ->
                val bankName = state.bankName ?: return@let null
                // A null from extractCents also leaves amountText empty.
                option.extractCents()?.let { cents ->
                    when (cents) {
                        // A zero-cent option gets the zero string with only the bank name, while
                        // any other amount is formatted by formatMoney and placed before the bank
                        // name.
                        Cents(0) -> stringResource(
                            R.string.paycheck_router_confirm_explainer_amount_zero,
                            bankName,
                        )
                        else -> stringResource(
                            R.string.paycheck_router_confirm_explainer_amount,
                            formatMoney(cents),
                            bankName,
                        )
                    }
                }
            } ?: ""

            val bodyText = stringResource(R.string.paycheck_router_confirm_explainer_body)

            DS.DesignSystemTheme {
                PaycheckRouterExplainerConfirmView(
                    legalPropsDescription = amountText,
                    legalClickableText = bodyText,
                    onCtaTap = remember(this) {
                        {
                            viewModel.trackConfirmCtaClicked()
                            viewModel.setPaycheckRouterAmount()
                        }
                    },
                    onBackTap = remember(this) { { parentFragmentManager.popBackStackImmediate() } },
                    onLegalTextClick = remember(this, amountText) { ConfirmExplainerClickHandler(this, amountText, 0) },
                    onCheckboxClick = remember(this, amountText) { ConfirmExplainerClickHandler(this, amountText, 1) },
                    state = state,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack, not only on first display.
        viewModel.trackPaycheckRouterConfirm()
    }

    companion object
}
