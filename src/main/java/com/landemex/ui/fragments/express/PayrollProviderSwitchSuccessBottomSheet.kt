/*
 * Shows a bottom sheet confirming that a payroll provider switch succeeded, with its title and
 * body taken from RalvorioExpressDataModel. The button label is not set here, so it stays as the
 * layout defines it. When the view is created, it wires the main button and records in user
 * preferences that the success sheet was shown. Tapping the button logs an interaction and then
 * dismisses the sheet; unlike the failure sheet, no listener is notified. Each resume logs a
 * screen-view event.
 */
package com.landemex.ui.fragments.express

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landemex.R
import com.landemex.databinding.FragPayrollproviderSwitchSuccessBottomSheetBinding
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.ui.util.viewBinding

class PayrollProviderSwitchSuccessBottomSheet : BottomSheetDialogFragment() {

    val binding by viewBinding(FragPayrollproviderSwitchSuccessBottomSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because setStyle only takes effect before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_payrollprovider_switch_success_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpText()
        setOnClickListeners()
        // Set on every view creation, before any tap and regardless of whether one happens.
        UserModelPrefsModule.getInstance().hasSeenPayrollProviderSuccess = true
    }

    private fun setUpText(){
        binding.title.text = RalvorioExpressDataModel.payrollProviderSuccessTitle
        binding.description.text = RalvorioExpressDataModel.payrollProviderSuccessBody
    }

    private fun setOnClickListeners(){
        binding.mainButton.setOnClickListener {
            // The event is sent before the sheet is dismissed, which is the reverse of the order
            // used in the failure sheet.
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("screenName" to "Payroll Switch Success Main Button")
            )
            this.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("elementName" to "Payroll Switch Success Sheet")
        )
    }

    companion object
}
