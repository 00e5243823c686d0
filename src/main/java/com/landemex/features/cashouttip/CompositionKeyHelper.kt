package com.landemex.features.cashouttip

import android.content.DialogInterface
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.UnstructuredDocPreviewFragment

// kind 0 closes the cash-out screen, any other kind acts on the document preview.
class CompositionKeyHelper(
    private val target: Any,
    private val kind: Int
) : DialogInterface.OnClickListener {
    /**
     * Target must match kind: a CashOutActivity for 0, otherwise the preview fragment, or the cast
     * throws.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                // With no dialog passed, dismissal is skipped but the activity still finishes.
                di?.dismiss()
                (target as CashOutActivity).finish()
            }
            else -> (target as UnstructuredDocPreviewFragment).a()
        }
    }
}
