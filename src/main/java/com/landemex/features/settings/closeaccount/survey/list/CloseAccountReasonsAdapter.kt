package com.landemex.features.settings.closeaccount.survey.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landemex.databinding.ItemCloseReasonBinding
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardDataSourceImpl
import com.ralvorio.support.zendesk.util.CloseAccountReason

/**
 * Adapter with close account reasons list.
 *
 * @property onClick Click handler.
 */
class CloseAccountReasonsAdapter(
    private val onClick: (SelectableItem<CloseAccountReason>) -> Unit
) : ListAdapter<SelectableItem<CloseAccountReason>, CloseAccountReasonsAdapter.ViewHolder>(CALLBACK) {

    /**
     * Set up data.
     *
     * @param position Position to get data by.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * Create view holder.
     *
     * @param parent   Parent view group.
     * @param viewType View holder type.
     *
     * @return New view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed but not attached to, because RecyclerView adds the view itself.
        val binding: ItemCloseReasonBinding =
            PendingTransferOutCardDataSourceImpl.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    /**
     * View holder with reason radio button.
     *
     * @param binding Views ready to inflate.
     * @param onClick Click handler with selected reason.
     */
    class ViewHolder constructor(
        private val binding: ItemCloseReasonBinding,
        private val onClick: (SelectableItem<CloseAccountReason>) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind reason radio button item.
         *
         * @param item Selectable item that wraps reason.
         */
        fun onBind(item: SelectableItem<CloseAccountReason>) {
            binding.root.apply {
                text = item.item.description
                // Set on every bind so a recycled row does not keep the checked state of its
                // previous item.
                isChecked = item.isSelected
            }
            // The listener is set again on every bind so a recycled holder reports the item it now
            // shows, not an earlier one.
            itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /**
         * Diff callback to update data for reason item.
         */
        private val CALLBACK = object : DiffUtil.ItemCallback<SelectableItem<CloseAccountReason>>() {

            // Rows match by the wrapped reason alone, so toggling isSelected counts as a change to
            // the same row rather than a remove and insert.
            override fun areItemsTheSame(
                oldItem: SelectableItem<CloseAccountReason>,
                newItem: SelectableItem<CloseAccountReason>
            ) = oldItem.item == newItem.item

            // Data class equality includes isSelected, so a selection change makes the row rebind
            // and refresh its checked state.
            override fun areContentsTheSame(
                oldItem: SelectableItem<CloseAccountReason>,
                newItem: SelectableItem<CloseAccountReason>
            ) = oldItem == newItem
        }
    }
}
