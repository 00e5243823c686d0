/*
 * Configures the NumberPicker tagged "picker" inside a FrameLayout as a year selector. The range
 * runs from 1900 to maxYear, with selectedYear preselected, and each change is reported through
 * onYearChanged. Being a FrameLayout function, it can be passed as a view update callback.
 */
package com.ralvorio.privonor.ui.compose.ageverification

import android.os.Build
import android.widget.FrameLayout
import android.widget.NumberPicker

internal class YearPickerBinder(
        private val maxYear: Int,
        private val selectedYear: Int,
        private val textSize: Float,
        private val onYearChanged: (Int) -> Unit,
) : (FrameLayout) -> Unit {
    override fun invoke(view: FrameLayout) {
        val picker = view.findViewWithTag<NumberPicker>("picker")
        // -1 is MATCH_PARENT, so the picker fills the frame in both directions.
        picker.layoutParams = FrameLayout.LayoutParams(-1, -1)
        picker.minValue = 1900
        picker.maxValue = maxYear
        picker.value = selectedYear

        val enlargedTextSize = textSize * 2
        // NumberPicker.setTextSize exists only from API 29, so older devices keep the default
        // size; a textSize of 16 becomes 32 here.
        if (Build.VERSION.SDK_INT >= 29) picker.setTextSize(enlargedTextSize)
        // Only the new value is forwarded; the old value and the picker itself are ignored.
        picker.setOnValueChangedListener { _, _, newVal -> onYearChanged(newVal) }
    }
}
