/*
 * Shows the survey choices as a bottom sheet. It reads the options from the activity-scoped view
 * model and writes the pick back to it. Tapping an option forwards it and then dismisses the
 * sheet, while the close image dismisses with no choice. Opening the view also logs a screen-view
 * event.
 */
package com.ralvorio.onboarding.survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragmentSurveyOptionsBinding
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SurveyOptionsFragment : BottomSheetDialogFragment() {
    /**
     * Uses bind rather than inflate, so it relies on onCreateView having already inflated
     * fragment_survey_options.
     */
    private val binding by viewBinding(FragmentSurveyOptionsBinding::bind)
    private val viewModel by activityViewModels<OnboardingSurveyViewModel>()

    /**
     * Created along with the fragment, before any view exists, and attached to optionsList only in
     * onViewCreated.
     */
    private val adapter = SurveyOptionsAdapter(::onSurveyOptionSelected)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.RalvorioBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_survey_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            closeImage.setOnClickListener { dismiss() }
            with(optionsList) {
                layoutManager = LinearLayoutManager(context)
                // The this@ label is needed because inside with(optionsList) a bare adapter would
                // name the RecyclerView's own property.
                adapter = this@SurveyOptionsFragment.adapter
            }
        }
        adapter.submitList(viewModel.options)
        BottomSheetDialogFragmentExtensions.setAlwaysDraggable(this) { }
        viewModel.trackingManager.trackEvent(
            event = AnalyticsEvent.UserViewedScreen.value,
            properties = mapOf(
                "screenName" to "HDYHAU survey"
            ),
        )
    }

    private fun onSurveyOptionSelected(selectedOption: SurveyOption) {
        // The view model gets the choice before dismiss runs, so the pick is recorded even though
        // the sheet closes right after.
        viewModel.onOptionSelected(selectedOption)
        dismiss()
    }

    companion object {
        const val TAG = "SurveyOptionsFragment"
    }
}
