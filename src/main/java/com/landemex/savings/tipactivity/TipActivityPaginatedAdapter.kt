/*
 * Turns a paged list of tip-activity models into RecyclerView rows: one balance header plus
 * deposit, withdrawal, transfer, auto-save and referral rows. getItemViewType picks a view type
 * from the model's class and, for savings transactions, its transaction type. onCreateViewHolder
 * inflates one of four layouts for that type, and onBindViewHolder passes the item to the matching
 * holder. The savings holders share ActivityViewHolder, which zeroes cancelled amounts and shows
 * the cancelled or returned note. updateUserBalance swaps the header model that the paginated base
 * class holds.
 */
package com.landemex.savings.tipactivity

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landemex.savings.R
import com.landemex.savings.models.ActivityHeader
import com.landemex.savings.models.SavingsStatusType
import com.landemex.savings.models.SavingsTransaction
import com.landemex.savings.models.SavingsTransactionType
import com.landemex.savings.models.TransferTransaction
import com.landemex.savings.models.UserBalance
import com.landemex.savings.utils.formatForView
import com.landemex.util.pagination.AHPaginatedAdapter
import com.ralvorio.core.design.util.extensions.addForegroundColorSpan
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.hasFractionalCents

/**
 * bankActivityClickListener is attached once, when the header holder is created, so it is not
 * re-attached on each bind.
 */
