/*
 * Forwards a checkbox's checked-state changes to the consent callbacks, passing the bound item,
 * the new state and its mandatory flag, after logging the list position.
 */
package com.dalratix.docv.capturesdk.feature.consent.data

import android.widget.CompoundButton
import com.dalratix.docv.capturesdk.common.logger.logVerbose

internal class ConsentCheckedListener(
    private val position: Int,
    private val item: CheckboxItem,
    private val callbacks: ConsentActions
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        val mandatory = item.mandatory

        logVerbose(
            "SDLT_CA",
            "position: $position | mandatory: $mandatory | isChecked: $checked"
        )

        // The callback is nullable; when it is unset, the change is only logged.
        callbacks.onCheckboxChanged?.invoke(item, checked, item.mandatory)
    }
}
