package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalratix.docv.capturesdk.R

/**
 * The overlay of the scanner screen. OverlayViewLookup finds the QR error overlay in
 * [overlayContainer] and takes [overlayContent] as the overlay's content.
 */
internal class OverlayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val container: View =
        LayoutInflater.from(context).inflate(R.layout.dalratix_overlay_layout, this, false)

    init {
        addView(container)
    }

    fun overlayContainer(): View = container

    fun overlayContent(): View = container.findViewById(R.id.overlayContent)
}