class TipActivityPaginatedAdapter(
    val bankActivityClickListener: () -> Unit
) : AHPaginatedAdapter<TipActivityModel, RecyclerView.ViewHolder>(tipActivityItemCallback) {

    companion object {
        /**
         * Identity is checked by class first, so a savings transaction and a transfer are never
         * the same item even if their ids match.
         */
        private val tipActivityItemCallback = object : DiffUtil.ItemCallback<TipActivityModel>() {

            override fun areItemsTheSame(oldItem: TipActivityModel, newItem: TipActivityModel): Boolean =
                if (oldItem is SavingsTransaction && newItem is SavingsTransaction) {
                    oldItem.savingsTransactionId == newItem.savingsTransactionId
                } else if (oldItem is TransferTransaction && newItem is TransferTransaction) {
                    oldItem.tipJarTransferId == newItem.tipJarTransferId
                } else oldItem is ActivityHeader && newItem is ActivityHeader

            // Content equality rests on each model's equals; pairs of different classes are always
            // unequal.
            override fun areContentsTheSame(oldItem: TipActivityModel, newItem: TipActivityModel): Boolean =
                if (oldItem is SavingsTransaction && newItem is SavingsTransaction) {
                    oldItem == newItem
                } else if (oldItem is TransferTransaction && newItem is TransferTransaction) {
                    oldItem == newItem
                } else if (oldItem is ActivityHeader && newItem is ActivityHeader) {
                    oldItem == newItem
                } else false
        }

        /**
         * These values only need to differ from each other. Auto-save and referral get their own
         * types even though they reuse the withdraw and deposit layouts, because they bind with
         * different holders.
         */
        private const val ITEM_TYPE_DEPOSIT = 999
        private const val ITEM_TYPE_WITHDRAWAL = 998
        private const val ITEM_TYPE_TRANSFER = 997
        private const val ITEM_TYPE_AUTOSAVE = 995
        private const val ITEM_TYPE_REFERRAL = 994
        private const val ITEM_TYPE_HEADER = 996
        /**
         * Pattern handed to formatForView for every row date: abbreviated month, day without a
         * leading zero, four-digit year.
         */
        private const val DATE_FORMAT = "MMM d, yyyy"
    }

    override fun getItemViewType(position: Int) =
        when (val item = getItem(position)) {
            is SavingsTransaction -> when (item.savingsTransactionType) {
                SavingsTransactionType.Deposit,
                SavingsTransactionType.CashoutDeposit -> ITEM_TYPE_DEPOSIT
                SavingsTransactionType.Withdrawal,
                SavingsTransactionType.ChangeBankWithdrawal,
                SavingsTransactionType.PaperCheckWithdrawal -> ITEM_TYPE_WITHDRAWAL
                // Jar-to-jar moves are expected to come in as TransferTransaction rows. A savings
                // transaction of either jar-transfer type stops the list with an exception here.
                SavingsTransactionType.JarTransferWithdrawl -> throw IllegalStateException("JarTransferWithdrawl items should not be sent to adapter")
                SavingsTransactionType.JarTransferDeposit -> throw IllegalStateException("JarTransferDeposit items should not be sent to adapter")
                SavingsTransactionType.AutomatedWithdrawal -> ITEM_TYPE_AUTOSAVE
                SavingsTransactionType.ReferralDeposit -> ITEM_TYPE_REFERRAL
            }
            is TransferTransaction -> ITEM_TYPE_TRANSFER
            is ActivityHeader -> ITEM_TYPE_HEADER
            else -> throw IllegalStateException("Unknown object passed to adapter: $item")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let {
            when (viewType) {
                ITEM_TYPE_DEPOSIT -> {
                    val view = it.inflate(R.layout.item_tip_activity_deposit, parent, false)
                    DepositViewHolder(view)
                }
                ITEM_TYPE_WITHDRAWAL -> {
                    val view = it.inflate(R.layout.item_tip_activity_withdraw, parent, false)
                    WithdrawViewHolder(view)
                }
                ITEM_TYPE_TRANSFER -> {
                    val view = it.inflate(R.layout.item_tip_activity_transfer, parent, false)
                    TransferViewHolder(view)
                }
                // Auto-save reuses the withdraw layout and referral reuses the deposit layout, so
                // their holders look up the same view ids as those rows.
                ITEM_TYPE_AUTOSAVE -> {
                    val view = it.inflate(R.layout.item_tip_activity_withdraw, parent, false)
                    AutoSaveViewHolder(view)
                }
                ITEM_TYPE_REFERRAL -> {
                    val view = it.inflate(R.layout.item_tip_activity_deposit, parent, false)
                    ReferralViewHolder(view)
                }
                ITEM_TYPE_HEADER -> {
                    val view = it.inflate(R.layout.item_tip_activity_header, parent, false)
                    HeaderViewHolder(view).also { holder ->
                        holder.textBankActivity.setOnClickListener {
                            bankActivityClickListener()
                        }
                    }
                }
                else -> {
                    // Reached only if a view type is added to getItemViewType but not here.
                    throw IllegalStateException("Unknown activity type -> $viewType")
                }
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the item and holder classes don't match, nothing is bound and the recycled row keeps
        // its old content. Savings rows of every kind go through the shared
        // ActivityViewHolder.bind.
        when(val item = getItem(position)) {
            is SavingsTransaction -> when (holder) {
                is ActivityViewHolder -> holder.bind(item)
            }
            is TransferTransaction -> when (holder) {
                is TransferViewHolder -> holder.bind(item)
            }
            is ActivityHeader -> when (holder) {
                is HeaderViewHolder -> holder.bind(item)
            }
        }
    }

    fun updateUserBalance(userBalance: UserBalance){
        // Writes a new ActivityHeader wrapping the balance into the base class's header property.
        // The diff callback then treats it as the same header item with new contents.
        header = ActivityHeader(userBalance)
    }

    /**
     * Each subclass must set textHeader before calling colorizeForCancelAndReturn, because the red
     * span is laid over whatever header text is present at that moment.
     */
    abstract class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        protected val context: Context = itemView.context
        protected val textHeader: TextView = itemView.findViewById(R.id.text_header)
        protected val textContent: TextView = itemView.findViewById(R.id.text_message)
        /**
         * Nullable because not every layout used by these holders is required to have text_error.
         * colorizeForCancelAndReturn does nothing when it is absent.
         */
        protected val textError: TextView? = itemView.findViewById(R.id.text_error)

        abstract fun bind(transaction: SavingsTransaction)

        protected fun getTransactionAmountString(transaction: SavingsTransaction): String =
            (if (transaction.savingsStatusType == SavingsStatusType.Cancelled) Cents(0) else transaction.amountCents).formatMoney()

        /**
         * endMarginId is the view that textContent's end edge is tied to when there is no error
         * note. The withdraw and auto-save rows pass 0, which ConstraintLayout takes as the
         * parent.
         */
        protected fun colorizeForCancelAndReturn(transaction: SavingsTransaction, errorMessage: String?, endMarginId: Int) {

            if (textError == null) {
                return
            }
            // Both branches set visibility and constraints every time because holders are
            // recycled: a row that showed an error must be put back when reused for a normal one.
            if (errorMessage == null) {
                textError.visibility = View.GONE
                (textContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = endMarginId
                    // endToStart is cleared so the earlier tie to the error view does not compete
                    // with the new end constraint.
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                }
                textContent.requestLayout()
            } else {
                textError.visibility = View.VISIBLE
                textError.text = errorMessage
                (textContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    // textContent now ends where the visible error note starts, so the two don't
                    // overlap.
                    endToStart = textError.id
                }
                textContent.requestLayout()
                // Copies the current header text, hands the formatted amount and the red color to
                // addForegroundColorSpan, and writes the spanned copy back. The amount string must
                // be built the same way as when the header was set, or the two won't match.
                SpannableString(textHeader.text).let {
                    it.addForegroundColorSpan(getTransactionAmountString(transaction), ContextCompat.getColor(context, R.color.ralvorio_red))
                    textHeader.text = it
                }
            }
        }
    }

    private class DepositViewHolder(itemView: View) : ActivityViewHolder(itemView) {

        protected val textTransactionDate: TextView = itemView.findViewById(R.id.text_date)
        protected val imagePublic: ImageView = itemView.findViewById(R.id.image_public)

        override fun bind(transaction: SavingsTransaction) {

            // The string resource is parsed as HTML in legacy mode, so any markup in it is
            // rendered rather than shown as text.
            textHeader.text =
                Html.fromHtml(
                    context.getString(
                        R.string.activity_deposit_header,
                        getTransactionAmountString(transaction)
                    ), Html.FROM_HTML_MODE_LEGACY
                )
            if (transaction.savingsTransactionType == SavingsTransactionType.CashoutDeposit) {
                // INVISIBLE keeps the message's space in the layout, so the row height and the
                // constraints that depend on it stay the same for cash-out deposits.
                textContent.visibility = View.INVISIBLE
            } else {
                textContent.visibility = View.VISIBLE
                textContent.text = transaction.userMessage
            }
            textTransactionDate.text = transaction.createdOn.formatForView(DATE_FORMAT)

            @DrawableRes val imageResId = if (transaction.isPrivate) {
                R.drawable.ic_lock_outline_purple_24dp
            } else {
                R.drawable.ic_public_purple_24dp
            }

            // Only Cancelled and Returned produce a note. Any other status gives null, which
            // clears a note left over from a recycled row.
            val depositErrorText = when (transaction.savingsStatusType) {
                SavingsStatusType.Cancelled -> {
                    context.getString(R.string.activity_deposit_cancelled)
                }
                SavingsStatusType.Returned -> {
                    context.getString(R.string.activity_deposit_returned)
                }
                else -> null
            }
            // textContent is tied back to the date view when there is no note, matching this
            // layout.
            colorizeForCancelAndReturn(transaction, depositErrorText, textTransactionDate.id)

            imagePublic.setImageDrawable(ContextCompat.getDrawable(context, imageResId))
        }
    }

    private class WithdrawViewHolder(itemView: View) : ActivityViewHolder(itemView) {

        override fun bind(transaction: SavingsTransaction) {
            val amount = getTransactionAmountString(transaction)

            // Change-bank and paper-check withdrawals use a header without the jar name; every
            // other withdrawal names the jar.
            textHeader.text = when (transaction.savingsTransactionType) {
                SavingsTransactionType.ChangeBankWithdrawal,
                SavingsTransactionType.PaperCheckWithdrawal -> {
                    context.getString(R.string.activity_change_bank_header, amount)
                }
                else -> {
                    context.getString(R.string.activity_withdraw_header, amount, transaction.tipJarName)
                }
            }

            textContent.text = transaction.createdOn.formatForView(DATE_FORMAT)

            val withdrawErrorText = when (transaction.savingsStatusType) {
                SavingsStatusType.Cancelled -> {
                    context.getString(R.string.activity_withdraw_cancelled)
                }
                SavingsStatusType.Returned -> {
                    context.getString(R.string.activity_withdraw_returned)
                }
                else -> null
            }

            colorizeForCancelAndReturn(transaction, withdrawErrorText, 0)
        }
    }

    private class TransferViewHolder(itemView: View) : ActivityViewHolder(itemView) {
        override fun bind(transaction: SavingsTransaction) {
            // This overload exists only to satisfy ActivityViewHolder. onBindViewHolder calls the
            // TransferTransaction overload for these holders, so reaching this one means a savings
            // item was given a transfer row.
            throw IllegalStateException("Unable to bind $transaction")
        }

        fun bind(transaction: TransferTransaction) {
            // Transfers show their raw amount without the cancelled-to-zero rule and never call
            // colorizeForCancelAndReturn.
            textHeader.text = context.getString(
                R.string.activity_transfer_header,
                transaction.amountCents.formatMoney(),
                transaction.fromTipJarName,
                transaction.toTipJarName
            )

            textContent.text = transaction.createdOn.formatForView(DATE_FORMAT)
        }
    }

    private class AutoSaveViewHolder(itemView: View) : ActivityViewHolder(itemView) {

        override fun bind(transaction: SavingsTransaction) {
            val amount = getTransactionAmountString(transaction)

            textHeader.text = context.getString(
                R.string.activity_autosave_header,
                amount, transaction.tipJarName
            )

            // Shows the estimated arrival when one is set and falls back to the creation date when
            // it is null.
            textContent.text = (transaction.estimatedArrival ?: transaction.createdOn).formatForView(DATE_FORMAT)

            val autoSaveErrorText = when (transaction.savingsStatusType) {
                SavingsStatusType.Cancelled -> {
                    context.getString(R.string.activity_deposit_cancelled)
                }
                SavingsStatusType.Returned -> {
                    context.getString(R.string.activity_deposit_returned)
                }
                else -> null
            }
            colorizeForCancelAndReturn(transaction, autoSaveErrorText, 0)
        }


    }

    private class ReferralViewHolder(itemView: View) : ActivityViewHolder(itemView) {

        private val textTransactionDate: TextView = itemView.findViewById(R.id.text_date)
        private val imagePublic: ImageView = itemView.findViewById(R.id.image_public)

        override fun bind(transaction: SavingsTransaction) {
            textHeader.apply {
                // The typeface is set on every bind. Because this holder only binds referral rows,
                // the medium font stays tied to this view type.
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                text = context.getString(R.string.activity_referral_header, getTransactionAmountString(transaction))
            }
            // The message area is always hidden here. INVISIBLE keeps its space so the date and
            // icon stay where the deposit layout puts them.
            textContent.visibility = View.INVISIBLE
            textTransactionDate.text = transaction.createdOn.formatForView(DATE_FORMAT)

            @DrawableRes val imageResId =
                if (transaction.isPrivate) R.drawable.ic_lock_outline_purple_24dp else R.drawable.ic_public_purple_24dp

            imagePublic.setImageDrawable(ContextCompat.getDrawable(context, imageResId))
        }
    }

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textTransfer: TextView = itemView.findViewById(R.id.text_transfer)
        private val textSavings: TextView = itemView.findViewById(R.id.text_total)
        private val textWithdraw: TextView = itemView.findViewById(R.id.text_withdraw)
        /**
         * Public so onCreateViewHolder can attach the bank-activity click listener when the holder
         * is created.
         */
        public val textBankActivity: TextView = itemView.findViewById(R.id.text_bank_activity)

        fun bind(item: ActivityHeader) {
            // One flag is used for all three amounts, so if any of them reports fractional cents,
            // all three are formatted with cents and the header stays consistent.
            val showCents =
                item.pendingTransfer.hasFractionalCents() || item.pendingWithdraw.hasFractionalCents() || item.totalSavings.hasFractionalCents()

            textTransfer.text = item.pendingTransfer.formatMoney(showCents)
            textSavings.text = item.totalSavings.formatMoney(showCents)
            textWithdraw.text = item.pendingWithdraw.formatMoney(showCents)
        }
    }
}
