/*
 * Shows a column of contact rows. Each row has an avatar, the contact's name and optional address,
 * and one action button. The widget takes the list and one shared button label. Each row's button
 * calls the caller's handler with that row's contact. Blank names fall back to a string resource.
 * Blank addresses are not shown. The avatar is an image when an avatar URL exists and the name's
 * initial otherwise.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ofPainter
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun CloseFriendsWidget(
    contacts: List<AddressBookItem>,
    buttonLabel: String,
    onCtaClick: (AddressBookItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("CLOSE_FRIENDS_WIDGET"),
    ) {
        // Rows appear in list order, and an empty list renders an empty column. Each row gets a
        // lambda that captures its own contact, so a tap reports the right item.
        contacts.forEach { contact ->
            ContactRow(
                contact = contact,
                buttonLabel = buttonLabel,
                onCtaClick = { onCtaClick(contact) },
            )
        }
    }
}

@Composable
private fun ContactRow(
    contact: AddressBookItem,
    buttonLabel: String,
    onCtaClick: () -> Unit,
) {
    // A blank display name is replaced by a string resource, and that fallback is also the source
    // of the initial.
    val displayName = contact.displayName.ifBlank { stringResource(2131956832) }
    // Turning a blank address into null lets the secondary label below be skipped entirely.
    val contactAddress = contact.contactAddress.ifBlank { null }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DS.spacing.layout.itemPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar: image from the avatar URL when present, otherwise the first letter of the name
        val firstChar = (displayName.trim().takeIf { it.isNotEmpty() }?.toCharArray()?.toList() ?: emptyList())
            .filter { !it.isWhitespace() }
            .getOrNull(0) ?: ' '
        // The initial skips characters for which isWhitespace is true and falls back to a space when
        // none remain. It is only used when avatarUrl is blank.
        val avatarType = if (contact.avatarUrl.isNotBlank()) {
            // The painter loads the image from the URL asynchronously and is remembered across
            // recompositions for the same URL.
            DSAvatar.Type.Image(rememberAsyncImagePainter(contact.avatarUrl).ofPainter())
        } else {
            // The initial keeps the letter case of the name: "ann" shows 'a' and "Ann" shows 'A'.
            DSAvatar.Type.Initial(firstChar, '\u0000')
        }
        DS.Avatar(
            DSAvatar.Properties(
                Context.Standalone,
                avatarType,
                DSAvatar.Size.Small,
            ),
        )
        // The gap between avatar and text uses the same spacing token as the gap before the
        // button.
        Spacer(Modifier.width(DS.spacing.layout.itemGap))
        // Contact info
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            // The name is the primary line. It fills the weighted column, so long names get the
            // width left over after the avatar and button.
            DS.Label(
                DSLabel.Properties(
                    rawData(displayName),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                    DS.colors.text.primary,
                ),
                Modifier.fillMaxWidth(),
            )
            // The address line is rendered only when the address is not blank, in smaller
            // secondary-colored text.
            contactAddress?.let {
                DS.Label(
                    DSLabel.Properties(
                        rawData(contactAddress),
                        DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                        DS.colors.text.secondary,
                    ),
                    Modifier.fillMaxWidth(),
                )
            }
        }
        Spacer(Modifier.width(DS.spacing.layout.itemGap))
        // Every row's button shows the same label and carries a default State. Its click runs the
        // lambda that holds this row's contact.
        DS.Button(
            DSButton.Properties(
                rawData(buttonLabel),
                DSButton.Size.XS,
                DSButton.Hierarchy.Primary,
            ),
            DSButton.State(),
            onClick = onCtaClick,
        )
    }
}
