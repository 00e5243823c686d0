package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.referrals.model.AddressBookItem

@Composable
fun CloseFriendsWidgetPreview() {
    // Only the first entry has a photo, so items with and without one render side by side.
    val closeFriends = listOf(
        AddressBookItem(photo = "https://picsum.photos/80", firstName = "Jonathan S.", destination = "+1 234 567 8901"),
        AddressBookItem(firstName = "Mike", destination = "+1 234 567 8901"),
        AddressBookItem(firstName = "Cathy \uD83D\uDE4C", destination = "+1 234 567 8901"),
    )
    CloseFriendsWidget(
        closeFriends = closeFriends,
        title = "Invite",
        { value -> }
    )
}
