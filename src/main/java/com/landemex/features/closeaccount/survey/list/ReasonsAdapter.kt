/*
 * Shows close-account reasons as a list in which each row displays a reason's description, plus a
 * checkmark when its selected flag is set. Rows are matched by the wrapped reason, so resubmitting
 * a list where only a flag changed rebinds that row in place. A tap hands the row's item back
 * through onClick. The adapter keeps no selection state, so the caller must submit a new list for
 * a checkmark to change.
 */
package com.landemex.features.closeaccount.survey.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.models.datamodel.CloseAccountReason

class ReasonsAdapter(
    private val onClick: (SelectableItem<CloseAccountReason>) -> Unit,
) : ListAdapter<SelectableItem<CloseAccountReason>, ReasonsAdapter.ViewHolder>(CALLBACK) {

    companion object {
        private val CALLBACK = object : DiffUtil.ItemCallback<SelectableItem<CloseAccountReason>>() {
            override fun areItemsTheSame(
                oldItem: SelectableItem<CloseAccountReason>,
                newItem: SelectableItem<CloseAccountReason>,
            ): Boolean {
                // Identity ignores isSelected, so toggling selection counts as a content change
                // rather than a removal plus an insertion.
                return oldItem.item == newItem.item
            }

            override fun areContentsTheSame(
                oldItem: SelectableItem<CloseAccountReason>,
                newItem: SelectableItem<CloseAccountReason>,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.close_reason_list_cell,
                    parent,
                    false,
                ),
            onClick,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class ViewHolder(
        itemView: View,
        private val onClick: (SelectableItem<CloseAccountReason>) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.body_text_view)
        private val checkBox: ImageView = itemView.findViewById(R.id.checkbox)

        fun onBind(item: SelectableItem<CloseAccountReason>) {
            textView.text = item.item.description
            if (item.isSelected) {
                checkBox.setImageResource(R.drawable.checkmark_blue)
            } else {
                // Clearing is needed because a recycled holder may still show an earlier row's
                // checkmark.
                checkBox.setImageDrawable(null)
            }
            // The listener is replaced on every bind so it reports the item now in this row, not
            // one bound earlier.
            itemView.setOnClickListener {
                onClick(item)
            }
        }
    }
}
