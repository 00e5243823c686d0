/*
 * Renders one list row for the profile's phone number, built from a ProfileContactInfoViewState.
 * The view state picks the trailing element, the label and the description, and whether the row
 * responds to touch. The single onInteractionEvent callback is shared by the row tap and by either
 * trailing button. When the row is not actionable, the trailing element and the click handler are
 * both removed together.
 */
package com.ralvorio.crosssell.di

import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.ralvorio.creditmonitoring.totalaccounts.data.CreditMonitoringTotalAccountsUseCase
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.earninaccount.model.LbaPaymentDetails
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployeeResourceReference
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.referrals.addressbook.models.ContactsData
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState

@Composable
fun ComposePhoneItem(
    phoneData: ProfileContactInfoViewState,
    onInteractionEvent: () -> Unit
) {
    // The checks run in priority order, so showAddPhone wins even for an unverified phone. The
    // verify button appears only when no add button is shown, and the chevron appears only for a
    // verified phone that needs no add action.
    val rightSlot: DSListItem.RightSlot = if (phoneData.showAddPhone) {
        ContactsData.rightSlotButton(CreditMonitoringTotalAccountsUseCase.add, { onInteractionEvent() })
    } else if (phoneData.isPhoneVerified.not()) {
        ContactsData.rightSlotButton(CreditMonitoringTotalAccountsUseCase.verify_label, { onInteractionEvent() })
    } else {
        val rightIcon = DSIcons.Arrows.ChevronRight
        val iconProps = DSIcon.Properties(icon = rightIcon)
        DSListItem.RightSlot.IconSlot(iconProps = iconProps)
    }
    // An empty phone text becomes null, so the description is left out at the next use rather than
    // shown as a blank line.
    val phoneText = phoneData.phoneText.takeIf { it.isNotEmpty() }
    val state = RalvoRioPayrollEmployeeResourceReference.rememberListItemState(DS)
    // The primary login phone cannot be tapped unless it offers an edit action
    val isActionable = !(phoneData.showPhonePrimary && !phoneData.showPrimaryEditButton)
    val context = Context.Contained
    val icon = DSIcons.Communication.Phone
    val dsIconProps = DSIcon.Properties(icon = icon)
    val iconProps = DSAvatar.Type.IconProperties(icon = dsIconProps)
    val imageProps =
        DSAvatar.Properties(
            context = context,
            type = iconProps,
            size = DSAvatar.Size.Medium
        )
    // The primary login phone label joins two resolved strings with a single space, while a
    // non-primary phone passes the resource ID straight to stringData.
    val stringData = if (phoneData.showPhonePrimary) {
        stringData(
            stringResource(id = CreditMonitoringTotalAccountsUseCase.phone) + " " +
                    stringResource(id = CreditMonitoringTotalAccountsUseCase.my_login)
        )
    } else {
        stringData(CreditMonitoringTotalAccountsUseCase.phone)
    }
    val description = phoneText?.let { stringData(it) }
    val contentProps = DSContent.Properties(label = stringData, description = description)
    // When isActionable is false, the right slot becomes None and takeIf turns onClick into null,
    // so the tap and the trailing control disappear together.
    DS.ListItem(listItemProps = DSListItem.Properties(
            avatarProperties = imageProps,
            rightSlot = if (isActionable) rightSlot else DSListItem.RightSlot.None,
            contentProps = contentProps,
            rightSlotButtonSize = DSListItem.RightSlotSizeOverride.XS
        ),
        state = state.value,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TAG PHONE NUMBER TILE"),
        onClick = onInteractionEvent.takeIf { isActionable }
    )
}
