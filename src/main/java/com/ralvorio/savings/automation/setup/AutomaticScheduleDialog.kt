package com.ralvorio.savings.automation.setup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ralvorio.savings.R
import com.ralvorio.savings.databinding.DialogAutomaticScheduleBinding
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutomaticScheduleDialog : BottomSheetDialogFragment() {

    val viewModel: AutoSaveSetupViewModel by activityViewModels()
    /**
     * Binds to the view inflated in onCreateView.
     */
    val binding by viewBinding(DialogAutomaticScheduleBinding::bind)
    var frequencyType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, because the dialog is built with this
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_AppTheme_BottomSheetDialogCustom)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            // Opens fully expanded instead of at the collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_automatic_schedule, container, false)
    }

    /**
     * Sends the screen view each time the dialog resumes, not only when it is first shown.
     */
    override fun onResume() {
        super.onResume()

        val trackingEventsMap = mapOf(
            "source" to
                AutomaticSettingsType.fromFragmentKeyContext(viewModel.savingsContext).sourceName()
        )
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "TY Setup AutoSave - Select AutoSave Frequency", trackingEventsMap
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            closeIcon.setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 0))
            cancelButton.apply {
                setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 1))
                isVisible = false
            }
            confirmButton.setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 2))
            // Picking the weekly picker or the paycheck schedule changes the set-up's schedule;
            // the two highlights are mutually exclusive.
            pickerLayout.setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 3))
            scheduleLayout.setOnClickListener(AutomaticScheduleClickListener(this@AutomaticScheduleDialog, 4))
        }

        // A missing argument or a non-Boolean value falls back to false.
        frequencyType = arguments?.get("frequency_type") as? Boolean ?: false

        viewModel.contentLiveData.observe(viewLifecycleOwner) {
            // Every content emission re-applies the schedule highlight while frequencyType is
            // false, so a picker choice made here is reverted on the next update.
            if (!frequencyType) resetSelection()
        }
    }

    // Highlights the schedule option and hides the start/end pickers.
    fun resetSelection() {
        binding.apply {
            pickerLayout.background = null
            scheduleLayout.setBackgroundResource(R.drawable.bg_rounded_light_gray_4dp)
            startPicker.isVisible = false
            endPicker.isVisible = false
        }
    }

    companion object
}
