/*
 * Lists bank connection accounts in a RecyclerView, optionally followed by a single change-bank
 * footer row. Callers assign bankAccounts, showFooter and selectedPosition directly, and the
 * adapter issues no change notifications itself. Row clicks reach the Listener, with the row's
 * position and account for accounts, or as a change-bank event for the footer.
 */
package com.ralvorio.bankconnection.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.bankconnection.R
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.ui.util.formatCents

class BankAccountsAdapter(val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this does not refresh the list, because the adapter never calls notify methods.
     */
    var bankAccounts: List<BankConnectionAccount> = emptyList()

    /**
     * The footer is only added when there is at least one account.
     */
    var showFooter: Boolean = false

    /**
     * Compared with each bound row's position to set its itemView selected state. NO_POSITION (-1)
     * matches no row.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * For example, three accounts with showFooter true give four rows. An empty list gives zero
     * rows even when showFooter is true.
     */
    override fun getItemCount(): Int {
        return if (bankAccounts.isEmpty()) {
            0
        } else if (bankAccounts.isNotEmpty() && showFooter) {
            bankAccounts.size + 1
        } else {
            if (bankAccounts.isNotEmpty()) bankAccounts.size else 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer type appears only at index bankAccounts.size. That row exists only when a
        // footer was counted.
        return if (position == bankAccounts.size && showFooter) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is an account row and 1 is the footer. Any other type throws.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bank_account, parent, false)
                return BankAccountViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_change_bank, parent, false)
                return ChangeBankViewHolder(view)
            }
            else -> throw IllegalStateException("unknown viewtype")
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankAccountViewHolder) {
            // Account rows only occur below bankAccounts.size, so this index is in range.
            val bankAccount = bankAccounts[position]

            holder.nicknameView.text = bankAccount.accountNickName
            holder.maskedNumberView.text = bankAccount.getMaskedAccountNumber()
            holder.balanceView.text = bankAccount.balance.formatCents(true)

            // The indicator follows the account's own selected flag, separately from
            // selectedPosition.
            if (bankAccount.selected) {
                holder.selectedIndicator.visibility = View.VISIBLE
            } else {
                holder.selectedIndicator.visibility = View.GONE
            }

            // if this holds that selected position
            holder.itemView.isSelected = selectedPosition == position



            // The position and account are captured at bind time and passed unchanged to the
            // listener.
            holder.itemView.setDebounceClick {
                listener.onAccountClicked(position, bankAccount)
            }

        } else if (holder is ChangeBankViewHolder) {
            holder.itemView.setDebounceClick {
                listener.onChangeBankClicked()
            }
        }
    }


    interface Listener {
        fun onAccountClicked(position: Int, bankConnectionAccount: BankConnectionAccount)

        fun onChangeBankClicked()
    }

    inner class BankAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nicknameView: TextView = itemView.findViewById(R.id.bank_account__tv_bank_account_name)
        val maskedNumberView: TextView = itemView.findViewById(R.id.bank_account__tv_account_masked_number)
        val balanceView: TextView = itemView.findViewById(R.id.bank_account__tv_bank_account_balance)
        val selectedIndicator: TextView = itemView.findViewById(R.id.item_account_tv_selected_border)
    }

    class ChangeBankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object

}
