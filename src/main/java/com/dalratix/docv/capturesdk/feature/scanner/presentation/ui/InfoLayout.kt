package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalratix.docv.capturesdk.R

/**
 * The information panel of the scanner screen. InfoLayoutViewLookup looks up its placeholder,
 * header image, title and subtitle in [contentView].
 */
internal class InfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val content: View = LayoutInflater.from(context).inflate(R.layout.dalratix_info_layout, this, false)

    init {
        addView(content)
    }

    fun contentView(): View = content
}
