/*
 * Shows tip jars as rows with a radio button, name and formatted balance, and passes the jar whose
 * button becomes checked to a listener supplied by the caller. Submitted lists are diffed with
 * TipJar.tipJarDiff, and the item is looked up again from the adapter when each check event fires.
 */
package com.ralvorio.savings.transfer.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.models.TipJar
import io.smooch.ui.R

internal class TransferAdapter(
    internal val jarSelectedListener: (TipJar) -> Unit
) : ListAdapter<TipJar, TransferAdapter.ViewHolder>(TipJar.tipJarDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_transfer_selection_item,
                parent,
                false
            )
        ).apply {
            // A tap anywhere on the row toggles the button, so row taps and button taps both reach
            // the same check-change listener.
            this.itemView.setOnClickListener {
                this.radioButton.isChecked = !this.radioButton.isChecked
            }

            this.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Only a newly checked button reports a jar; the position is read when the
                    // event fires and is skipped when it is NO_POSITION.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { this@TransferAdapter.jarSelectedListener(getItem(it)) }
                }
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        with(getItem(position)) {
            holder.nameText.text = this.name

            holder.balanceText.text = this.balanceAmount.formatMoney()
        }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioButton: RadioButton = itemView.findViewById(R.id.radio)
        val nameText: TextView = itemView.findViewById(R.id.tip_jar_name)
        val balanceText: TextView = itemView.findViewById(R.id.balance_text)
    }
}
