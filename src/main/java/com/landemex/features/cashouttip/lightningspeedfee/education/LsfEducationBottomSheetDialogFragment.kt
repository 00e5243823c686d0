/*
 * Shows a bottom sheet explaining the lightning speed fee, filled from an LsfEducationDto that
 * newInstance puts in the fragment arguments. onCreateView inflates the layout and onViewCreated
 * fills it; onViewCreated throws if the DTO is absent, so instances need to come from newInstance.
 * Analytics for viewing, back press and the confirm button all pass isPifChain() from the
 * activity-scoped LegacyCashOutFlowViewModel.
 */
package com.landemex.features.cashouttip.lightningspeedfee.education

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.features.cashouttip.LegacyCashOutFlowViewModel
import com.landemex.util.TrackUserPressed
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.exceptions.RalvorioException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LsfEducationBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = LsfEducationBottomSheetDialogFragment::class.java.simpleName

        private const val KEY_DTO = "key_dto"

        fun newInstance(dto: LsfEducationDto) = LsfEducationBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DTO, dto)
            }
        }
    }

    /**
     * Scoped to the hosting activity, so the sheet shares the flow's instance; reading it needs
     * the fragment attached.
     */
    protected val flowViewModelLegacy: LegacyCashOutFlowViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous dialog subclass lets the back press be tracked before the default handling
        // closes the sheet.
        return object : BottomSheetDialog(requireContext(), R.style.RoundedCornerBottomSheetDialog) {
            override fun onBackPressed() {
                TrackUserPressed.educationBackButton(flowViewModelLegacy.isPifChain())
                super.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_lsf_education, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The as? cast plus the elvis operator turns both missing arguments and a value of the
        // wrong type into a RalvorioException.
        val dto = arguments?.getParcelable(KEY_DTO) as? LsfEducationDto
            ?: throw RalvorioException("$TAG: Unable to retrieve data transfer object.")

        view.findViewById<TextView>(R.id.tag_line_text_view).text = dto.tagLine
        view.findViewById<TextView>(R.id.header_text_view).text = dto.header
        view.findViewById<TextView>(R.id.body_text_view).text = dto.body
        val ctaButton = view.findViewById<Button>(R.id.confirm_button)
        ctaButton.setOnClickListener { onConfirmButtonClicked() }
        ctaButton.text = dto.buttonText

        // The with block brings BottomSheetDialogFragmentExtensions into scope so expandOnLayout
        // resolves against it.
        with(BottomSheetDialogFragmentExtensions) {
            expandOnLayout()
        }
    }

    /**
     * Tracking runs on every resume, so coming back to the sheet logs the view again.
     */
    override fun onResume() {
        super.onResume()
        TrackUserViewed.lightningSpeedFeeEducation(flowViewModelLegacy.isPifChain())
    }

    private fun onConfirmButtonClicked() {
        // Tracks the press before dismissing, while the activity view model is still reachable.
        TrackUserPressed.educationPrimaryButton(flowViewModelLegacy.isPifChain())
        dismiss()
    }
}
