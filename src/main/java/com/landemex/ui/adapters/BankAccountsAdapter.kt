/*
 * Lists bank connection accounts with nickname, masked number and formatted balance, and passes
 * each tap to the listener. Assigning accounts refreshes the whole list. A tap moves the selected
 * flag to the tapped account before the listener hears about it.
 */
package com.landemex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.models.AHBankConnectionAccount
import com.landemex.util.formatMoney

class BankAccountsAdapter constructor(protected val listener: Listener) :
        RecyclerView.Adapter<BankAccountsAdapter.BankAccountViewHolder>() {
    /**
     * Each assignment redraws every row through notifyDataSetChanged.
     */
    var accounts: List<AHBankConnectionAccount> = emptyList()
        get() = field
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BankAccountViewHolder {
        val view = LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.bank_account_list_cell, viewGroup, false)
        return BankAccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, index: Int) {
        val account = accounts[index]
        holder.loadFromBankAccount(account)
        // Clearing every flag first leaves only the tapped account selected. The holder never
        // reads selected and the adapter does not redraw here, so the flag matters only to code
        // that reads the accounts. The index and account are the ones captured when this row was
        // bound.
        holder.itemView.setOnClickListener {
            for (bankAccount in accounts) {
                bankAccount.selected = false
            }
            account.selected = true
            listener.onBankAccountClicked(index, account)
        }
    }

    interface Listener {
        fun onBankAccountClicked(index: Int, account: AHBankConnectionAccount)
    }

    class BankAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        private val nameTextView: TextView = itemView.findViewById(R.id.account_name)
        private val numberTextView: TextView = itemView.findViewById(R.id.account_number)
        private val balanceTextView: TextView = itemView.findViewById(R.id.account_balance)

        fun loadFromBankAccount(bankAccount: AHBankConnectionAccount) {
            nameTextView.text = bankAccount.accountNickName
            numberTextView.text = bankAccount.maskedAccountNumber
            balanceTextView.text = bankAccount.balance.formatMoney(true)
        }
    }
}
