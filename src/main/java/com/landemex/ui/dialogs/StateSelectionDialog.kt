/*
 * Shows a bottom sheet with a wheel picker over a list of state names passed in the fragment
 * arguments, preselecting a given state when it is in the list. getInstance builds the dialog with
 * its arguments, and onViewCreated reads them, fills the picker and wires the close and confirm
 * buttons. Confirm hands the picked name to the parent fragment when that fragment implements
 * Listener, then dismisses; close only dismisses.
 */
package com.landemex.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.landemex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StateSelectionDialog : BottomSheetDialogFragment() {

    /**
     * Only the parent fragment is consulted; with no matching parent, confirm just dismisses.
     */
    private fun getListener(): Listener? {
        val parentFragment = parentFragment
        return if (parentFragment is Listener) parentFragment else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, so it is applied here.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_select_state, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statePicker = view.findViewById<NumberPicker>(R.id.state_picker)

        // A missing list is fatal because the picker cannot be filled without it.
        val stateArray = arguments?.getStringArrayList(ARGUMENT_AVAILABLE_STATES)
            ?: throw IllegalStateException("Unable to get states data from the arguments")
        val selectedState = arguments?.getString(ARGUMENT_SELECTED_STATE)
        // Gives -1 when the selected state is absent from the list or was not supplied.
        val selectedIndex = stateArray.indexOf(selectedState)
        with(statePicker) {
            minValue = 0
            maxValue = stateArray.size - 1
            wrapSelectorWheel = false
            // The list has exactly maxValue - minValue + 1 entries, as displayedValues requires.
            displayedValues = stateArray.toTypedArray()
            // Indexes 0 and -1 both leave the picker on its starting value 0, so an unknown state
            // shows the first entry.
            if (selectedIndex > 0) {
                value = selectedIndex
            }
        }

        view.findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.button_confirm).setOnClickListener {
            // The picker value is an index into stateArray, so this yields the displayed name.
            getListener()?.onStateSelected(stateArray[statePicker.value])
            dismiss()
        }
    }

    companion object {

        private const val ARGUMENT_SELECTED_STATE = "selectedState"
        private const val ARGUMENT_AVAILABLE_STATES = "availableStates"

        /**
         * A null selectedState is left out of the bundle, so nothing beyond the first entry is
         * preselected.
         */
        fun getInstance(selectedState: String?, stateList: ArrayList<String>) =
            StateSelectionDialog().apply {
                arguments = Bundle().apply {
                    if (selectedState != null) {
                        putString(ARGUMENT_SELECTED_STATE, selectedState)
                    }
                    putStringArrayList(ARGUMENT_AVAILABLE_STATES, stateList)
                }
            }
    }

    /**
     * Implemented by the parent fragment to receive the confirmed state.
     */
    interface Listener {
        fun onStateSelected(state: String)
    }
}
