/*
 * Shows a paged list of savings fund transfers under a balance header in a RecyclerView, with a
 * cancel button on transfers that allow it. Pages come through the paginated base adapter and are
 * diffed by fundTransferItemCallback. getItem is the read path for view types, binding and cancel
 * clicks, and it swaps in any newer transfer that updateItem stored. ItemViewHolder maps each
 * transfer's type and status to a color, texts and visibility, while HeaderViewHolder formats the
 * three balance totals. updateUserBalance replaces the header through the base adapter's header
 * property.
 */
package com.landemex.savings.bankactivity

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landemex.savings.R
import com.landemex.savings.models.ActivityHeader
import com.landemex.savings.models.FundStatusType
import com.landemex.savings.models.FundTransfer
import com.landemex.savings.models.SavingsTransactionType
import com.landemex.savings.models.UserBalance
import com.landemex.savings.utils.formatForView
import com.landemex.util.pagination.AHPaginatedAdapter
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.hasFractionalCents
import org.threeten.bp.Instant

/**
 * cancelClickListener receives the transfer at the clicked row, read through getItem at click
 * time, so it gets any version stored by updateItem.
 */
class BankActivityPaginatedAdapter(val cancelClickListener: (FundTransfer) -> Unit) :
    AHPaginatedAdapter<BankActivityModel, RecyclerView.ViewHolder>(fundTransferItemCallback) {

    // Latest versions of transfers passed to updateItem, keyed by fund transfer id
    private val updatedPosts: MutableMap<Long, FundTransfer> = mutableMapOf()

    // Paged copies that the entries in updatedPosts replaced, keyed by fund transfer id
    private val updatedBases: MutableMap<Long, FundTransfer> = mutableMapOf()

    /**
     * A null from getItem, like any model type other than these two, falls to the else branch and
     * throws, so every row asked about must hold a header or a transfer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ActivityHeader -> ITEM_TYPE_HEADER
            is FundTransfer -> ITEM_TYPE_ITEM
            else -> throw IllegalStateException("Unknown object passed to adapter: $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.item_bank_activity_header, parent, false)

                HeaderViewHolder(view)
            }
            ITEM_TYPE_ITEM -> {
                val view = inflater.inflate(R.layout.item_bank_activity, parent, false)

                ItemViewHolder(view).apply {
                    // The listener is set once per holder rather than in bind, so it looks up the
                    // row when clicked instead of holding a transfer that may be stale after the
                    // holder is rebound.
                    buttonCancel.setOnClickListener {
                        val position = adapterPosition
                        // adapterPosition is NO_POSITION while the holder is detached or its
                        // position is pending, and that value cannot be used as a list index.
                        if (position == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }

                        (getItem(position) as? FundTransfer)?.let { fundTransfer ->
                            cancelClickListener(fundTransfer)
                        }
                    }
                }
            }
            else -> {
                throw IllegalStateException("Unknown activity type -> $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item, or a holder of the other kind, matches no branch, so the holder keeps
        // whatever it last showed.
        when (item) {
            is FundTransfer -> (holder as? ItemViewHolder)?.bind(item)
            is ActivityHeader -> (holder as? HeaderViewHolder)?.bind(item)
        }
    }

    override fun getItem(position: Int): BankActivityModel? {
        var item = super.getItem(position)

        // Any transfer stored by updateItem replaces the paged copy here, so binding, view-type
        // lookup and cancel clicks all see the newest version. Entries are matched on
        // fundTransferId and are dropped once the paged copy differs from the one they replaced.
        if (item is FundTransfer && updatedPosts.containsKey(item.fundTransferId)) {
            // getOrPut makes the first paged copy seen the base when updateItem found no base.
            // Example: updateItem stores version U for id 7 while the page holds A, so the base is
            // A and reads return U. After a reload puts a different B in the page, B no longer
            // equals A, both entries for 7 are dropped and B is returned.
            val base = updatedBases.getOrPut(item.fundTransferId) { item }
            if (base == item) {
                item = updatedPosts[item.fundTransferId] ?: item
            } else {
                updatedPosts.remove(item.fundTransferId)
                updatedBases.remove(item.fundTransferId)
            }
        }

        return item
    }

    /**
     * The new version is stored before the list is searched, so getItem returns it even when the
     * transfer is not on a loaded page yet.
     */
    fun updateItem(fundTransfer: FundTransfer) {
        updatedPosts[fundTransfer.fundTransferId] = fundTransfer

        // currentList may be null before any page is submitted, and the elvis then gives
        // NO_POSITION, which takes the else branch below.
        val position = currentList?.indexOfFirst {
            (it as? FundTransfer)?.fundTransferId == fundTransfer.fundTransferId
        } ?: RecyclerView.NO_POSITION
        if (position >= 0) {
            (currentList?.get(position) as? FundTransfer)?.let { updatedBases[fundTransfer.fundTransferId] = it }
            notifyItemChanged(position + 1)
        } else {
            // When the transfer is not in the list, an old base is cleared so getItem records the
            // paged copy it next meets for this id.
            updatedBases.remove(fundTransfer.fundTransferId)
        }
    }

    fun updateUserBalance(userBalance: UserBalance) {
        // Assigning the header goes through the base adapter, which owns how the header row is
        // stored and refreshed.
        header = ActivityHeader(userBalance)
    }

    /**
     * The pattern gives an abbreviated month, the day, a 12-hour clock time and an AM/PM marker,
     * passed on to formatForView.
     */
    internal fun Instant.formatDateTime(): String = formatForView("MMM d, hh:mm a")

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layoutColor: View = itemView.findViewById(R.id.layout_color)
        private val textHeader: TextView = itemView.findViewById(R.id.text_header)
        private val textLine1: TextView = itemView.findViewById(R.id.text_line1)
        private val textLine2: TextView = itemView.findViewById(R.id.text_line2)
        private val textAmount: TextView = itemView.findViewById(R.id.text_amount)
        internal val buttonCancel: Button = itemView.findViewById(R.id.button_cancel)
        private val groupChangeBank: Group = itemView.findViewById(R.id.group_change_bank)
        private val barrier: View = itemView.findViewById(R.id.barrier)
        private val textPaydayDeposit: TextView = itemView.findViewById(R.id.text_payday_deposit)
        private val groupPaydayDeposit: Group = itemView.findViewById(R.id.group_payday_deposit)

        fun bind(item: FundTransfer) {
            val context = itemView.context

            val layoutColor = layoutColor
            // Scheduled shares the yellow of the in-progress states, and Canceled and Returned
            // share the red.
            val colorResource = when (item.fundStatusType) {
                FundStatusType.Pending -> R.color.yellow_progress
                FundStatusType.Processing -> R.color.yellow_progress
                FundStatusType.Complete -> R.color.green_success
                FundStatusType.Canceled -> R.color.red_error
                FundStatusType.Returned -> R.color.red_error
                FundStatusType.Scheduled -> R.color.yellow_progress
            }
            val color = ContextCompat.getColor(context, colorResource)
            layoutColor.background = ColorDrawable(color)

            val textHeader = textHeader
            textHeader.text = context.getString(getHeaderTextResource(item))

            // Cashout deposits and automated withdrawals show their estimated arrival time, and
            // every other type shows when it was created.
            textLine1.text = when (item.fundTransferType) {
                SavingsTransactionType.CashoutDeposit, SavingsTransactionType.AutomatedWithdrawal -> {
                    context.getString(R.string.bank_activity_scheduled, item.estimatedArrivalOn.formatDateTime())
                }
                else -> {
                    context.getString(R.string.bank_activity_created, item.createdOn.formatDateTime())
                }
            }

            val textLine2 = textLine2
            // The order of branches matters: a Returned or Canceled status wins over the transfer
            // type. A returned transfer shows its error text, and a canceled paper check shows its
            // cancel time rather than the paper check message.
            textLine2.text = when {
                item.fundStatusType == FundStatusType.Returned -> {
                    item.error
                }
                item.fundStatusType == FundStatusType.Canceled -> {
                    context.getString(R.string.bank_activity_canceled, item.canceledOn.formatDateTime())
                }
                item.fundTransferType == SavingsTransactionType.PaperCheckWithdrawal -> {
                    context.getString(R.string.bank_activity_paper_check_available)
                }
                else -> {
                    context.getString(R.string.bank_activity_available, item.availableOn.formatDateTime())
                }
            }

            textAmount.text = item.amountCents.formatMoney()

            // Visibility is set in both directions on each bind because holders are recycled
            // between rows.
            buttonCancel.visibility = if (item.isCancellable) View.VISIBLE else View.GONE
            groupChangeBank.visibility = if (item.fundTransferType == SavingsTransactionType.ChangeBankWithdrawal) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The barrier is re-anchored on every bind for the same reason. It sits above the
            // payday text while that group shows, which happens only for a cashout deposit that is
            // Scheduled or Pending, and above the change-bank text otherwise.
            val layoutParams = barrier.layoutParams as ConstraintLayout.LayoutParams
            if (item.fundTransferType == SavingsTransactionType.CashoutDeposit && item.fundStatusType.isPending()) {
                textPaydayDeposit.text = context.getString(
                    R.string.bank_activity_payday,
                    item.estimatedArrivalOn.formatForView("MMM d")
                )
                groupPaydayDeposit.visibility = View.VISIBLE
                layoutParams.bottomToTop = textPaydayDeposit.id
            } else {
                groupPaydayDeposit.visibility = View.GONE
                layoutParams.bottomToTop = R.id.text_change_bank
            }
        }

        // Scheduled and Pending share the pending string for each listed type. Referral deposits
        // use one string whatever their status, and any other type throws here during bind.
        private fun getHeaderTextResource(item: FundTransfer): Int {
            return when (item.fundTransferType) {
                SavingsTransactionType.Deposit -> when (item.fundStatusType) {
                    FundStatusType.Scheduled,
                    FundStatusType.Pending -> R.string.bank_activity_transfer_pending
                    FundStatusType.Processing -> R.string.bank_activity_transfer_processing
                    FundStatusType.Complete -> R.string.bank_activity_transfer_completed
                    FundStatusType.Canceled -> R.string.bank_activity_transfer_canceled
                    FundStatusType.Returned -> R.string.bank_activity_transfer_returned
                }
                SavingsTransactionType.Withdrawal, SavingsTransactionType.ChangeBankWithdrawal -> when (item.fundStatusType) {
                    FundStatusType.Scheduled,
                    FundStatusType.Pending -> R.string.bank_activity_withdrawal_pending
                    FundStatusType.Processing -> R.string.bank_activity_withdrawal_processing
                    FundStatusType.Complete -> R.string.bank_activity_withdrawal_completed
                    FundStatusType.Canceled -> R.string.bank_activity_withdrawal_canceled
                    FundStatusType.Returned -> R.string.bank_activity_withdrawal_returned
                }
                SavingsTransactionType.PaperCheckWithdrawal -> when (item.fundStatusType) {
                    FundStatusType.Scheduled,
                    FundStatusType.Pending -> R.string.bank_activity_paper_check_pending
                    FundStatusType.Processing -> R.string.bank_activity_paper_check_processing
                    FundStatusType.Complete -> R.string.bank_activity_paper_check_completed
                    FundStatusType.Canceled -> R.string.bank_activity_paper_check_canceled
                    FundStatusType.Returned -> R.string.bank_activity_paper_check_returned
                }
                SavingsTransactionType.AutomatedWithdrawal -> when (item.fundStatusType) {
                    FundStatusType.Scheduled,
                    FundStatusType.Pending -> R.string.bank_activity_autosave_pending
                    FundStatusType.Processing -> R.string.bank_activity_autosave_processing
                    FundStatusType.Complete -> R.string.bank_activity_autosave_completed
                    FundStatusType.Canceled -> R.string.bank_activity_autosave_canceled
                    FundStatusType.Returned -> R.string.bank_activity_autosave_returned
                }
                SavingsTransactionType.CashoutDeposit -> when (item.fundStatusType) {
                    FundStatusType.Scheduled,
                    FundStatusType.Pending -> R.string.bank_activity_payday_pending
                    FundStatusType.Processing -> R.string.bank_activity_payday_processing
                    FundStatusType.Complete -> R.string.bank_activity_payday_completed
                    FundStatusType.Canceled -> R.string.bank_activity_payday_canceled
                    FundStatusType.Returned -> R.string.bank_activity_payday_returned
                }
                SavingsTransactionType.ReferralDeposit -> R.string.bank_activity_referral
                else -> throw IllegalStateException("Not able to handle ${item.fundTransferType}")
            }
        }

        // Scheduled counts as pending, matching the header strings, so the payday line also shows
        // for scheduled cashout deposits.
        private fun FundStatusType.isPending(): Boolean =
            this == FundStatusType.Scheduled || this == FundStatusType.Pending

    }

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textTransfer: TextView = itemView.findViewById(R.id.text_transfer)
        private val textSavings: TextView = itemView.findViewById(R.id.text_total)
        private val textWithdraw: TextView = itemView.findViewById(R.id.text_withdraw)

        fun bind(item: ActivityHeader) {
            // If any of the three amounts has fractional cents, the same flag is passed for all
            // three, so the header columns are formatted alike.
            val hasCentsValues = item.pendingTransfer.hasFractionalCents() || item.pendingWithdraw.hasFractionalCents() || item.totalSavings.hasFractionalCents()
            textTransfer.text = item.pendingTransfer.formatMoney(hasCentsValues)
            textSavings.text = item.totalSavings.formatMoney(hasCentsValues)
            textWithdraw.text = item.pendingWithdraw.formatMoney(hasCentsValues)
        }
    }

    companion object {

        /**
         * These values only have to differ from each other and stay in step between
         * getItemViewType and onCreateViewHolder.
         */
        private const val ITEM_TYPE_HEADER = 204
        private const val ITEM_TYPE_ITEM = 304

        /**
         * Transfers are matched by savingsTransactionId and compared in full with equals. Any
         * header counts as the same item as any other header, so a new balance changes the header
         * row in place instead of removing it and inserting a new one. A header never matches a
         * transfer.
         */
        private val fundTransferItemCallback = object : DiffUtil.ItemCallback<BankActivityModel>() {
            override fun areItemsTheSame(oldItem: BankActivityModel, newItem: BankActivityModel): Boolean {
                return if (oldItem is FundTransfer && newItem is FundTransfer) {
                    oldItem.savingsTransactionId == newItem.savingsTransactionId
                } else {
                    oldItem is ActivityHeader && newItem is ActivityHeader
                }
            }

            override fun areContentsTheSame(oldItem: BankActivityModel, newItem: BankActivityModel): Boolean {
                return if (oldItem is FundTransfer && newItem is FundTransfer) {
                    oldItem == newItem
                } else if (oldItem is ActivityHeader && newItem is ActivityHeader) {
                    oldItem == newItem
                } else {
                    // A header paired with a transfer never has equal contents.
                    false
                }
            }
        }
    }
}
