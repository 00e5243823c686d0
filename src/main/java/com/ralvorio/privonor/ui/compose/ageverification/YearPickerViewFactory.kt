/*
 * Creates a full-size FrameLayout holding one NumberPicker, which YearPickerBinder later finds by
 * tag and configures. A handler that discards interaction events is also defined here.
 */
package com.ralvorio.privonor.ui.compose.ageverification

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.ralvorio.privonor.ui.PrivonorInteractionEvent

internal class YearPickerViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        val layout = FrameLayout(context)
        layout.layoutParams = FrameLayout.LayoutParams(-1, -1)
        val picker = NumberPicker(context)
        // This tag must match the string YearPickerBinder passes to findViewWithTag; if either
        // changes alone, the lookup finds no picker.
        picker.tag = "picker"
        layout.addView(picker)
        return layout
    }
}

// Ignores interaction events.
internal class NoOpInteractionEventHandler : (PrivonorInteractionEvent) -> Unit {
    override fun invoke(event: PrivonorInteractionEvent) {
    }
}
