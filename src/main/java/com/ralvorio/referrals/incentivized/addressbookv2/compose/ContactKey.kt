/*
 * Gives each lazy-list row the contact's hashed address as its key, ignoring the index.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.referrals.addressbook.models.AddressBookItem

object ContactKey : (Int, AddressBookItem) -> Any? {
    override fun invoke(index: Int, item: AddressBookItem): Any? {
        return item.hashedContactAddress
    }
}
