/*
 * Binds a paged list of bank activity to a RecyclerView, showing one header row of totals and one
 * row per fund transfer with its status colour, status text, dates, amount and optional cancel
 * button. Every row is read through getItemAt, which can swap a paged transfer for a locally
 * supplied override until paging delivers a changed copy. Both getItemViewType and
 * onBindViewHolder read through getItemAt, so the view type and the bound data use the same,
 * possibly overridden, item. A DiffUtil callback tells transfers apart by savingsTransactionId and
 * treats any two headers as the same row.
 */
package com.ralvorio.savings.bankactivity

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.hasFractionalCents
import com.ralvorio.savings.R
import com.ralvorio.savings.models.ActivityHeader
import com.ralvorio.savings.models.FundStatusType
import com.ralvorio.savings.models.FundTransfer
import com.ralvorio.savings.models.TransactionType
import com.ralvorio.savings.utils.formatInstant
import com.ralvorio.ui.util.pagination.AHPaginatedAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * savingsConfigVars comes from the Dagger graph, while cancelClickListener is passed in by the
 * caller through Factory.create; both stay fixed for the adapter's lifetime.
 */
class BankActivityPaginatedAdapter @AssistedInject constructor(
    private val savingsConfigVars: SavingsConfigVars,
    @Assisted val cancelClickListener: (FundTransfer) -> Unit
) : AHPaginatedAdapter<BankActivityModel, RecyclerView.ViewHolder>(fundTransferItemCallback) {

    // Transfers that take the place of paged items with the same fund transfer id
    internal val fundTransferOverrides = mutableMapOf<Long, FundTransfer>()

    // Paged copies that the overrides replaced; a different paged copy drops the override
    private val overriddenCopies = mutableMapOf<Long, FundTransfer>()

    /**
     * Reading an item can change state: the first read of an overridden transfer records that
     * paged copy, and a later read that finds a different copy clears the override. Callers should
     * expect the maps to change during getItemViewType and onBindViewHolder, not only when
     * overrides are set.
     */
    override fun getItemAt(position: Int): BankActivityModel? =
        super.getItemAt(position)?.let { basicActivityModel ->
            if (basicActivityModel is FundTransfer && fundTransferOverrides.containsKey(basicActivityModel.fundTransferId)) {
                val id = basicActivityModel.fundTransferId
                // getOrPut stores the first paged copy seen for this id and returns what is
                // stored. Example: an override for id 7 is set and paging holds copy A, so A is
                // stored and equals itself, and the override is shown. If a refresh then puts copy
                // B, not equal to A, at that position, the comparison fails and the else branch
                // runs.
                if (overriddenCopies.getOrPut(id) { basicActivityModel } == basicActivityModel) {
                    // containsKey was checked just above, so the override is normally found; the
                    // elvis falls back to the paged copy if it is missing.
                    fundTransferOverrides[id] ?: basicActivityModel
                } else {
                    // Both entries are dropped together, so this id reads as a plain paged item
                    // from now on until a new override is added.
                    fundTransferOverrides.remove(id)
                    overriddenCopies.remove(id)
                    basicActivityModel
                }
            } else {
                basicActivityModel
            }
        }

    // 304: fund transfer row, 204: activity header row
    override fun getItemViewType(position: Int): Int =
        when (val model = getItemAt(position)) {
            is FundTransfer -> 304
            is ActivityHeader -> 204
            else -> error(
                "Unknown object passed to adapter: $model"
            )
        }

    /**
     * The view type picks the layout: 204 inflates the header layout and 304 inflates the transfer
     * row. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { layoutInflater ->
            when (viewType) {
                204 -> {
                    HeaderViewHolder(
                        layoutInflater.inflate(R.layout.item_bank_account_header, parent, false)
                    )
                }
                304 -> {
                    // The cancel listener is attached once, when the holder is created, not in
                    // onBindViewHolder. A recycled holder keeps the same listener object, which
                    // gets both the holder and this adapter.
                    ItemViewHolder(
                        layoutInflater.inflate(R.layout.item_bank_activity_list, parent, false)
                    ).also { itemViewHolder ->
                        itemViewHolder.cancelButton.setOnClickListener(
                            ItemClickListener(itemViewHolder, this)
                        )
                    }
                }
                else -> error("Unknown activity type -> $viewType")
            }
        }

    /**
     * The model is looked up again through getItemAt, so overrides apply here too. Each transfer
     * branch sets every view it uses, so a recycled holder shows nothing left over from its
     * previous row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val model = getItemAt(position)) {
            is FundTransfer -> {
                // If the holder type does not match the model, the method returns and leaves the
                // row bound to its old data instead of throwing.
                if (holder !is ItemViewHolder) return
                with(holder.itemView.context) {
                    // Five statuses share three colours: Complete has its own, Processing,
                    // Scheduled and Pending share the pending colour, and Canceled and Returned
                    // share the canceled colour.
                    holder.backgroundView.background = ColorDrawable(
                        getColor(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.color.automatedTransferComplete
                                FundStatusType.Processing,
                                FundStatusType.Scheduled,
                                FundStatusType.Pending -> R.color.automatedTransferPending
                                FundStatusType.Canceled,
                                FundStatusType.Returned -> R.color.automatedTransferCanceled
                            }
                        )
                    )
                    // The outer when covers each TransactionType, and each inner when covers all
                    // statuses, with Pending and Scheduled always sharing one string. Several
                    // transfer types share one string family, such as the plain withdrawal and
                    // deposit groups.
                    holder.statusView.text = when (model.fundTransferType) {
                        TransactionType.AutomatedWithdrawal -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.withdraw_status_complete
                                FundStatusType.Canceled -> R.string.withdraw_status_canceled
                                FundStatusType.Pending,
                                FundStatusType.Scheduled -> R.string.withdraw_status_pending
                                FundStatusType.Processing -> R.string.withdraw_status_processing
                                FundStatusType.Returned -> R.string.withdraw_status_returned
                            }
                        )
                        TransactionType.CashoutDeposit -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.cashout_deposit_status_complete
                                FundStatusType.Canceled -> R.string.cashout_deposit_status_canceled
                                FundStatusType.Pending, FundStatusType.Scheduled -> R.string.cashout_deposit_status_pending
                                FundStatusType.Processing -> R.string.cashout_deposit_status_processing
                                FundStatusType.Returned -> R.string.cashout_deposit_status_returned
                            }
                        )
                        TransactionType.PaperCheckWithdrawal -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.paper_check_status_complete
                                FundStatusType.Canceled -> R.string.paper_check_status_canceled
                                FundStatusType.Pending, FundStatusType.Scheduled -> R.string.paper_check_status_pending
                                FundStatusType.Processing -> R.string.paper_check_status_processing
                                FundStatusType.Returned -> R.string.paper_check_status_returned
                            }
                        )
                        TransactionType.IncentiveDeposit -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.incentive_deposit_status_complete
                                FundStatusType.Canceled -> R.string.incentive_deposit_status_canceled
                                FundStatusType.Pending, FundStatusType.Scheduled -> R.string.incentive_deposit_status_pending
                                FundStatusType.Processing -> R.string.incentive_deposit_status_processing
                                FundStatusType.Returned -> R.string.incentive_deposit_status_returned
                            }
                        )
                        TransactionType.ReferralDeposit -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.referral_deposit_status_complete
                                FundStatusType.Canceled -> R.string.referral_deposit_status_canceled
                                FundStatusType.Pending, FundStatusType.Scheduled -> R.string.referral_deposit_status_pending
                                FundStatusType.Processing -> R.string.referral_deposit_status_processing
                                FundStatusType.Returned -> R.string.referral_deposit_status_returned
                            }
                        )
                        TransactionType.FullWithdrawal,
                        TransactionType.Withdrawal,
                        TransactionType.GameWinningsWithdrawal,
                        TransactionType.ChangeBankWithdrawal -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.withdrawal_status_complete
                                FundStatusType.Canceled -> R.string.withdrawal_status_canceled
                                FundStatusType.Pending, FundStatusType.Scheduled -> R.string.withdrawal_status_pending
                                FundStatusType.Processing -> R.string.withdrawal_status_processing
                                FundStatusType.Returned -> R.string.withdrawal_status_returned
                            }
                        )
                        TransactionType.Deposit,
                        TransactionType.GameWinningsDeposit,
                        TransactionType.GamePoolWinningsDeposit -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.deposit_status_complete
                                FundStatusType.Canceled -> R.string.deposit_status_canceled
                                FundStatusType.Pending, FundStatusType.Scheduled -> R.string.deposit_status_pending
                                FundStatusType.Processing -> R.string.deposit_status_processing
                                FundStatusType.Returned -> R.string.deposit_status_returned
                            }
                        )
                        // The display name is looked up in the config map by the enum constant's
                        // name and passed as a format argument to the status string. When the map
                        // has no entry, "Reward Transaction" is used instead.
                        TransactionType.PrivonorPlaytimeDeposit,
                        TransactionType.CashbackRewardsDeposit,
                        TransactionType.EarlyPayIncentiveDeposit -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.simple_automated_deposit_status_complete
                                FundStatusType.Canceled -> R.string.simple_automated_deposit_status_canceled
                                FundStatusType.Pending, FundStatusType.Scheduled -> R.string.simple_automated_deposit_status_pending
                                FundStatusType.Processing -> R.string.simple_automated_deposit_status_processing
                                FundStatusType.Returned -> R.string.simple_automated_deposit_status_returned
                            },
                            savingsConfigVars.savingsTransactionRewardNameMap.getOrDefault(
                                model.fundTransferType.name,
                                "Reward Transaction"
                            )
                        )
                        // Escheatment uses the simple automated deposit status texts
                        TransactionType.Escheatment -> getString(
                            when (model.fundStatusType) {
                                FundStatusType.Complete -> R.string.simple_automated_deposit_status_complete
                                FundStatusType.Canceled -> R.string.simple_automated_deposit_status_canceled
                                FundStatusType.Pending, FundStatusType.Scheduled -> R.string.simple_automated_deposit_status_pending
                                FundStatusType.Processing -> R.string.simple_automated_deposit_status_processing
                                FundStatusType.Returned -> R.string.simple_automated_deposit_status_returned
                            },
                            "Escheat Transaction"
                        )
                        // Jar transfers have no row text here, so binding one throws
                        // IllegalStateException and ends the bind.
                        TransactionType.JarTransferWithdrawl,
                        TransactionType.JarTransferDeposit -> {
                            error("Not able to handle ${model.fundTransferType}")
                        }
                    }
                    // Cashout deposits and automated withdrawals show estimatedArrivalOn under the
                    // withdraw-submitted string. Every other type shows createdOn under the
                    // submitted string, with the same date-time pattern.
                    holder.dateView.text =
                        when (model.fundTransferType) {
                            TransactionType.CashoutDeposit,
                            TransactionType.AutomatedWithdrawal -> {
                                getString(
                                    R.string.withdraw_submitted,
                                    model.estimatedArrivalOn.formatInstant("MMM d, yyyy hh:mm a")
                                )
                            }
                            else -> {
                                getString(
                                    R.string.submitted, model.createdOn.formatInstant("MMM d, yyyy hh:mm a")
                                )
                            }
                        }
                    // The secondary line is chosen by status first: Returned shows the transfer's
                    // error field and Canceled shows the cancel date. Other statuses show the
                    // paper check fee text for paper checks, or else the available date.
                    holder.errorView.text =
                        when (model.fundStatusType) {
                            FundStatusType.Returned -> model.error
                            FundStatusType.Canceled -> getString(
                                R.string.canceled_date,
                                model.canceledOn.formatInstant("MMM d, yyyy hh:mm a")
                            )
                            else -> when (model.fundTransferType) {
                                TransactionType.PaperCheckWithdrawal -> getString(R.string.paper_check_fee)
                                else -> getString(
                                    R.string.available_date,
                                    model.availableOn.formatInstant("MMM d, yyyy hh:mm a")
                                )
                            }
                        }
                    holder.amountView.text =
                        model.amountCents.formatMoney()
                    // Visibility is set on every bind, in both directions, so a recycled holder
                    // never keeps a cancel button from a cancellable row.
                    holder.cancelButton.isVisible = model.isCancellable
                    holder.changeBankGroup.isVisible =
                        model.fundTransferType == TransactionType.ChangeBankWithdrawal

                    // The layout params are edited in place. topToBottom takes the due-date view's id only
                    // when that group is shown; every other row resets it to
                    // R.id.bank_details_view, so a recycled holder never keeps a stale target.
                    with(holder.itemContainer.layoutParams as ConstraintLayout.LayoutParams) {
                        // Only a cashout deposit that is Scheduled or Pending shows the due date.
                        // Its text uses the shorter month-and-day pattern taken from
                        // estimatedArrivalOn.
                        if (model.fundTransferType == TransactionType.CashoutDeposit && (
                                model.fundStatusType == FundStatusType.Scheduled ||
                                    model.fundStatusType == FundStatusType.Pending
                                )
                        ) {
                            holder.dueDateView.text =
                                getString(R.string.paper_check_due_date, model.estimatedArrivalOn.formatInstant("MMM d"))
                            holder.dueDateGroup.isVisible = true
                            topToBottom = holder.dueDateView.id
                        } else {
                            holder.dueDateGroup.isVisible = false
                            topToBottom = R.id.bank_details_view
                        }
                    }
                }
            }
            is ActivityHeader -> {
                if (holder !is HeaderViewHolder) return
                holder.apply {
                    // If any of the three amounts has fractional cents, all three are formatted
                    // with them so the header shows them alike. Example: pendingTransfer has a
                    // fractional part and the other two do not, so all three still print with
                    // fractional cents.
                    val displayFractionalCents = listOf(
                        model.pendingTransfer,
                        model.pendingWithdraw,
                        model.totalSavings
                    ).any(Cents::hasFractionalCents)
                    primaryAmountView.text =
                        model.pendingTransfer.formatMoney(displayFractionalCents)
                    secondaryAmountView.text =
                        model.totalSavings.formatMoney(displayFractionalCents)
                    tertiaryAmountView.text =
                        model.pendingWithdraw.formatMoney(displayFractionalCents)
                }
            }
        }
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter. Every child view is looked
     * up once, when the holder is built, and a missing id in the row layout fails at that point.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backgroundView: View = itemView.findViewById(R.id.status_background)
        val statusView: TextView = itemView.findViewById(R.id.status)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val errorView: TextView = itemView.findViewById(R.id.error)
        val amountView: TextView = itemView.findViewById(R.id.amount)
        val cancelButton: Button = itemView.findViewById(R.id.cancel_change_bank_button)
        val changeBankGroup: Group = itemView.findViewById(R.id.change_bank_details)
        val itemContainer: View = itemView.findViewById(R.id.item_container)
        val dueDateView: TextView = itemView.findViewById(R.id.paper_check_due_date)
        val dueDateGroup: Group = itemView.findViewById(R.id.paper_check_details)
    }

    /**
     * The header holder needs nothing from the adapter, so it is a nested class that only caches
     * the three amount views.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val primaryAmountView: TextView = itemView.findViewById(R.id.amount_primary)
        val secondaryAmountView: TextView = itemView.findViewById(R.id.amount_secondary)
        val tertiaryAmountView: TextView = itemView.findViewById(R.id.amount_third)
    }

    /**
     * Dagger produces the implementation: it supplies savingsConfigVars from the graph and passes
     * the caller's cancelClickListener to the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(cancelClickListener: (FundTransfer) -> Unit): BankActivityPaginatedAdapter
    }

    companion object {

        /**
         * Item identity here is separate from the override maps, which are keyed by
         * fundTransferId, not savingsTransactionId.
         */
        private val fundTransferItemCallback = object : DiffUtil.ItemCallback<BankActivityModel>() {
            override fun areItemsTheSame(
                oldItem: BankActivityModel,
                newItem: BankActivityModel
            ): Boolean =
                when {
                    // Two transfers count as the same row when their savingsTransactionId matches,
                    // so DiffUtil can animate a changed row in place.
                    oldItem is FundTransfer && newItem is FundTransfer -> oldItem.savingsTransactionId == newItem.savingsTransactionId
                    // There is only one header row, so any two headers count as the same item, and
                    // only their contents decide whether it is rebound.
                    oldItem is ActivityHeader && newItem is ActivityHeader -> true
                    else -> false
                }

            override fun areContentsTheSame(
                oldItem: BankActivityModel,
                newItem: BankActivityModel
            ): Boolean =
                when {
                    // Contents are compared with equals on the models, so any differing field
                    // triggers a rebind of that row.
                    oldItem is FundTransfer && newItem is FundTransfer -> oldItem == newItem
                    oldItem is ActivityHeader && newItem is ActivityHeader -> oldItem == newItem
                    else -> false
                }
        }
    }
}
