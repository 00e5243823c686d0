package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.ralvorio.data.kyc.models.DomainConfirmRalvorioAccountPersonalDetailsRequest
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroState
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountCashoutRepaymentDetails
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.settings.di.SettingsModule_ProvideSettingsRepositoryFactory

/**
 * Renders one address book row per index. The button group on the right depends on the item's
 * invite status.
 */
class ContactItemRenderer(
    private val items: List<AddressBookItem>,
    private val onInviteContactsClicked: (AddressBookItem) -> Unit,
    private val onResendInviteContactsClicked: (AddressBookItem) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Each parameter has three bits in changed: the scope uses 0xe and the index uses 0x70. In
     * dirty, 2 and 16 mean unchanged, and 4 and 32 mean changed.
     */
    override fun invoke(listItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip the item when neither the scope nor the index changed
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(listItemScope)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only when both parameters read unchanged and the composer is
        // skipping. Any other pattern under 0x2db re-renders it.
        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Throws if index is past the end of items, so the list's item count must match
        // items.size.
        val item = items[index]
        val primary = stringData(item.displayName)
        val body = DSContent.Properties(
            label = primary,
        )
        val ds = DS
        val dsStable = DS.`$stable`
        // Both states are remembered on every pass, before the branch. This keeps the order of
        // remembered slots the same whatever inviteStatus is.
        val resendButtonState = RalvorioAccountCashoutRepaymentDetails.rememberButtonState(ds, null, composer, dsStable, 1)
        val inviteButtonState = RalvorioAccountCashoutRepaymentDetails.rememberButtonState(ds, null, composer, dsStable, 1)
        val slot = when (item.inviteStatus) {
            InviteStatus.NotInvited -> DSListItem.RightSlot.ButtonGroupSlot(
                DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            DSButton.Properties(
                                label = stringData(MaxInfoStateModel.contacts_invite_cta),
                                size = DSButton.Size.XS,
                            ),
                            inviteButtonState.value,
                            onClick = InviteClickAction(onInviteContactsClicked, item),
                        ),
                    ),
                ),
            )
            // Invited and Joined show the same pair: resend, plus an "invited" button with a fixed
            // State(false). That second button reports through the invite callback, not the resend
            // one.
            InviteStatus.Invited,
            InviteStatus.Joined,
            -> DSListItem.RightSlot.ButtonGroupSlot(
                DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            DSButton.Properties(
                                label = stringData(MaxInfoStateModel.resend_invite_cta),
                                size = DSButton.Size.XS,
                            ),
                            resendButtonState.value,
                            onClick = ResendClickAction(onResendInviteContactsClicked, item),
                        ),
                        DSButtonGroup.Button(
                            DSButton.Properties(
                                label = stringData(MaxInfoStateModel.address_book_invited),
                                size = DSButton.Size.XS,
                            ),
                            DSButton.State(false),
                            onClick = InvitedClickAction(onInviteContactsClicked, item),
                        ),
                    ),
                ),
            )
            // While loading, only a clock icon shows, and the row has no click action.
            InviteStatus.Loading -> DSListItem.RightSlot.IconSlot(
                DSIcon.Properties(
                    icon = DSIcons.Time.Clock,
                ),
            )
        }
        val listItemState = BankTransactionUploadIntroState.rememberListItemState(ds, null, composer, dsStable, 1)
        val properties = DSListItem.Properties(
            size = DSListItem.Size.Small,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            rightSlot = slot,
            body = body,
        )
        // Each argument's stability flags take their own 3-bit slot: ds at 0, properties shifted
        // by 3, state shifted by 6.
        val propertiesFlags = SettingsModule_ProvideSettingsRepositoryFactory.`$stable` shl 3
        val stateFlags = DomainConfirmRalvorioAccountPersonalDetailsRequest.`$stable` shl 6
        PaymentSummary.ListItem(
            ds,
            properties,
            listItemState.value,
            null,
            null,
            null,
            composer,
            dsStable or propertiesFlags or stateFlags,
            28,
        )
    }
}
