package com.dalratix.docv.capturesdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The brand strip of the capture screens (id brandLayout in their layouts, looked up by
 * UnstructuredDocFragment and the scan-instructions and toolbar-screen bindings).
 */
class BrandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs)
