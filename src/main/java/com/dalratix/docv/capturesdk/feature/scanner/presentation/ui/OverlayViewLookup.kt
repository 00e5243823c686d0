package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.View
import com.dalratix.docv.capturesdk.R

/**
 * Kind 0 returns the QR error overlay view. Every other kind returns the overlay content.
 */
internal class OverlayViewLookup(layout: OverlayLayout, kind: Int) : Function0<Any?> {
    private var kind: Int
    private var layout : Any?
    init{
        this.kind =kind
        this.layout = layout
    }
    override fun invoke(): Any? {
        return when (kind) {
            0-> (layout as OverlayLayout).overlayContainer().findViewById<View>(R.id.qrErrorOverlay)
            else -> (layout as OverlayLayout).overlayContent()
        }
    }
}
