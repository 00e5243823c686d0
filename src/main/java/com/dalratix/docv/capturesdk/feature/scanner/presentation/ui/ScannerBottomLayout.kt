package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalratix.docv.capturesdk.R

/**
 * The bottom bar of the scanner screen. ScannerBottomViewLookup looks up the manual capture
 * button and the help icon in [bottomContainer].
 */
internal class ScannerBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val container: View =
        LayoutInflater.from(context).inflate(R.layout.dalratix_scanner_bottom_layout, this, false)

    init {
        addView(container)
    }

    fun bottomContainer(): View = container
}
