package com.ralvorio.earninaccount.paycheckrouter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.earninaccount.R
import com.ralvorio.ui.util.extensions.setDefaultAnimations

/**
 * One class serves several callbacks, chosen by selector. Each branch casts fragment and p1 to the
 * types its selector expects, so a mismatched pair throws ClassCastException.
 */
class PaycheckRouterFragmentCallback<TParam>(
    val fragment: Fragment,
    val selector: Int
) : Function1<TParam, Unit> {
    override fun invoke(p1: TParam) {
        when (selector) {
            SELECTOR_onTypeSelected -> {
                val outerFr = fragment as AutoTransferSelectionFragment
                val transferType = p1 as TransferType

                outerFr.viewModel.selectTransferType(transferType)
            }
            SELECTOR_replaceEnterAmtFragmentFlow -> {
                // Places this callback's fragment into the activity's container
                val transaction = p1 as FragmentTransaction
                transaction.setDefaultAnimations()
                transaction.replace(R.id.auto_transfer_enter_amt_fragment_container, fragment, null)
            }
            else -> {

                val _isFocused = p1 as Boolean
                if (_isFocused) {
                    val outerFr = fragment as PaycheckRouterSettingsFragment

                    outerFr.viewModel.settingsTracker.trackEvent("Paycheck Router Edit Amount Text Field")
                }
            }
        }
    }

    companion object {
        const val SELECTOR_onTypeSelected = 0
        const val SELECTOR_replaceEnterAmtFragmentFlow = 1
    }
}
