/*
 * Drives a RecyclerView list made of a header, bank rows and a footer, each an
 * AffiliateBankAdapterItem. getItemViewType maps each item class to an integer view type,
 * onCreateViewHolder inflates the matching holder for that type, and onBindViewHolder casts the
 * item back to fill it. Only bank rows get a click handler, which passes the row's AffiliateBank
 * to the constructor's listener. List updates go through ListAdapter, whose diff compares items by
 * id and then by data class equality.
 */
package com.landemex.features.affiliatebanksuggestion.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.bumptech.glide.Glide
import com.landemex.features.affiliatebanksuggestion.data.AffiliateBank

class AffiliateBankAdapter(private val listener: (bank: AffiliateBank) -> Unit)
    : ListAdapter<AffiliateBankAdapterItem, RecyclerView.ViewHolder>(AffiliateBankDiffCallback()) {

    /**
     * View type codes; getItemViewType and onCreateViewHolder must agree on this mapping.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 0
        private const val ITEM_VIEW_TYPE_BANK = 1
        private const val ITEM_VIEW_TYPE_FOOTER = 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AffiliateBankAdapterItem.Header -> ITEM_VIEW_TYPE_HEADER
            is AffiliateBankAdapterItem.Bank -> ITEM_VIEW_TYPE_BANK
            is AffiliateBankAdapterItem.Footer -> ITEM_VIEW_TYPE_FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_BANK -> createAffiliateBankViewHolder(parent)
            ITEM_VIEW_TYPE_FOOTER -> FooterViewHolder.from(parent)
            else -> throw ClassCastException("Unknown view type {$viewType")
        }
    }

    /**
     * The click handler is attached once, when the holder is created rather than on each bind, so
     * it reads the holder's current position at click time instead of keeping a stale one.
     */
    private fun createAffiliateBankViewHolder(parent: ViewGroup): AffiliateBankViewHolder {
        val holder = AffiliateBankViewHolder.from(parent).also { viewHolder ->
            viewHolder.itemView.setOnClickListener { view ->
                val clickPosition = viewHolder.adapterPosition
                // adapterPosition is NO_POSITION when the holder's item has been removed or a
                // layout is pending, and such clicks are ignored.
                if (clickPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                val clickedItem = getItem(clickPosition)
                // Only a Bank item reports a click, and the type check also avoids a failed cast
                // if the row now at this position is another kind.
                if (clickedItem is AffiliateBankAdapterItem.Bank) {
                    listener(clickedItem.bank)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created for the view type derived from the item
        // at the same position.
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as AffiliateBankAdapterItem.Header)
            is AffiliateBankViewHolder -> holder.bind((getItem(position) as AffiliateBankAdapterItem.Bank).bank)
            is FooterViewHolder -> holder.bind(getItem(position) as AffiliateBankAdapterItem.Footer)
        }
    }

    private class AffiliateBankDiffCallback : DiffUtil.ItemCallback<AffiliateBankAdapterItem>() {
        override fun areItemsTheSame(oldItem: AffiliateBankAdapterItem, newItem: AffiliateBankAdapterItem): Boolean {
            // Identity is the item's id: fixed strings for the header and footer, and the bank
            // link for bank rows, so two bank rows with equal links, including both null, count as
            // the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AffiliateBankAdapterItem, newItem: AffiliateBankAdapterItem): Boolean {
            // Data class equality, so a change to any field rebinds that row.
            return oldItem == newItem
        }
    }

    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        private val subtitleTextView: TextView = view.findViewById(R.id.subtitleTextView)

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.affiliate_bank_suggestion_header, parent, false)
                return HeaderViewHolder(view)
            }
        }

        fun bind(header: AffiliateBankAdapterItem.Header) {
            titleTextView.text = header.title
            subtitleTextView.text = header.subtitle
        }

    }

    private class AffiliateBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val descriptionTextView: TextView = view.findViewById(R.id.description)
        private val entryImageView: ImageView = itemView
                .findViewById(R.id.entry_image)
        private val entryTextView: TextView = itemView.findViewById(R.id.entry_button)

        companion object {
            fun from(parent: ViewGroup): AffiliateBankViewHolder {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.affiliate_bank_cell, parent, false)
                return AffiliateBankViewHolder(view)
            }
        }

        fun bind(bank: AffiliateBank) {
            val imageUrl = bank.logoUrl

            // Loads the logo into the image view, cropped to fill it, and shows the placeholder
            // drawable until the image arrives.
            Glide.with(itemView.context)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.workplace_oval)
                    .into(entryImageView)

            descriptionTextView.text = bank.desc

            // The entry button shows only when the bank has a link; a null, empty or
            // whitespace-only link hides it and frees its space.
            entryTextView.visibility =
                if (bank.link.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        private val subtitleTextView: TextView = view.findViewById(R.id.subtitleTextView)

        companion object {
            fun from(parent: ViewGroup): FooterViewHolder {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.affiliate_bank_suggestion_footer, parent, false)
                return FooterViewHolder(view)
            }
        }

        fun bind(footer: AffiliateBankAdapterItem.Footer) {
            titleTextView.text = footer.title
            subtitleTextView.text = footer.subtitle
        }

    }
}
