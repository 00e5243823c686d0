/*
 * Renders one row of the address-book contact list for a lazy list. Each call takes the contact at
 * the given index and builds a small, condensed, standalone list item labelled with the contact's
 * display name. The right slot of that item is filled according to the contact's invite status.
 * Taps are wrapped in this package's action classes, each bound to the row's contact, so that
 * contact goes back to the callback given to the constructor.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState as rememberButtonState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.InviteStatus

/**
 * An instance is itself a function of scope, index, composer and changed flags, so it can serve
 * directly as lazy item content; the index must lie within items, or the lookup throws
 * IndexOutOfBoundsException.
 */
class ContactItemRenderer(
    private val items: List<AddressBookItem>,
    private val onInviteContactsClicked: (AddressBookItem) -> Unit,
    private val onResendInviteContactsClicked: (AddressBookItem) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(listItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The row is built as a composable lambda and then run below with the supplied composer,
        // so the remember calls inside belong to this item's place in the composition.
        val content: @Composable () -> Unit = {
            val item = items[index]
            val primary = stringData(item.displayName)
            val body = DSContent.Properties(
                label = primary,
            )
            val resendButtonState = DS.rememberButtonState()
            val inviteButtonState = DS.rememberButtonState()
            val slot = when (item.inviteStatus) {
                // A contact who is not yet invited gets one extra-small Invite button that sends
                // the contact to onInviteContactsClicked. Both button states are remembered before
                // the branch, so each keeps its value when a contact's status changes.
                InviteStatus.NotInvited -> DSListItem.RightSlot.ButtonGroupSlot(
                    DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    label = stringData(R.string.contacts_invite_cta),
                                    size = DSButton.Size.XS,
                                ),
                                inviteButtonState.value,
                                onClick = InviteClickAction(onInviteContactsClicked, item),
                            ),
                        ),
                    ),
                )
                // Invited and joined contacts share one layout: a Resend button that calls
                // onResendInviteContactsClicked, then an invited-labelled button with
                // DSButton.State(false) whose tap goes to onInviteContactsClicked.
                InviteStatus.Invited,
                InviteStatus.Joined,
                -> DSListItem.RightSlot.ButtonGroupSlot(
                    DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    label = stringData(R.string.resend_invite_cta),
                                    size = DSButton.Size.XS,
                                ),
                                resendButtonState.value,
                                onClick = ResendClickAction(onResendInviteContactsClicked, item),
                            ),
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    label = stringData(R.string.address_book_invited),
                                    size = DSButton.Size.XS,
                                ),
                                DSButton.State(false),
                                onClick = InvitedClickAction(onInviteContactsClicked, item),
                            ),
                        ),
                    ),
                )
                // Loading shows a clock icon and no action; because this when is an expression
                // without else, each new InviteStatus value needs its own branch.
                InviteStatus.Loading -> DSListItem.RightSlot.IconSlot(
                    DSIcon.Properties(
                        icon = DSIcons.Time.clock,
                    ),
                )
            }
            val listItemState = remember { mutableStateOf(DSListItem.State()) }
            DS.ListItem(
                DSListItem.Properties(
                    size = DSListItem.Size.Small,
                    density = DSListItem.Density.Condensed,
                    context = DSListItem.ListItemContext.Standalone,
                    rightSlot = slot,
                    content = body,
                ),
                listItemState.value,
            )
        }
        // The row draws again on every call: its inputs are the captured list and the index.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
