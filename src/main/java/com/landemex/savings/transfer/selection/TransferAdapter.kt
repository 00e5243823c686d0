/*
 * Shows a list of TipJar items, each row with a radio button, a name and a formatted balance, and
 * reports the chosen jar to the function passed in. Click and checked-change listeners are
 * attached once per holder in onCreateViewHolder. Both route through onViewClicked, which looks up
 * the item by the holder's current adapter position. List diffing uses TipJar.tipJarDiff.
 */
package com.landemex.savings.transfer.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.landemex.savings.R
import com.landemex.savings.models.TipJar
import com.ralvorio.core.utils.formatMoney

class TransferAdapter(
    private val jarSelectedListener: ((TipJar) -> Unit)
) : ListAdapter<TipJar, TransferAdapter.ViewHolder>(TipJar.tipJarDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transfer_tip_jar, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.itemView.setOnClickListener {
            onViewClicked(viewHolder)
        }
        // A row tap and the radio turning checked both report a selection; unchecking is ignored.
        viewHolder.radio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onViewClicked(viewHolder)
            }
        }
        return viewHolder
    }

    private fun onViewClicked(viewHolder: ViewHolder) {
        val position = viewHolder.adapterPosition
        // NO_POSITION means the holder is no longer tied to an item, so the event is dropped
        // rather than calling getItem with -1.
        if (position != RecyclerView.NO_POSITION) {
            val tipJar = getItem(position)
            jarSelectedListener(tipJar)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tipJar = getItem(position)
        holder.bind(tipJar)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Public so the adapter can attach its checked-change listener when the holder is created.
         */
        val radio = itemView.findViewById<RadioButton>(R.id.radio)
        private val textJarName = itemView.findViewById<TextView>(R.id.text_jar_name)
        private val textJarBalance = itemView.findViewById<TextView>(R.id.text_jar_balance)

        fun bind(tipJar: TipJar) {
            textJarName.text = tipJar.name
            textJarBalance.text = tipJar.balanceAmount.formatMoney()
        }
    }
}
