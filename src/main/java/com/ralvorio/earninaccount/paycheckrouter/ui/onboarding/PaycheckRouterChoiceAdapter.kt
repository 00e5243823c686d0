/*
 * Shows paycheck amount choices in a RecyclerView and lets the selection library track the picked
 * row. The item's list position, as a Long, serves as the stable id, the selection key and the
 * details key, so tracker keys and adapter ids agree. The details lookup maps a touch to the
 * holder under it, and bind asks the tracker whether to mark that row selected.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.PaycheckAmountItemBinding

class PaycheckRouterChoiceAdapter(val recyclerView: RecyclerView, val amountForCustom: Cents):
    ListAdapter<PaycheckAmountItem, PaycheckRouterChoiceAdapter.AmountItemViewHolder>(diff) {

    /**
     * Assigned from outside once a tracker exists; while null, bind shows every row unselected.
     */
    var tracker: SelectionTracker<Long>? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: AmountItemViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountItemViewHolder {
        val binding = PaycheckAmountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountItemViewHolder(binding)
    }

    inner class AmountItemViewHolder(val binding: PaycheckAmountItemBinding): RecyclerView.ViewHolder(binding.rootView) {
        fun bind(item: PaycheckAmountItem) {
            itemView.isSelected = tracker?.isSelected(adapterPosition.toLong()) ?: false
            // An amount equal to amountForCustom shows the localized custom label instead of a
            // money value.
            binding.amount.text = if (item.amountInCents == amountForCustom) {
                itemView.context.getString(R.string.custom)
            } else {
                formatMoney(item.amountInCents)
            }

            binding.subTitle.apply {
                // GONE keeps a missing subtitle from taking space; the text is replaced only when
                // a subtitle exists.
                visibility = if (item.subTitle == null) View.GONE else View.VISIBLE
                item.subTitle?.let { text = it }
            }
        }

        fun getItemDetails() = object: ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition() = adapterPosition
            override fun getSelectionKey() = itemId
            // The whole row counts as a hotspot, so a tap anywhere on it selects.
            override fun inSelectionHotspot(e: MotionEvent) = true
        }


    }

    inner class AmountItemDetailsLookup : ItemDetailsLookup<Long>() {
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            if (view != null) {
                // Assumes every child is an AmountItemViewHolder; a touch over empty space yields
                // null.
                return (recyclerView.getChildViewHolder(view) as AmountItemViewHolder)
                    .getItemDetails()
            }
            return null
        }
    }

    /**
     * Keys are drawn from recently bound items, and key and position are the same number.
     */
    inner class AmountItemsKeyProvider: ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
        override fun getKey(position: Int) = position.toLong()
        override fun getPosition(key: Long) = key.toInt()
    }

    companion object {
        val diff = object: DiffUtil.ItemCallback<PaycheckAmountItem>() {
            // Identity uses full equality, so an edited amount or subtitle reads as a removed item
            // plus a new one, not a change.
            override fun areItemsTheSame(oldItem: PaycheckAmountItem, newItem: PaycheckAmountItem) =
                areContentsTheSame(oldItem, newItem)
            override fun areContentsTheSame(oldItem: PaycheckAmountItem, newItem: PaycheckAmountItem) =
                oldItem == newItem
        }

    }




}
