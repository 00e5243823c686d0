package com.landemex.ui.fragments.usersetup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.landemex.R

class CellActionMainViewHolder(itemView: View, listener: OnCellClickedListener) : CellActionBase(itemView, listener) {
    private val titleText: TextView = itemView.findViewById(R.id.cell_action_title)
    private val subText: TextView = itemView.findViewById(R.id.cell_action_subtext)
    private val chevron: ImageView = itemView.findViewById(R.id.cell_action_chevron)

    init {
        itemView.setOnClickListener { listener.onCellActionClicked(layoutPosition) }
    }

    override fun bind(cellViewModel: ActionCellViewModelBase) {
        val model = cellViewModel as? ActionCellMainViewModel ?: return
        titleText.text = model.title
        subText.text = model.subText
        subText.visibility = if (model.subText.isNullOrEmpty()) View.GONE else View.VISIBLE
        chevron.visibility = if (model.isActionable()) View.VISIBLE else View.INVISIBLE
        chevron.rotation = if (model.isExpanded) 180f else 0f
    }
}
