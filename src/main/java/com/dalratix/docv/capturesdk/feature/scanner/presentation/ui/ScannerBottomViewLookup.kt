package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.dalratix.docv.capturesdk.R

/**
 * Kind 0 finds the manual capture button. Any other kind finds the help icon. Both are looked up
 * in the bottom container.
 */
internal class ScannerBottomViewLookup(layout: ScannerBottomLayout, kind: Int) : Function0<Any?> {
    private var kind: Int
    private var layout : Any?

    init{
        this.kind =kind
        this.layout = layout
    }
    override fun invoke(): Any? {
        return when ((kind)) {
            0 -> (layout as ScannerBottomLayout).bottomContainer().findViewById<AppCompatButton>(R.id.btn_manual)
            else -> (layout as ScannerBottomLayout).bottomContainer().findViewById<ImageView>(R.id.iv_help_icon)
        }
    }
}
