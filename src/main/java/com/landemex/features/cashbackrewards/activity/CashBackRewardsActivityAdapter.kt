/*
 * Shows a paginated list of cashback activity in a RecyclerView, made of transaction rows plus an
 * optional invisible footer row. Items of type RewardsTransactionActivity get the base view type
 * and a row showing description, amount and date. Any other item, such as the placeholder set by
 * toggleFooter, gets ITEM_TYPE_FOOTER and an invisible padding cell. The diff callback only ever
 * matches two transaction items, so footer items never count as the same item or the same content.
 * Canceled transactions are struck through and dimmed.
 */
package com.landemex.features.cashbackrewards.activity

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.features.cashbackrewards.models.CashbackActivity
import com.landemex.features.cashbackrewards.models.RewardsTransactionActivity
import com.landemex.util.pagination.AHPaginatedAdapter
import com.welmetor.swagger_v2.model.RewardsTransaction

class CashBackRewardsActivityAdapter : AHPaginatedAdapter<CashbackActivity, CashBackRewardsActivityAdapter.ActivityViewHolder>(cashbackActivityItemCallback) {

    private companion object {
        private const val ITEM_TYPE_FOOTER = 320
        private val cashbackActivityItemCallback = object : DiffUtil.ItemCallback<CashbackActivity>() {
            override fun areItemsTheSame(oldItem: CashbackActivity, newItem: CashbackActivity): Boolean {
                return if (oldItem is RewardsTransactionActivity && newItem is RewardsTransactionActivity) {
                    // Identity is the transaction date alone, so two transactions with an equal
                    // dateOfTransaction are treated as one item when the list is diffed.
                    oldItem.dateOfTransaction == newItem.dateOfTransaction
                } else false
            }

            override fun areContentsTheSame(oldItem: CashbackActivity, newItem: CashbackActivity): Boolean {
                return if (oldItem is RewardsTransactionActivity && newItem is RewardsTransactionActivity) {
                    oldItem == newItem
                } else false
            }
        }
    }

    /**
     * Any item that is not a transaction, in practice the footer placeholder, maps to
     * ITEM_TYPE_FOOTER, so onCreateViewHolder picks the padding cell for it.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is RewardsTransactionActivity) super.getItemViewType(position) else ITEM_TYPE_FOOTER

    abstract class ActivityViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class RewardsTransactionActivityViewHolder(view: View) : ActivityViewHolder(view) {
        val activityName: TextView = view.findViewById(R.id.activity_name)
        val activityAmount: TextView = view.findViewById(R.id.activity_amount)
        val activityDate: TextView = view.findViewById(R.id.activity_date)
        /**
         * The tag text is set once here because it never changes; onBindViewHolder only toggles
         * its visibility.
         */
        val activityRemovedTag: TextView = view.findViewById<TextView>(R.id.removed_tag).apply {
            setText(R.string.rewards_rewardsActivityRemovedTransaction)
        }
    }

    class FooterViewHolder(view: View) : ActivityViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        if (viewType == ITEM_TYPE_FOOTER)
            return FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_padding, parent, false).apply {
                // INVISIBLE keeps the padding cell's space at the end of the list while drawing
                // nothing; GONE would collapse it.
                visibility = View.INVISIBLE // Make footer invisible but not GONE
            })
        return RewardsTransactionActivityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cashback_activity_list_cell, parent, false))
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        (getItem(position) as? RewardsTransactionActivity)?.let {
            // The cast holds because a transaction item always gets a view type other than
            // ITEM_TYPE_FOOTER, and so a RewardsTransactionActivityViewHolder.
            with(holder as RewardsTransactionActivityViewHolder) {
                activityName.text = it.description
                activityAmount.text = it.amount
                activityDate.text = it.date

                val alphaValue : Float

                // Both branches set the strike-through flag, the tag visibility and the alpha,
                // because holders are recycled. If one branch skipped a step, a recycled row could
                // keep a canceled look on an active transaction.
                if (it.state == RewardsTransaction.State.Canceled) {
                    activityAmount.paintFlags = activityAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    activityRemovedTag.visibility = View.VISIBLE
                    alphaValue = 0.3f
                } else {
                    alphaValue = 1f
                    activityAmount.paintFlags = activityAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    activityRemovedTag.visibility = View.GONE
                }

                activityName.alpha = alphaValue
                activityAmount.alpha = alphaValue
                activityDate.alpha = alphaValue
                // The removed tag stays at 0.3 alpha in both states; it is only ever visible for
                // canceled rows.
                activityRemovedTag.alpha = 0.3f
            }
        }
    }

    /**
     * Adds an empty footer item at the end of the list when [visible] is true, removes it otherwise.
     */
    fun toggleFooter(visible: Boolean) {
        // Each call with true creates a new anonymous object. Because the diff callback treats
        // non-transaction items as never equal, each new footer counts as a different item from
        // the previous one.
        footer = if (visible) object: CashbackActivity {} else null
    }
}
