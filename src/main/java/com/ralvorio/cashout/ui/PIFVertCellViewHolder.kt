package com.ralvorio.cashout.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.cashout.R

/**
 * Holder of a chain cell (pif_vert_layout_cell or pif_vert_layout_me). The root is the cell container:
 * the layout animation moves it and the adapter caches its screen position.
 */
class PIFVertCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val cellContainer: ViewGroup = itemView as ViewGroup
    val avatarView: ImageView = itemView.findViewById(R.id.image_view)
    val nameView: TextView = itemView.findViewById(R.id.title_text)
    val topGlueView: VertChainGlueViewTop = itemView.findViewById(R.id.vert_chain_glue_view_top)
    val bottomGlueView: VertChainGlueViewTop = itemView.findViewById(R.id.vert_chain_glue_view_bottom)
    /** The block under the name; the first cell shows the chain message in it. */
    val detailsContainer: View? = itemView.findViewById(R.id.content_layout)
    val messageView: TextView? = itemView.findViewById(R.id.subtitle_text)

    /** The adapter that created this holder. */
    lateinit var listener: PIFVertAdapter

    init {
        topGlueView.pos = VertChainGlueViewTop.POSITION.TOP
        bottomGlueView.pos = VertChainGlueViewTop.POSITION.BOT
    }

    fun bind(model: PIFVertCellModel) {
        nameView.text = model.name
        itemView.isSelected = model.isSelected
        itemView.isActivated = model.isHighlighted
    }
}
