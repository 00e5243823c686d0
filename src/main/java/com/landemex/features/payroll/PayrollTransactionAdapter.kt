/*
 * RecyclerView adapter that draws payroll transaction rows from the view model. The item count and
 * every bound value are read from viewModel.currentState at call time, so rows show the state as
 * of their last bind. Each row gets a click listener holding this adapter and its bound position.
 * Selection is shown by setting isSelected on the row that matches selectedPosition.
 */
package com.landemex.features.payroll

import com.landemex.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.utils.formatMoney

internal class PayrollTransactionAdapter(
    val viewModel: PayrollTransactionViewModel
) : RecyclerView.Adapter<PayrollTransactionAdapter.PayrollTransactionViewHolder>() {

    inner class PayrollTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val amountView: TextView = itemView.findViewById(R.id.amount)
    }

    /**
     * The count follows the live list, so the adapter must be notified whenever currentState
     * changes.
     */
    override fun getItemCount(): Int = viewModel.currentState.transactionList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayrollTransactionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.payroll_transaction_item, parent, false
        )
        return PayrollTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: PayrollTransactionViewHolder, position: Int) {
        // The position is fixed when the row is bound and stays stale until the row is rebound.
        holder.itemView.setOnClickListener(PayrollTransactionClickListener(this, position))
        // getOrNull leaves the text null, instead of throwing, if the list shrank before this
        // bind.
        holder.descriptionView.text = viewModel.currentState.transactionList.getOrNull(position)?.description
        holder.dateView.text = viewModel.currentState.transactionList.getOrNull(position)?.parsedDate
        holder.amountView.text = viewModel.currentState.transactionList.getOrNull(position)?.amount?.formatMoney()
        // This also clears the flag on recycled rows, so no stale highlight remains.
        holder.itemView.isSelected = viewModel.currentState.selectedPosition == position
    }
}
