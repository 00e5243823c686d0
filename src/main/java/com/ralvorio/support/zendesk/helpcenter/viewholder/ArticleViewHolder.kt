/*
 * Holds an article row and caches its title view, which is looked up once when the holder is
 * created.
 */
package com.ralvorio.support.zendesk.helpcenter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.support.R

class ArticleViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.title)
}
