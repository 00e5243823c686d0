/*
 * Lists the two contact channel kinds; AddressBookItem defaults to Phone.
 */
package com.ralvorio.data.referrals.model

enum class AddressBookItemType {
    Phone,
    Email,
}
