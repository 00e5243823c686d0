package com.dalratix.docv.capturesdk.feature.help.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalratix.docv.capturesdk.R

/**
 * The help sheet's content of the scanner screen. [view] is its inflated layout, in which
 * HelpViewFinder looks up the button, image, list and text.
 */
class HelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val view: View = LayoutInflater.from(context).inflate(R.layout.dalratix_help_view, this, false)

    init {
        addView(view)
    }
}
