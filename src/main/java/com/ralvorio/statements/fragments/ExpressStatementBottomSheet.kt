/*
 * Shows a bottom sheet dialog whose only action is a close button that dismisses it. It logs a
 * screen-view analytics event each time it resumes.
 */
package com.ralvorio.statements.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.statements.R
import com.ralvorio.statements.databinding.FragExpressStatementBottomSheetBinding
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExpressStatementBottomSheet : BottomSheetDialogFragment() {

    /**
     * The binding is built from the view returned by onCreateView, so it can only be used from
     * onViewCreated onward.
     */
    private val binding: FragExpressStatementBottomSheetBinding by viewBinding(FragExpressStatementBottomSheetBinding::bind)

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before the dialog is built, or the bottom-sheet theme
        // is not applied.
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_BottomSheet);
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.frag_express_statement_bottom_sheet, container, false)

    @Override
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet while it is open logs another view
        // event.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Express Statement Bottom Sheet"),
        )
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    internal companion object {}
}
