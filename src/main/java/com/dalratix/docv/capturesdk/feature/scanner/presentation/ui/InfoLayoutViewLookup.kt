package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalratix.docv.capturesdk.R

/**
 * Each kind finds one view in the content view: 0 the placeholder, 1 the header image, 2 the
 * title, and any other value the subtitle.
 */
internal class InfoLayoutViewLookup(layout: InfoLayout, kind: Int) : Function0<Any?> {
    private var kind: Int
    private var layout : Any?
     init{
        this.kind =kind
        this.layout = layout
    }
    override fun invoke(): Any? {
        return when(kind){
            0-> (layout as InfoLayout).contentView().findViewById<ViewGroup>(R.id.fl_placeholder)
            1-> (layout as InfoLayout).contentView().findViewById<ImageView>(R.id.iv_info_header)
            2-> (layout as InfoLayout).contentView().findViewById<TextView>(R.id.tv_title)
            else -> (layout as InfoLayout).contentView().findViewById<TextView>(R.id.tv_subtitle)
        }
    }
}
