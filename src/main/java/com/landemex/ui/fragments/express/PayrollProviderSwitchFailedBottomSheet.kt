/*
 * Shows a bottom sheet saying that a payroll provider switch failed. The title, body and button
 * text come from RalvorioExpressDataModel. Once the view exists, it wires both buttons and records
 * in user preferences that the failure sheet was shown. Both buttons dismiss the sheet and log an
 * interaction event, but only the main button calls back a Listener. A screen-view event is logged
 * each time the sheet resumes.
 */
package com.landemex.ui.fragments.express

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landemex.R
import com.landemex.databinding.FragPayrollproviderSwitchFailedBottomSheetBinding
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.ui.util.viewBinding

class PayrollProviderSwitchFailedBottomSheet : BottomSheetDialogFragment() {

    val binding by viewBinding(FragPayrollproviderSwitchFailedBottomSheetBinding::bind)

    /**
     * Implemented by whichever host wants to react to the main button; the close button never
     * calls it.
     */
    interface Listener {
        fun onPayrollProviderSwitchFailedButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title and applies the app's bottom sheet theme; setStyle is called in
        // onCreate because it only takes effect before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_payrollprovider_switch_failed_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpText()
        setOnClickListeners()
        // Set as soon as the view is built, whether or not the user taps anything, and set again
        // whenever the view is re-created.
        UserModelPrefsModule.getInstance().hasSeenPayrollProviderFail = true
    }

    private fun setUpText(){
        binding.title.text = RalvorioExpressDataModel.payrollProviderFailedTitle
        binding.description.text = RalvorioExpressDataModel.payrollProviderFailedBody
        binding.mainButton.text = RalvorioExpressDataModel.payrollProviderFailedButtonText
    }

    private fun setOnClickListeners(){
        binding.mainButton.setOnClickListener {
            // The sheet is dismissed first, so the listener callback and the tracking call run
            // after the dismiss request.
            this.dismiss()
            // Notify the parent fragment if it listens, otherwise the host activity
            (parentFragment as? Listener ?: activity as? Listener)
                ?.onPayrollProviderSwitchFailedButtonClicked()
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("screenName" to "Payroll Switch Failed Main Button")
            )
        }

        binding.closeButton.setOnClickListener {
            this.dismiss()
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("screenName" to "Payroll Switch Failed Close Button")
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet from the background logs another view
        // event.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("elementName" to "Payroll Switch Failed Sheet")
        )
    }

    companion object
}
