package com.landemex.savings.changebank

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.savings.R
import com.landemex.util.extensions.nonNullObserve

/**
 * The change-bank flow's last page: tells whether the savings go out electronically or by paper
 * check, from the activity's view model (its SuccessPage state).
 */
class ChangeBankSuccessFragment : Fragment(R.layout.fragment_change_bank_success) {

    companion object {
        fun getInstance(): ChangeBankSuccessFragment = ChangeBankSuccessFragment()
    }

    private val changeBankViewModel by activityViewModels<ChangeBankViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = ""

        val messageTv = view.findViewById<TextView>(R.id.text_success_message)
        changeBankViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            if (state is ChangeBankViewState.SuccessPage) {
                messageTv.setText(
                    if (state.isElectronic) {
                        R.string.bank_change_success_electronic_body
                    } else {
                        R.string.bank_change_success_paper_body
                    }
                )
            }
        }
    }
}
