/*
 * Shows the confirmation screen once automatic saving is set up. It reads the amount and schedule
 * from a settings view model shared with the host activity and writes the summary text. It also
 * passes the schedule to a fragment-scoped date selector view model, whose state fills the three
 * upcoming transfer dates. The submit button reports back to the shared view model.
 */
package com.landemex.savings.automation.setup

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landemex.savings.R
import com.landemex.savings.automation.setup.date.AutomaticDateSelectorViewModel
import com.landemex.savings.utils.formatForView
import com.landemex.savings.utils.formatSchedule
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.utils.formatMoney

class AutomaticSuccessFragment : Fragment(R.layout.fragment_automatic_success) {

    /**
     * Activity-scoped, so this screen sees the same settings state that other screens of the same
     * activity use.
     */
    private val automaticSettingsViewModel by activityViewModels<AutomaticSettingsViewModel>()
    /**
     * Fragment-scoped, so its date options last only as long as this screen.
     */
    private val automaticDateSelectorViewModel by viewModels<AutomaticDateSelectorViewModel>()

    /**
     * Set in onViewCreated and written only from observers tied to viewLifecycleOwner.
     */
    private var textBody: TextView? = null
    private var textFirstTransfer: TextView? = null
    private var textSecondTransfer: TextView? = null
    private var textThirdTransfer: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textBody = view.findViewById(R.id.text_body)
        textFirstTransfer = view.findViewById(R.id.text_first_transfer)
        textSecondTransfer = view.findViewById(R.id.text_second_transfer)
        textThirdTransfer = view.findViewById(R.id.text_third_transfer)

        view.findViewById<Button>(R.id.button_submit).setOnClickListener {
            automaticSettingsViewModel.onConfirmationClicked()
        }

        // Each settings state rewrites the body and passes the schedule to the date selector,
        // whose state the observer below renders.
        automaticSettingsViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            textBody?.text = getString(
                R.string.autosave_success_body,
                state.amount.formatMoney(),
                formatSchedule(requireContext(), state.scheduleType, state.scheduleDay)
            )

            // init date options using first scheduled transfer date
            automaticDateSelectorViewModel.updateSchedule(
                state.scheduleType,
                state.firstScheduledTransfer ?: state.firstTransfer,
                state.firstTransferSkips,
                isSuccess = true
            )
        }

        // Reads indices 0 to 2 directly, so dateOptions must hold at least three entries or this
        // throws.
        automaticDateSelectorViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            textFirstTransfer?.text = state.dateOptions[0].formatForView()
            textSecondTransfer?.text = state.dateOptions[1].formatForView()
            textThirdTransfer?.text = state.dateOptions[2].formatForView()
        }
    }

    companion object {
        /**
         * A getter, so each read builds a new fragment.
         */
        val instance: AutomaticSuccessFragment
            get() = AutomaticSuccessFragment()
    }
}
