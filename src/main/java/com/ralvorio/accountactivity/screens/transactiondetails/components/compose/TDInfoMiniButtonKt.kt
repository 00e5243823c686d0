/*
 * Renders a small info button as a design-system header. The header shows an info-circle icon
 * avatar on the left and a localized info label as its content. The whole header is the click
 * target. A single size value sets both the avatar size and the label size, so the two always
 * scale together.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.R
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TDInfoMiniButton(
    modifier: Modifier,
    properties: TDInfoMiniButton.Properties,
    onClick: () -> Unit,
) {
    // The click lambda is remembered with onClick as its key. The same wrapper is reused across
    // recompositions while the caller passes the same onClick, and a new wrapper is made when
    // onClick changes.
    DS.Header(
        modifier = modifier.clickable(onClick = remember(onClick) { { onClick() } }),
        properties = DSHeader.Properties(
            leftSlot = DSAvatar.Properties(
                context = Context.Contained,
                type = DSAvatar.Type.IconProperties(
                    icon = DSIcon.Properties(
                        icon = DSIcons.AlertsFeedback.infoCircle
                    )
                ),
                size = when (properties.size) {
                    // The avatar uses the contained context and takes the size with the same name
                    // as the button size.
                    TDInfoMiniButton.Size.Large -> DSAvatar.Size.Large
                    TDInfoMiniButton.Size.Medium -> DSAvatar.Size.Medium
                    TDInfoMiniButton.Size.Small -> DSAvatar.Size.Small
                },
            ),
            content = DSContent.Properties(
                label = resourceData(R.string.info),
                size = when (properties.size) {
                    // The content size follows the same mapping as the avatar, so a Small button
                    // pairs a small label with a small icon.
                    TDInfoMiniButton.Size.Large -> DSContent.Size.Large
                    TDInfoMiniButton.Size.Medium -> DSContent.Size.Medium
                    TDInfoMiniButton.Size.Small -> DSContent.Size.Small
                }
            )
        )
    )
}
