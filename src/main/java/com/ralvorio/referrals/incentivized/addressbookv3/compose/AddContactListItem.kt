/*
 * Renders one address-book row in a lazy list: the display name on the left and, on the right,
 * controls chosen by the contact's invite status. The class holds the contact list and two click
 * callbacks, and the caller supplies a row index to look up the contact. Buttons pass the clicked
 * contact back through those callbacks, and the status decides which callback each button
 * triggers.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R

/**
 * The list and callbacks are fixed at construction, so a changed list needs a new instance for
 * rows to see it.
 */
class AddContactListItem(
    private val items: List<AddressBookItem>,
    private val onInviteContactsClicked: (AddressBookItem) -> Unit,
    private val onResendInviteContactsClicked: (AddressBookItem) -> Unit
) {

    /**
     * As an extension on LazyItemScope, this can only be called from inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.composeContactItem(index: Int) {
        // Indexes directly, so the index must lie in 0 until items.size or this throws; the
        // caller's item count should match this list.
        val item = items[index]
        val content = DSContent.Properties(
            label = stringData(item.displayName),
        )
        // The when is used as a value, so it must cover every InviteStatus case; a new status
        // needs its own branch here.
        val rightSlot: DSListItem.RightSlot = when (item.inviteStatus) {
            InviteStatus.NotInvited -> {
                // Each onClick is wrapped in remember keyed on the callback and the item, so the
                // same lambda is reused across recompositions until either changes.
                DSListItem.RightSlot.ButtonGroupSlot(
                    props = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(R.string.contacts_invite_cta),
                                    size = DSButton.Size.XS
                                ),
                                state = DSButton.State(),
                                onClick = remember(onInviteContactsClicked, item) {
                                    { onInviteContactsClicked(item) }
                                }
                            )
                        ),
                    )
                )
            }
            // Invited and Joined share one layout: a secondary resend button that calls
            // onResendInviteContactsClicked, and an invited button built with State(false) whose
            // click still goes to onInviteContactsClicked.
            InviteStatus.Invited,
            InviteStatus.Joined -> {
                DSListItem.RightSlot.ButtonGroupSlot(
                    props = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(R.string.resend_invite_cta),
                                    size = DSButton.Size.XS,
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(),
                                onClick = remember(onResendInviteContactsClicked, item) {
                                    { onResendInviteContactsClicked(item) }
                                }
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(R.string.address_book_invited),
                                    size = DSButton.Size.XS
                                ),
                                state = DSButton.State(false),
                                onClick = remember(onInviteContactsClicked, item) {
                                    { onInviteContactsClicked(item) }
                                }
                            )
                        ),
                    )
                )
            }
            // While loading, only a clock icon shows, with no click handler, so neither callback
            // can fire for this row.
            InviteStatus.Loading -> {
                DSListItem.RightSlot.IconSlot(
                    props = DSIcon.Properties(
                        icon = DSIcons.Time.clock
                    )
                )
            }
        }
        // Both branches feed one small, condensed, standalone list item; only the right slot
        // differs by status.
        DS.ListItem(properties = DSListItem.Properties(
                size = DSListItem.Size.Small,
                density = DSListItem.Density.Condensed,
                context = DSListItem.ListItemContext.Standalone,
                rightSlot = rightSlot,
                content = content
            ),
            state = DSListItem.State(),
        )
    }
}
