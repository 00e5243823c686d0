/*
 * Shows the balance page of the change-bank flow. It inflates the layout and sets the activity
 * title. It then fills the bank name, the account line and the formatted amount from the shared
 * view model's state, but only while that state is a BalancePage. Tapping the "unavailable" text
 * hands control back to the view model.
 */
package com.landemex.savings.changebank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.savings.R
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.utils.formatMoney

class ChangeBankBalanceFragment : Fragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so this fragment sees the
     * same state that other screens in the flow set.
     */
    private val changeBankViewModel by activityViewModels<ChangeBankViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_change_bank_balance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().title = getString(R.string.bank_change_balance_title)

        val bankNameTv = view.findViewById<TextView>(R.id.text_bank_name)
        val bankAccountTv = view.findViewById<TextView>(R.id.text_bank_account)
        val amountTv = view.findViewById<TextView>(R.id.text_amount)

        view.findViewById<TextView>(R.id.text_unavailable)
            .setOnClickListener { changeBankViewModel.onBankNotAvailableClicked() }

        // Observing with viewLifecycleOwner stops updates after onDestroyView, so the TextViews
        // captured above are never written once their view is gone.
        changeBankViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            when (state) {
                is ChangeBankViewState.BalancePage -> {
                    bankNameTv.text = state.accountName
                    // isBlank also treats whitespace-only types as missing, so those accounts get
                    // the number-only string instead of a line with an empty type.
                    bankAccountTv.text = if (state.accountType.isBlank()) {
                        getString(R.string.bank_change_balance_account_no_type, state.accountNumber)
                    } else {
                        getString(
                            R.string.bank_change_balance_account,
                            state.accountType,
                            state.accountNumber
                        )
                    }
                    amountTv.text = state.amount.formatMoney()
                }
                else -> Unit
            }
        }
    }

    companion object {
        fun getInstance() = ChangeBankBalanceFragment()
    }
}
