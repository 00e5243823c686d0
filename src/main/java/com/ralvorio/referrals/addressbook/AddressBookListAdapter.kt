/*
 * Shows address-book contacts in a RecyclerView, and picks each row's controls from the contact's
 * invite status. The ListAdapter diffs each submitted list, using the hashed contact address for
 * identity and address, status, name and label for content, so a status change rebinds only that
 * row. Tapping invite or resend passes the row's item to the onSendInvite callback supplied to the
 * constructor.
 */
package com.ralvorio.referrals.addressbook

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.referrals.databinding.ItemAddressBookContactBinding

internal class AddressBookListAdapter(private val onSendInvite: (AddressBookItem) -> Unit) :
    ListAdapter<AddressBookItem, RecyclerView.ViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<AddressBookItem>() {
            override fun areItemsTheSame(
                oldItem: AddressBookItem,
                newItem: AddressBookItem,
            ): Boolean {
                // Identity is the hashed address alone, so two items with the same hash count as
                // one row even when their other fields differ.
                return oldItem.hashedContactAddress == newItem.hashedContactAddress
            }

            override fun areContentsTheSame(
                oldItem: AddressBookItem,
                newItem: AddressBookItem,
            ): Boolean {
                // contactAddress is not part of this check, so a change to only that field does
                // not cause the row to be rebound.
                return oldItem.hashedContactAddress == newItem.hashedContactAddress
                        && oldItem.inviteStatus == newItem.inviteStatus
                        && oldItem.displayName == newItem.displayName
                        && oldItem.contactLabel == newItem.contactLabel
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemAddressBookContactBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */false,
        )

        return ContentItemViewHolder(
            binding = view,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ContentItemViewHolder) {
            with(holder.binding) {
                contactName.text = item.displayName
                contactAddress.text = item.contactAddress
                // A recycled holder keeps the visibility left by its previous bind, so all four
                // status views are hidden first and the when below then shows only what the
                // current status needs.
                joinedCheck.visibility = View.GONE
                contactInviteCta.visibility = View.GONE
                resendLayout.visibility = View.GONE
                loadingView.visibility = View.GONE
                when (item.inviteStatus) {
                    InviteStatus.NotInvited ->
                        contactInviteCta.run {
                            visibility = View.VISIBLE
                            setOnClickListener { onSendInvite(item) }
                        }

                    InviteStatus.Invited ->
                        resendCta.run {
                            // The resend CTA sits inside resendLayout, so the layout is made
                            // visible. ORing in the underline flag gives the same result on every
                            // bind, so rebinding this holder never removes the underline.
                            resendLayout.visibility = View.VISIBLE
                            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            setOnClickListener { onSendInvite(item) }
                        }

                    InviteStatus.Joined -> joinedCheck.visibility = View.VISIBLE
                    InviteStatus.Loading ->
                        with(holder.binding) {
                            // As an overlay, we still want the space for the resend view to be kept
                            resendLayout.visibility = View.INVISIBLE
                            loadingView.visibility = View.VISIBLE
                        }
                }
            }
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views directly. The
     * holder check there always passes, because onCreateViewHolder only ever creates this type.
     */
    inner class ContentItemViewHolder(
        val binding: ItemAddressBookContactBinding,
    ) : RecyclerView.ViewHolder(binding.root)

}
