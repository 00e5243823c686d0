/*
 * Shows past referrals as rows in a RecyclerView, with a loading footer row after them.
 * getItemViewType maps each item kind to 0 or 1, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills only referral rows. When a new list is submitted, ListAdapter uses
 * the diff callback to work out the row changes. Info icon taps call the one constructor callback,
 * which receives no item data.
 */
package com.ralvorio.referrals.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.referrals.R
import com.ralvorio.referrals.databinding.ItemPastReferralsContentBinding
import com.ralvorio.referrals.databinding.ItemPastReferralsFooterLoadingBinding

internal class ReferralHistoryListAdapter(
    private val onInfoClick: () -> Unit
) : ListAdapter<ReferralListItem, RecyclerView.ViewHolder>(diff) {

    /**
     * The numbers here must agree with the viewType check in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ReferralListItem.Content -> 0
        is ReferralListItem.FooterLoading -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 is a referral row; any other type is the loading footer
        return if (viewType == 0) {
            ContentItemViewHolder(ItemPastReferralsContentBinding.inflate(inflater, parent, false))
        } else {
            LoadingItemViewHolder(ItemPastReferralsFooterLoadingBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Footer holders have nothing to bind; the cast holds because a ContentItemViewHolder is
        // made only for view type 0, which is returned only for Content items.
        if (holder is ContentItemViewHolder) {
            holder.bind(item as ReferralListItem.Content)
        }
    }

    inner class ContentItemViewHolder(
        val binding: ItemPastReferralsContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReferralListItem.Content) {
            binding.referredName.text = item.referredName
            // The listener is set again on each bind because holders are recycled between rows.
            binding.infoImageIcon.setOnClickListener { onInfoClick() }
            when (item.referralStatus) {
                PastReferralStatus.Pending -> {
                    binding.statusImageIcon.setBackgroundResource(R.drawable.ic_pending)
                    binding.statusText.text =
                        binding.statusText.context.getString(R.string.pending_status, item.referralDate)
                    // Visibility is set in both branches because a recycled holder keeps the
                    // previous row's state.
                    binding.infoImageIcon.visibility = View.VISIBLE
                }

                PastReferralStatus.Completed -> {
                    binding.statusImageIcon.setBackgroundResource(R.drawable.ic_check_gray)
                    binding.statusText.text =
                        binding.statusText.context.getString(R.string.completed_status, item.referralDate)
                    binding.infoImageIcon.visibility = View.GONE
                }
            }
        }
    }

    inner class LoadingItemViewHolder(
        binding: ItemPastReferralsFooterLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmField
        val diff: DiffUtil.ItemCallback<ReferralListItem> = object : DiffUtil.ItemCallback<ReferralListItem>() {

            // Items match on the same referral id and status, or both being loading footers
            private fun matchItems(oldItem: ReferralListItem, newItem: ReferralListItem): Boolean =
                if (oldItem is ReferralListItem.Content && newItem is ReferralListItem.Content) {
                    // Status is part of identity: the same id moving from Pending to Completed
                    // counts as a different item, so DiffUtil removes the old row and inserts a
                    // new one rather than rebinding it in place.
                    oldItem.referralId == newItem.referralId && oldItem.referralStatus == newItem.referralStatus
                } else {
                    oldItem is ReferralListItem.FooterLoading && newItem is ReferralListItem.FooterLoading
                }

            override fun areItemsTheSame(oldItem: ReferralListItem, newItem: ReferralListItem): Boolean =
                matchItems(oldItem, newItem)

            // Name and date are compared as well, so a change to only those fields rebinds the
            // row.
            override fun areContentsTheSame(oldItem: ReferralListItem, newItem: ReferralListItem): Boolean =
                matchItems(oldItem, newItem) &&
                    (oldItem !is ReferralListItem.Content || newItem !is ReferralListItem.Content ||
                        (oldItem.referredName == newItem.referredName && oldItem.referralDate == newItem.referralDate))
        }
    }
}
