/*
 * Renders CloseFriendsWidget with three fixed contacts, of which only the first sets avatarUrl.
 * This lets the widget be viewed with contacts both with and without an avatar URL.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.referrals.model.AddressBookItem

@Composable
fun CloseFriendsWidgetPreview() {
    val closeFriends = listOf(
        AddressBookItem(avatarUrl = "https://picsum.photos/80", firstName = "Jonathan S.", contactAddress = "+1 234 567 8901"),
        AddressBookItem(firstName = "Mike", contactAddress = "+1 234 567 8901"),
        AddressBookItem(firstName = "Cathy \uD83D\uDE4C", contactAddress = "+1 234 567 8901"),
    )
    // The click callback ignores the value it receives, so tapping the button has no effect here.
    CloseFriendsWidget(
        contacts = closeFriends,
        buttonLabel = "Invite",
        onCtaClick = { value -> }
    )
}
