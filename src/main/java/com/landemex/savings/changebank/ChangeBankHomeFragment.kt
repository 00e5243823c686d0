package com.landemex.savings.changebank

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.savings.R
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.utils.formatMoney

/**
 * The change-bank flow's first page: the savings amount that moves to the new bank, from the
 * activity's view model (its HomePage state); the activity's button submits it.
 */
class ChangeBankHomeFragment : Fragment(R.layout.fragment_change_bank_home) {

    companion object {
        fun getInstance(): ChangeBankHomeFragment = ChangeBankHomeFragment()
    }

    private val changeBankViewModel by activityViewModels<ChangeBankViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.bank_change_home_title)

        val amountTv = view.findViewById<TextView>(R.id.text_amount)
        changeBankViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            if (state is ChangeBankViewState.HomePage) {
                amountTv.text = state.amount.formatMoney()
            }
        }
    }
}
