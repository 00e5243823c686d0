/*
 * Shows a confirmation screen for automatic savings settings. It fills five text views from the
 * state of the activity-scoped AutomaticSettingsViewModel and passes the submit tap on to that
 * view model. Tapping the first-transfer text logs an analytics interaction and opens
 * AutomaticDateSelectorDialog as a child fragment. The screen-view event is logged in onResume,
 * using the settings type that getInstance stored in the arguments.
 */
package com.landemex.savings.automation.setup

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.savings.R
import com.landemex.savings.automation.setup.date.AutomaticDateSelectorDialog
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.utils.formatForView
import com.landemex.savings.utils.formatSchedule
import com.landemex.savings.utils.setBankNameAndNumber
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney

class AutomaticConfirmationFragment : Fragment(R.layout.fragment_automatic_confirmation) {

    companion object {
        private const val ARGUMENT_TYPE = "type"

        private const val ELEMENT_FIRST_TRANSFER_BUTTON = "TY Confirm Page Edit First Transfer"

        /**
         * Stores the type as a Parcelable under ARGUMENT_TYPE, which is the only place onResume
         * can read it back from.
         */
        fun getInstance(type: AutomaticSettingsType): AutomaticConfirmationFragment {
            return AutomaticConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_TYPE, type)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity, and the
     * state outlives a re-creation of the fragment.
     */
    private val automaticSettingsViewModel by activityViewModels<AutomaticSettingsViewModel>()

    /**
     * These references are set in onViewCreated and cleared in onDestroy, and the safe calls skip
     * any update while they are null.
     */
    private var textAmount: TextView? = null
    private var textFrequency: TextView? = null
    private var textFirstTransfer: TextView? = null
    private var textFrom: TextView? = null
    private var textTo: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            textAmount = findViewById(R.id.text_amount)
            textFrequency = findViewById(R.id.text_frequency)
            textFirstTransfer = findViewById(R.id.text_first)
            textFrom = findViewById(R.id.text_from)
            textTo = findViewById(R.id.text_to)
            textFirstTransfer?.setOnClickListener {
                analyticsTracker.logEvent(
                    event = AnalyticsEvent.UserInteractedWithElement,
                    eventParams = UserInteractedWithElementParameters(
                        elementName = ELEMENT_FIRST_TRANSFER_BUTTON
                    )
                )
                // Showing the dialog on childFragmentManager ties it to this fragment's lifecycle.
                // No tag is given.
                AutomaticDateSelectorDialog.getInstance()
                    .show(childFragmentManager, null)
            }
            // The submit button is not kept in a field, because its listener only hands the
            // confirmation to the view model.
            findViewById<Button>(R.id.button_submit).setOnClickListener {
                automaticSettingsViewModel.onSettingsConfirmed()
            }
        }
        // Observing with viewLifecycleOwner ends when the view is destroyed, so a re-created view
        // does not stack a second observer. Each emitted state rewrites all five fields.
        automaticSettingsViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            textAmount?.text = state.amount.formatMoney()
            textFrequency?.text = formatSchedule(requireContext(), state.scheduleType, state.scheduleDay)
            // Prefer the already scheduled transfer date when there is one
            textFirstTransfer?.text = (state.firstScheduledTransfer ?: state.firstTransfer).formatForView()
            textFrom?.setBankNameAndNumber(state.bankAccountName, state.bankAccountNumber, 1)
            textTo?.text = state.jarName
        }
    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, not only the first. A missing argument, or one that is
        // not an AutomaticSettingsType, throws RalvorioException, so create this fragment only
        // through getInstance.
        analyticsTracker.logEvent(
            event = AnalyticsEvent.UserViewedScreen,
            eventParams = UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.TYAutoSaveConfirm,
                source = (arguments?.get(ARGUMENT_TYPE) as? AutomaticSettingsType)?.sourceName()
                    ?: throw RalvorioException("Unable to get $ARGUMENT_TYPE from bundle argument")
            )
        )
    }

    /**
     * The references are cleared only when the fragment itself is destroyed. Between onDestroyView
     * and this point, they still refer to the old views.
     */
    override fun onDestroy() {
        textAmount = null
        textFrequency = null
        textFirstTransfer = null
        textFrom = null
        textTo = null
        super.onDestroy()
    }

}
