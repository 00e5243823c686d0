package com.ralvorio.earninaccount.paycheckrouter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.earninaccount.R
import com.ralvorio.ui.util.extensions.setDefaultAnimations

/**
 * One class serves several callbacks, chosen by selector. Each branch casts fragment and arg to the
 * types its selector expects, so a mismatched pair throws ClassCastException.
 */
class PaycheckRouterFragmentCallback<TParam>(
    val fragment: Fragment,
    val selector: Int
) : Function1<TParam, Unit> {
    override fun invoke(arg: TParam) {
        when (selector) {
            SELECTOR_onTypeSelected -> {
                val selectionFragment = fragment as AutoTransferSelectionFragment
                val transferType = arg as TransferType

                selectionFragment.viewModel.selectTransferType(transferType)
            }
            SELECTOR_replaceEnterAmtFragmentFlow -> {
                // Places this callback's fragment into the activity's container
                val transaction = arg as FragmentTransaction
                transaction.setDefaultAnimations()
                transaction.replace(R.id.auto_transfer_enter_amt_fragment_container, fragment, null)
            }
            else -> {

                val isFocused = arg as Boolean
                if (isFocused) {
                    val settingsFragment = fragment as PaycheckRouterSettingsFragment

                    settingsFragment.viewModel.settingsTracker.trackEvent("Paycheck Router Edit Amount Text Field")
                }
            }
        }
    }

    companion object {
        const val SELECTOR_onTypeSelected = 0
        const val SELECTOR_replaceEnterAmtFragmentFlow = 1
    }
}
