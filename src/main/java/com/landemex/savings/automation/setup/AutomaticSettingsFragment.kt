/*
 * Shows the automatic-savings settings screen and sends the user's taps to a view model shared
 * with the host activity. The view references are looked up in onViewCreated and released in
 * onDestroyView. A single state observer redraws the amount, schedule, jar name, first-transfer
 * date, visibility flags and submit button each time the state changes. The schedule and date taps
 * open child dialogs, and tap and screen-view events go to the analytics tracker. The settings
 * type is passed in through getInstance and read only when the screen-view event is logged.
 */
package com.landemex.savings.automation.setup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.savings.R
import com.landemex.savings.automation.setup.date.AutomaticDateSelectorDialog
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.utils.formatForView
import com.landemex.savings.utils.formatSchedule
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney

class AutomaticSettingsFragment : Fragment(R.layout.fragment_automatic_settings) {

    /**
     * Scoped to the activity, so other screens and dialogs in the same activity can reach this
     * same instance and its state.
     */
    private val automaticSettingsViewModel: AutomaticSettingsViewModel by activityViewModels()

    /**
     * These view references are null before onViewCreated and after onDestroyView, so every access
     * uses safe calls.
     */
    private var textAmount: TextView? = null
    private var textSchedule: TextView? = null
    private var layoutJarName: View? = null
    private var textJarName: TextView? = null
    private var textStartingFromLabel: TextView? = null
    private var textStartingFrom: TextView? = null
    private var textSkip: TextView? = null
    private var textSubmit: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textAmount = view.findViewById(R.id.text_amount)
        textSchedule = view.findViewById(R.id.text_schedule)
        layoutJarName = view.findViewById(R.id.layout_jar_name)
        textJarName = view.findViewById(R.id.text_jar_name)
        textStartingFromLabel = view.findViewById(R.id.text_starting_from_label)
        textStartingFrom = view.findViewById(R.id.text_starting_from)
        textAmount?.setOnClickListener { automaticSettingsViewModel.onAmountClicked() }
        textSchedule?.setOnClickListener {
            // Shown on childFragmentManager, so the dialog's lifecycle is tied to this fragment.
            AutomaticScheduleDialog.getInstance().show(childFragmentManager, null)
        }
        textStartingFrom?.setOnClickListener {
            analyticsTracker.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(ELEMENT_FIRST_TRANSFER_BUTTON)
            )
            AutomaticDateSelectorDialog.getInstance().show(childFragmentManager, null)
        }
        textSubmit = view.findViewById(R.id.button_submit)
        textSubmit?.setOnClickListener { automaticSettingsViewModel.onSettingsNextClicked() }
        textSkip = view.findViewById(R.id.text_skip)
        textSkip?.setOnClickListener {
            analyticsTracker.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(ELEMENT_SKIP_BUTTON)
            )
            automaticSettingsViewModel.onSettingsSkipped()
        }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; each state
        // redraws every field.
        automaticSettingsViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) {
            textAmount?.text = it.amount.formatMoney()
            textSchedule?.text = formatSchedule(requireContext(), it.scheduleType, it.scheduleDay)
            textJarName?.text = it.jarName
            // A scheduled first transfer takes priority, and firstTransfer is used only when it is
            // null.
            textStartingFrom?.text = (it.firstScheduledTransfer ?: it.firstTransfer).formatForView()
            layoutJarName?.isVisible = it.isTipJarNameVisible
            textStartingFromLabel?.isVisible = it.isStartingButtonVisible
            textStartingFrom?.isVisible = it.isStartingButtonVisible
            // This observer only ever hides the skip button and never sets it visible again, so
            // once hidden it stays hidden for the life of this view.
            if (!it.isSkipButtonVisible) {
                textSkip?.isVisible = false
            }
            textSubmit?.setText(if (it.isUpdate) R.string.update else R.string.next)
            textSubmit?.isEnabled = it.isCtaButtonEnabled
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(
                UserViewedScreenParameters.ScreenName.TYSetupAutoSave,
                (arguments?.get(ARGUMENT_TYPE) as? AutomaticSettingsType
                    ?: throw RalvorioException("Unable to get $ARGUMENT_TYPE from bundle argument"))
                    .sourceName()
            )
        )
    }

    /**
     * References are cleared before super so the fragment holds no views after they are destroyed,
     * while the fragment itself may outlive its view.
     */
    override fun onDestroyView() {
        textAmount = null
        textSchedule = null
        layoutJarName = null
        textJarName = null
        textStartingFromLabel = null
        textStartingFrom = null
        textSkip = null
        textSubmit = null
        super.onDestroyView()
    }

    companion object {

        private const val ARGUMENT_TYPE = "type"

        private const val ELEMENT_FIRST_TRANSFER_BUTTON = "TY Setup Page Edit First Transfer"
        private const val ELEMENT_SKIP_BUTTON = "TY Skip Autosave"

        /**
         * This factory is the only shown place that stores the type argument that onResume
         * requires.
         */
        fun getInstance(type: AutomaticSettingsType) = AutomaticSettingsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGUMENT_TYPE, type) }
        }
    }
}
