/*
 * Shows a mixed address book list in one RecyclerView, where each AddressBookItem's flags pick one
 * of several row layouts. getItemViewType maps an item to a numeric type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item and position to that holder's
 * bind. Taps, focus and search text leave the adapter only through the constructor callbacks.
 * Every search row created shares one debounced text watcher, and a DiffUtil callback decides
 * which rows to animate or rebind when a new list is submitted.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.core.design.supporting.textwatchers.DebouncedTextWatcher
import com.ralvorio.referrals.R
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.referrals.databinding.ItemAddressBookContactBinding
import com.ralvorio.referrals.databinding.ItemAddressBookDividerBinding
import com.ralvorio.referrals.databinding.ItemAddressBookImageBinding
import com.ralvorio.referrals.databinding.ItemAddressBookLoadingBinding
import com.ralvorio.referrals.databinding.ItemAddressBookPastReferralsBinding
import com.ralvorio.referrals.databinding.ItemAddressBookSearchBinding
import com.ralvorio.referrals.databinding.ItemAddressBookShareMyLinkBinding
import com.ralvorio.referrals.databinding.ItemAddressBookSpaceBinding
import com.ralvorio.referrals.databinding.ItemAddressBookTextBinding
import com.ralvorio.ui.util.recyclerview.StickyHeaderCallbacks

class AddressbookReferralAdapter(
    private val onSendInvite: (AddressBookItem) -> Unit,
    private val onResendInvite: (AddressBookItem) -> Unit,
    private val onSearchClicked: (Int) -> Unit,
    private val onSearchContact: (String) -> Unit,
    private val onPastReferralClicked: () -> Unit,
    private val onShareMyLinkClicked : () -> Unit
) : ListAdapter<AddressBookItem, RecyclerView.ViewHolder>(diff), StickyHeaderCallbacks {

    /**
     * Every search field the adapter creates gets this same watcher, so their changes arrive at
     * onSearchContact one debounce at a time; a null CharSequence is dropped and never reaches the
     * callback.
     */
    private val searchListener = object : DebouncedTextWatcher()  {

        override fun onDebouncedTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            s?.let {
                onSearchContact.invoke(s.toString())
            }
        }
    }

    /**
     * Setup and teardown do nothing, so the sticky search bar is shown exactly as it was bound.
     */
    override fun setupStickyHeaderView(stickyHeader: View) {
    }

    override fun teardownStickyHeaderView(stickyHeader: View) {
    }

    /**
     * Only the search bar row pins to the top; the position must lie inside the current list for
     * getItem to succeed.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItem(position).searchBar
    }


    /**
     * The first matching check wins, so an item with both imageId and text becomes an image row
     * (100), and one with text and searchBar becomes a text row (103). An item with none of these
     * set falls through to the contact row (105).
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when {
            imageId != null -> 100
            text != null -> 103
            searchBar -> 101
            spaceHeight != null -> 107
            loading -> 108
            divider -> 109
            pastReferrals -> 110
            shareMyLink -> 111
            else -> 105
        }
    }

    /**
     * These numbers must match getItemViewType; any type not listed here builds a contact row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
                100 -> HeaderImageItemViewHolder(ItemAddressBookImageBinding.inflate(inflater, parent, false))
                103 -> TextItemViewHolder(ItemAddressBookTextBinding.inflate(inflater, parent, false))
                101 -> {
                    val binding = ItemAddressBookSearchBinding.inflate(inflater, parent, false)
                    // The watcher is attached once when the view is created, not on bind, so
                    // rebinding never stacks extra listeners on the same field.
                    binding.addressbookSearch.addTextChangedListener(searchListener)
                    SearchItemViewHolder(binding).apply {
                        // The search holder is kept out of the recycled pool, so its field and the
                        // watcher on it are not reused for another search row.
                        setIsRecyclable(false)
                    }
                }
                107 -> SpaceItemViewHolder(ItemAddressBookSpaceBinding.inflate(inflater, parent, false))
                108 -> LoadingItemViewHolder(ItemAddressBookLoadingBinding.inflate(inflater, parent, false))
                109 -> DividerItemViewHolder(ItemAddressBookDividerBinding.inflate(inflater, parent, false))
                110 -> PastReferralsItemViewHolder(ItemAddressBookPastReferralsBinding.inflate(inflater, parent, false))
                111 -> ShareMyLinkItemViewHolder(ItemAddressBookShareMyLinkBinding.inflate(inflater, parent, false))
                else -> ContentItemViewHolder(ItemAddressBookContactBinding.inflate(inflater, parent, false))
            }

    }

    /**
     * The cast holds because every holder built in onCreateViewHolder extends ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position),position)
    }

    /**
     * The adapter always calls the two-argument bind, which by default forwards to the item-only
     * bind. Holders override whichever one they need, and the loading and divider rows keep the
     * empty default.
     */
    open inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: AddressBookItem){}
        open fun bind(item: AddressBookItem, position: Int){
            bind(item)
        }
    }


    companion object {
        private val diff = object : DiffUtil.ItemCallback<AddressBookItem>() {
            // Identity combines the hashed address with every row-kind field. A contact whose
            // invite status changes is still the same item, but a changed text or spacer height
            // counts as a new row. text.toString() compares only characters, so a null text reads
            // as "null" on both sides.
            override fun areItemsTheSame(oldItem: AddressBookItem, newItem: AddressBookItem): Boolean = with(newItem) {
                hashedContactAddress == oldItem.hashedContactAddress && imageId == oldItem.imageId &&  text.toString() == oldItem.text.toString() &&
                    searchBar == oldItem.searchBar && spaceHeight == oldItem.spaceHeight && loading == oldItem.loading && pastReferrals == oldItem.pastReferrals &&
                    divider == oldItem.divider && shareMyLink == oldItem.shareMyLink
            }

            // Adds inviteStatus, displayName and contactLabel to the identity fields. For example,
            // a contact going from Invited to Loading is the same item with changed contents, so
            // it is rebound in place.
            override fun areContentsTheSame(oldItem: AddressBookItem, newItem: AddressBookItem): Boolean = with(newItem) {
                hashedContactAddress == oldItem.hashedContactAddress && inviteStatus == oldItem.inviteStatus && displayName == oldItem.displayName &&
                    contactLabel == oldItem.contactLabel && imageId == oldItem.imageId &&  text.toString() == oldItem.text.toString() &&
                    searchBar == oldItem.searchBar && spaceHeight == oldItem.spaceHeight && loading == oldItem.loading && pastReferrals == oldItem.pastReferrals &&
                    divider == oldItem.divider && shareMyLink == oldItem.shareMyLink
            }
        }
    }


    inner class HeaderImageItemViewHolder(val binding: ItemAddressBookImageBinding) : ItemViewHolder(binding.root) {
        override fun bind(item: AddressBookItem) = with(binding){
            // Type 100 is only chosen when imageId is non-null, so in practice the image and
            // expiry banner are both set here.
            item.imageId?.let {
                headerImage.setImageResource(it)
                textReferralExpiryBanner.setText(item.expiryText)
            }
            // The explicit Unit makes the with block's result match the overridden bind.
            Unit
        }
    }

    inner class SpaceItemViewHolder(binding: ItemAddressBookSpaceBinding) : ItemViewHolder(binding.root) {
        override fun bind(item: AddressBookItem)  = with(itemView){
            item.spaceHeight?.let {
                // This replaces the row's layout params with a full-width LinearLayout height of
                // spaceHeight pixels.
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, it)
            }
            Unit
        }
    }

    inner class SearchItemViewHolder(val binding: ItemAddressBookSearchBinding) : ItemViewHolder(binding.root) {
        override fun bind(item: AddressBookItem, position: Int) = with(binding){
                // The listener captures the position from this bind and reports it only when the
                // field gains focus; losing focus does nothing.
                addressbookSearch.setOnFocusChangeListener { view, hasFocus ->  if (hasFocus) { onSearchClicked(position)} }
        }
    }

    inner class TextItemViewHolder(val binding: ItemAddressBookTextBinding) : ItemViewHolder(binding.root) {
        override fun bind(item: AddressBookItem) = with(binding){
            item.text?.let {
                text.setText(it)
                // LinkMovementMethod lets clickable spans inside the text react to taps.
                text.movementMethod = LinkMovementMethod.getInstance()
            }
            Unit
        }
    }

    inner class LoadingItemViewHolder(binding: ItemAddressBookLoadingBinding) : ItemViewHolder(binding.root)

    inner class DividerItemViewHolder(binding: ItemAddressBookDividerBinding) : ItemViewHolder(binding.root)

    inner class PastReferralsItemViewHolder(val binding: ItemAddressBookPastReferralsBinding) : ItemViewHolder(binding.root) {
        override fun bind(item: AddressBookItem) = with(binding) {
            // The whole row is the tap target.
            root.setOnClickListener { onPastReferralClicked() }
        }
    }

    inner class ShareMyLinkItemViewHolder(val binding: ItemAddressBookShareMyLinkBinding) : ItemViewHolder(binding.root) {
        override fun bind(item: AddressBookItem) = with(binding){
            // The label is read from resources on every bind, so it follows the current
            // configuration.
            binding.shareLinkCta.text = itemView.context.getString(R.string.address_book_share_cta)
            binding.shareLinkCta.setOnClickListener { onShareMyLinkClicked() }
            Unit
        }
    }

    inner class ContentItemViewHolder(val binding: ItemAddressBookContactBinding) : ItemViewHolder(binding.root) {
        override fun bind(item: AddressBookItem) = with(binding) {

            // Every status view is hidden first because a holder may be reused from a row with
            // another status; for example, a row that was Joined would otherwise keep its check
            // mark once it is rebound as NotInvited.
            contactName.text = item.displayName
            contactAddress.text = item.contactAddress
            joinedCheck.visibility = View.GONE
            contactInviteCta.visibility = View.GONE
            resendLayout.visibility = View.GONE
            loadingView.visibility = View.GONE

            when (item.inviteStatus) {
                InviteStatus.NotInvited -> {
                    contactInviteCta.visibility = View.VISIBLE
                    contactInviteCta.setOnClickListener { onSendInvite(item) }
                }
                InviteStatus.Invited -> {
                    resendLayout.visibility = View.VISIBLE
                    // OR keeps any paint flags already set and only adds the underline.
                    resendCta.paintFlags = binding.resendCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    resendCta.setOnClickListener { onResendInvite(item) }

                }
                InviteStatus.Joined -> {
                    joinedCheck.visibility = View.VISIBLE
                }
                InviteStatus.Loading -> {
                    // INVISIBLE keeps the resend layout's space in the layout while the loading
                    // view shows.
                    resendLayout.visibility = View.INVISIBLE
                    loadingView.visibility = View.VISIBLE
                }
                else -> {

                }
            }

            Unit
        }
    }

}
