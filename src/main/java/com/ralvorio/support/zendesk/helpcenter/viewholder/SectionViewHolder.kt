package com.ralvorio.support.zendesk.helpcenter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.K0

import com.ralvorio.support.R

class SectionViewHolder(
    itemView: View,
) : K0(itemView) {
    /**
     * Throws at construction if the item layout lacks R.id.title.
     */
    val titleView: TextView = itemView.findViewById(R.id.title)
}
