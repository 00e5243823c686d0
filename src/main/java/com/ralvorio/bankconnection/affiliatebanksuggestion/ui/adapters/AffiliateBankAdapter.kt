/*
 * Supplies rows for a RecyclerView list made of a header, bank rows and a footer, all held as
 * AffiliateBankAdapterItem values. getItemViewType maps each item subclass to a view-type
 * constant. onCreateViewHolder inflates the matching layout and holder for that type, and
 * onBindViewHolder casts the item at the position back to the same subclass to fill the holder.
 * Taps on bank rows go to the constructor lambda with the tapped AffiliateBank. ListAdapter diffs
 * submitted lists through AffiliateBankDiffCallback.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.affiliatebanksuggestion.data.AffiliateBank
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest

/**
 * The listener is invoked with the bank of a tapped bank row.
 */
internal class AffiliateBankAdapter(
    private val listener: (AffiliateBank) -> Unit
) :
    ListAdapter<AffiliateBankAdapterItem, RecyclerView.ViewHolder>(AffiliateBankDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new item subclass will not compile
        // until it gets a view type here.
        return when (getItem(position)) {
            is AffiliateBankAdapterItem.Bank -> affiliateBankViewType
            is AffiliateBankAdapterItem.Footer -> footerViewType
            is AffiliateBankAdapterItem.Header -> headerViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AffiliateBankViewHolder -> {
                // The cast holds because getItemViewType gave this position the bank view type,
                // which is what created an AffiliateBankViewHolder.
                val affiliateBank = (getItem(position) as AffiliateBankAdapterItem.Bank).bank
                // A new request is built on every bind: it crops the logo to a circle and uses the
                // bank icon drawable as placeholder.
                val imageRequest = ImageRequest.Builder().apply {
                    addCircleCrop()
                    placeholder(R.drawable.bank_connection_ic_bank)
                }.build()
                val context = holder.logoView.context
                GlideImageLoader(context).load(holder.logoView, affiliateBank.logoUrl, imageRequest)
                holder.titleView.text = affiliateBank.desc
                // A null link makes the safe call yield null, which is not true, so the subtitle
                // is hidden. Both branches set visibility because holders are recycled, and a row
                // shown for one bank would otherwise keep its state for another.
                if (affiliateBank.link?.isNotBlank() == true) {
                    holder.subtitleView.visibility = View.VISIBLE
                } else {
                    holder.subtitleView.visibility = View.GONE
                }
            }
            is HeaderViewHolder -> {
                val headerItem =
                    getItem(position) as AffiliateBankAdapterItem.Header
                // title and subtitle are string resource ids, so the Int overload of setText
                // resolves them.
                holder.titleView.setText(headerItem.title)
                holder.subtitleView.setText(headerItem.subtitle)
            }
            is FooterViewHolder -> {
                val footerItem =
                    getItem(position) as AffiliateBankAdapterItem.Footer
                holder.titleView.setText(footerItem.title)
                holder.subtitleView.setText(footerItem.subtitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            affiliateBankViewType -> {
                val view = inflater.inflate(R.layout.bank_connection_item_affiliate_bank, parent, false)
                return AffiliateBankViewHolder(view).also {
                    // The listener is attached once per holder at creation and reads the position
                    // only when clicked, so rebinding needs no new listener.
                    it.itemView.setOnClickListener(AffiliateBankClickListener(it, this))
                }
            }
            headerViewType -> {
                val view = inflater.inflate(R.layout.bank_connection_item_affiliate_suggestion_header, parent, false)
                return HeaderViewHolder(view)
            }
            footerViewType -> {
                val view = inflater.inflate(R.layout.bank_connection_item_affiliate_suggestion_footer, parent, false)
                return FooterViewHolder(view)
            }
            else -> throw ClassCastException("Unknown view type {$viewType")
        }
    }

    /**
     * Keeps the holder and adapter so the item is looked up at click time, not at bind time.
     */
    private class AffiliateBankClickListener(
        private val viewHolder: AffiliateBankViewHolder,
        private val adapter: AffiliateBankAdapter
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val position = viewHolder.adapterPosition
            // Clicks that arrive while the holder has no adapter position, such as during removal,
            // are ignored.
            if (position == RecyclerView.NO_POSITION) return
            // Only bank holders get this listener, so the item at their position is a Bank.
            val affiliateBankItem = adapter.getItem(position) as AffiliateBankAdapterItem.Bank
            adapter.listener(affiliateBankItem.bank)
        }
    }

    private class AffiliateBankDiffCallback : DiffUtil.ItemCallback<AffiliateBankAdapterItem>() {

        override fun areItemsTheSame(oldItem: AffiliateBankAdapterItem, newItem: AffiliateBankAdapterItem): Boolean {
            // Identity is the itemId: header and footer have fixed ids and a bank uses its link.
            // Two banks with the same link, or two with a null link, count as the same item.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: AffiliateBankAdapterItem,
            newItem: AffiliateBankAdapterItem
        ): Boolean {
            // Data-class equality compares every constructor property; for Bank it relies on
            // AffiliateBank's equals.
            return oldItem == newItem
        }
    }

    internal class AffiliateBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder, so binding does not repeat findViewById.
         */
        val titleView: TextView = itemView.findViewById(R.id.bank_connection_affiliate_bank_title)
        val logoView: ImageView = itemView.findViewById(R.id.bank_connection_affiliate_bank_logo)
        val subtitleView: TextView = itemView.findViewById(R.id.bank_connection_affiliate_bank_subtitle)
    }

    private class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = view.findViewById(R.id.bank_connection_affiliate_suggestion_footer_title)
        val subtitleView: TextView = view.findViewById(R.id.bank_connection_affiliate_suggestion_footer_subtitle)
    }

    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = view.findViewById(R.id.bank_connection_affiliate_suggestion_footer_title)
        val subtitleView: TextView = view.findViewById(R.id.bank_connection_affiliate_suggestion_footer_subtitle)

    }

    private companion object {

        /**
         * The values only need to be distinct from each other.
         */
        const val headerViewType = 0
        const val affiliateBankViewType = 1
        const val footerViewType = 2
    }
}
