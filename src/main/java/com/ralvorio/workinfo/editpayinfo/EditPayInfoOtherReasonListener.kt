/*
 * Any change of selection re-enables the save button, which the frequency click listener disables
 * when it submits. Picking radioButton5 reveals the reason field, focuses it and opens the
 * keyboard; any other pick hides the field and the keyboard.
 */
package com.ralvorio.workinfo.editpayinfo

import android.view.View
import android.widget.RadioGroup
import com.ralvorio.core.design.util.extensions.hideKeyboard
import com.ralvorio.core.design.util.extensions.showKeyboard
import com.ralvorio.workinfo.R

internal class EditPayInfoOtherReasonListener(private val fragment: EditPayInfoFragment): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.binding.saveButton.isEnabled = true
        if (group.checkedRadioButtonId == R.id.radioButton5) {
            fragment.binding.inputLayout.visibility = View.VISIBLE
            fragment.binding.inputLayout.requestFocusFromTouch()
            showKeyboard(fragment.binding.inputLayout)
        } else {
            fragment.binding.inputLayout.visibility = View.GONE
            hideKeyboard(fragment.binding.inputLayout)
        }
    }
}
