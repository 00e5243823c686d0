/*
 * Shows a bottom-sheet dialog for the first-transfer step of auto-save setup. It shares the setup
 * view model with its activity and keeps its own date-selector view model for this dialog. Once
 * the view exists, it wires two buttons, keeps the number picker, and observes both view models
 * for the life of the view. The picker reference is cleared when the view is destroyed.
 */
package com.ralvorio.savings.automation.setup.date

import com.ralvorio.savings.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralvorio.savings.automation.setup.AutoSaveSetupViewModel
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutomaticDateSelectorDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so this dialog reads and reports on the same setup state as the
     * activity's other screens.
     */
    val autoSaveSetupViewModel by activityViewModels<AutoSaveSetupViewModel>()
    /**
     * Scoped to this fragment, so its state lasts only as long as the dialog.
     */
    internal val dateSelectorViewModel by viewModels<AutomaticDateSelectorViewModel>()

    /**
     * Holds a view only between onViewCreated and onDestroyView, so it is null outside that
     * window.
     */
    internal var datePicker: NumberPicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            2132017468
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131558617, container, false)
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the fragment from holding on to a destroyed view.
        datePicker = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports the first-transfer selection screen together with the auto-save source
        autoSaveSetupViewModel.trackingManager.trackScreenViewWithDefaults(
            "TY Setup AutoSave - Select First Transfer",
            mapOf("source" to AutomaticSettingsType.fromFragmentKeyContext(autoSaveSetupViewModel.savingsContext).sourceName())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons use one listener class; the integer tells change-date (0) from save (1).
        view.findViewById<View>(R.id.change_date).setOnClickListener(DateSelectorClickListener(this, 0))
        view.findViewById<View>(R.id.save).setOnClickListener(DateSelectorClickListener(this, 1))
        datePicker = view.findViewById(R.id.date_picker)
        // Using viewLifecycleOwner removes both observers with the view, so they never run after
        // datePicker is cleared.
        autoSaveSetupViewModel.contentLiveData.observe(viewLifecycleOwner, DateSelectorCallback(this))
        dateSelectorViewModel.state.observe(viewLifecycleOwner, DateOptionsObserver(this))
    }

    companion object
}
