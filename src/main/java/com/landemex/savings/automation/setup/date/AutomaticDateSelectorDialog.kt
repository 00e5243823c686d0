/*
 * Shows a bottom sheet, which can't be cancelled by back or an outside tap, where the user picks
 * the first transfer date from a wheel. Each emission of the activity-scoped automation state
 * passes schedule type, first transfer and skip count into this fragment's own view model. That
 * view model's state, a list of dates plus a selected index, then rebuilds the wheel. Each wheel
 * change goes straight back to the activity-scoped view model, so closing only dismisses.
 */
package com.landemex.savings.automation.setup.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsViewModel
import com.landemex.savings.utils.formatForView
import com.landemex.util.extensions.nonNullObserve
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.threeten.bp.LocalDate

/**
 * Automation state lives on the activity scoped view model, whereas the date specific
 * requirements are handled by this fragment's own view model.
 */
class AutomaticDateSelectorDialog : BottomSheetDialogFragment() {

  private val automaticSettingsViewModel by activityViewModels<AutomaticSettingsViewModel>()

  private val automaticDateSelectorViewModel by viewModels<AutomaticDateSelectorViewModel>()

  /**
   * Set in onViewCreated and cleared in onDestroyView so the fragment holds no view after it is
   * torn down; setupSchedulePicker does nothing while it is null.
   */
  private var pickerFirstDate: NumberPicker? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
        DialogFragment.STYLE_NO_TITLE,
        R.style.BottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
      inflater.inflate(R.layout.dialog_automatic_date_selector, container, false)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The close and done views both just dismiss, because every pick has already been reported
    // from the wheel listener.
    view.findViewById<View>(R.id.image_close).setOnClickListener {
      dismiss()
    }
    view.findViewById<View>(R.id.text_done).setOnClickListener {
      dismiss()
    }

    pickerFirstDate = view.findViewById(R.id.picker_first_date)

    // Observers are bound to the view lifecycle, so a recreated view registers fresh ones and the
    // old ones stop with the destroyed view.
    automaticSettingsViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) {
      automaticDateSelectorViewModel.updateSchedule(
          it.scheduleType,
          it.firstTransfer,
          it.firstTransferSkips)
    }

    automaticDateSelectorViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) {
      setupSchedulePicker(it.dateOptions, it.firstTransferSkips)
    }
  }

  private fun setupSchedulePicker(
    options: List<LocalDate>,
    firstTransferSkips: Int
  ) {
    pickerFirstDate?.apply {
      // The wheel shows the formatted dates while its value stays an index, so three options give
      // indices 0 to 2.
      displayedValues = options.map { option -> option.formatForView() }.toTypedArray()
      minValue = 0
      maxValue = options.size - 1
      // The skip count doubles as the selected index, so skips of 1 selects the second date.
      value = firstTransferSkips
      wrapSelectorWheel = false
      // newVal indexes the options list captured in this call, so the listener always reads the
      // list the wheel was last built from.
      setOnValueChangedListener { _, _, newVal ->
        automaticSettingsViewModel.onFirstTransferPicked(newVal, options[newVal])
      }
    }
  }

  override fun onDestroyView() {
    pickerFirstDate = null
    super.onDestroyView()
  }

  companion object {

    /**
     * The dialog is made non-cancelable here, so a back press or outside tap does not close it and
     * only the close or done views do.
     */
    fun getInstance(): AutomaticDateSelectorDialog {
        val dialog = AutomaticDateSelectorDialog()
        dialog.isCancelable = false
        return dialog
      }
  }
}
