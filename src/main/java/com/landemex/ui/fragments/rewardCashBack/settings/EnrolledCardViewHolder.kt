/*
 * Holds the title and unenroll views of one enrolled-card row, looked up once when the holder is
 * built rather than on every bind.
 */
package com.landemex.ui.fragments.rewardCashBack.settings

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landemex.R

class EnrolledCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cardName: TextView = itemView.findViewById(R.id.card_title)
    val unenrollButton: TextView = itemView.findViewById(R.id.unenroll_button)
}
