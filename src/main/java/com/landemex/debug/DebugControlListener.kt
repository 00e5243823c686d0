/*
 * Callbacks a debug menu host implements, one per control kind. Toggles, fields and dropdowns also
 * pass their new state or value, while text clicks pass only a string.
 */
package com.landemex.debug

import com.landemex.debug.data.Actions
import com.landemex.debug.data.Dropdowns
import com.landemex.debug.data.Fields
import com.landemex.debug.data.Navigations
import com.landemex.debug.data.Toggles

interface DebugControlListener {
    fun onActionClicked(action: Actions)
    fun onNavigationClicked(navigation: Navigations)
    fun onToggleClicked(toggle: Toggles, isChecked: Boolean)
    fun onTextClicked(text: String)
    fun onFieldsUpdated(field: Fields, value: String)
    fun onDropdownsSelected(dropdown: Dropdowns, value: String)
}
