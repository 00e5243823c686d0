/*
 * Holds the button of the trailing add-card row in the enrolled-cards list, looked up once at
 * construction.
 */
package com.landemex.ui.fragments.rewardCashBack.settings

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.landemex.R

class AddCardButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cardButton: Button = itemView.findViewById(R.id.enrollAnothercardButton)

}
