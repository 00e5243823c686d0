/*
 * Renders a card for one failed file upload: an alert icon, the file name, a "Failed • size"
 * status line, a message chosen from the error code, and action buttons. The caller supplies the
 * name prefix, file type, preformatted size text and error code, and the card keeps no state of
 * its own beyond the interaction sources remembered for its buttons. The error code decides both
 * the message text and whether a Retry button appears beside Remove file. Both callbacks receive
 * that same error code, so they tell the caller which failure was tapped, while identifying the
 * item is left to the lambdas the caller passes in.
 */
package filevault.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.data.filevault.model.FileType
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * errorCode drives two separate decisions below: showActions picks the button layout and the when
 * expression picks the message. A new code therefore has to be handled in both places to get both
 * its own message and a Retry button.
 */
@Composable
fun FileUploadErrorCard(
    fileNamePrefix: String,
    fileType: FileType,
    fileSizeDisplay: String,
    onRetryClick: (Int) -> Unit,
    onRemoveClick: (Int) -> Unit,
    errorCode: Int
) {
    // Only a server error (500) offers a retry next to the remove action.
    val showActions = errorCode == 500

    // Outer card: clip comes before background so the white fill follows the rounded corners, and
    // the border reuses the same radius so fill and outline line up. Padding comes last, so it
    // insets the content inside the border rather than pushing the border inward.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(FileItemTokens.cardCornerRadius))
            .background(Color.White)
            .border(
                width = FileItemTokens.cardBorderWidth,
                color = FileItemTokens.borderColor,
                shape = RoundedCornerShape(FileItemTokens.cardCornerRadius),
            )
            .padding(FileItemTokens.cardPadding)
    ) {
        // Stacks three sections, the header row, the message panel and the action area, with the
        // same contentSpacing gap between each pair.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(FileItemTokens.contentSpacing)
        ) {
            // Header row of icon, spacer and text column, centred vertically so the icon box and
            // the two text lines share one midline.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed-size box gives the icon the same footprint on every card, whatever
                // DSIcon.Size.Large measures, and centres the icon inside it.
                Box(
                    modifier = Modifier.size(FileItemTokens.iconSize),
                    contentAlignment = Alignment.Center
                ) {
                    // The alert icon is shown for every error code; alpha 1f keeps the token
                    // colour fully opaque.
                    DS.Icon(
                        properties = DSIcon.Properties(
                            size = DSIcon.Size.Large,
                            icon = DSIcons.AlertsFeedback.alert,
                            tintColor = FileItemTokens.iconColor.toColorData(1f)
                        )
                    )
                }
                Spacer(modifier = Modifier.width(FileItemTokens.iconSpacing))
                // weight(1f) limits the text column to the width left after the icon and spacer.
                // spacedBy(0.dp) sets the name and status line directly one above the other.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // The title is whatever withExtension builds from the prefix and file type,
                    // not the raw prefix alone.
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = withExtension(fileNamePrefix, fileType).toStringData(),
                            typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small),
                            color = FileItemTokens.primaryTextColor.toColorData(1f)
                        )
                    )
                    // The status line is three separate labels in one row, so each piece keeps its
                    // own typography while all use the secondary colour.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // "Failed" uses label typography, while the separator and size that follow
                        // use text typography.
                        DS.Label(
                            properties = DSLabel.Properties(
                                stringData = "Failed".toStringData(),
                                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small),
                                color = FileItemTokens.secondaryTextColor.toColorData(1f)
                            )
                        )
                        DS.Label(
                            properties = DSLabel.Properties(
                                stringData = " • ".toStringData(),
                                typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small),
                                color = FileItemTokens.secondaryTextColor.toColorData(1f)
                            )
                        )
                        // fileSizeDisplay is shown exactly as passed, with no formatting here, so
                        // an empty string leaves the line ending at the separator.
                        DS.Label(
                            properties = DSLabel.Properties(
                                stringData = fileSizeDisplay.toStringData(),
                                typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small),
                                color = FileItemTokens.secondaryTextColor.toColorData(1f)
                            )
                        )
                    }
                }
            }
            // The message panel spans the full width on its own background. It reuses the card
            // padding horizontally but takes its vertical padding from a separate token.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(FileItemTokens.cardCornerRadius))
                    .background(FileItemTokens.messageBackgroundColor)
                    .padding(
                        horizontal = FileItemTokens.cardPadding,
                        vertical = FileItemTokens.messageVerticalPadding
                    )
            ) {
                // Picks the message by exact match on errorCode. Each branch value is distinct, so
                // their order doesn't matter, and any unlisted code, such as 401 or 0, falls
                // through to the generic text.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = when (errorCode) {
                            413 -> "File quota has been reached. Please remove some files and try again."
                            400 -> "File size exceeds the 5MB limit. Please compress the file and try again. For large documents, consider splitting them into smaller files or using a compression tool."
                            500 -> "Something went wrong while processing your file. Please try again"
                            409 -> "This file has already been uploaded. Please select a different file or remove the existing one."
                            else -> "Upload failed. Please try again or contact support if the problem persists."
                        }.toStringData(),
                        typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small),
                        color = FileItemTokens.primaryTextColor.toColorData(1f)
                    )
                )
            }
            // With errorCode 500 the card shows Remove file and Retry side by side. Every other
            // code gets a single full-width Remove file button, so onRetryClick can only be called
            // from this card when errorCode is 500. For example, 413 shows the quota message and
            // only Remove file.
            if (showActions) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(FileItemTokens.contentSpacing)
                ) {
                    // weight(1f) on both buttons splits the row into equal halves after the
                    // contentSpacing gap. clickable sits after clip so the bounded ripple stays
                    // inside the rounded shape, and before padding so the whole padded area
                    // responds to taps.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(FileItemTokens.buttonCornerRadius))
                            .background(Color.White)
                            .border(
                                width = FileItemTokens.buttonBorderWidth,
                                color = FileItemTokens.borderColor,
                                shape = RoundedCornerShape(FileItemTokens.buttonCornerRadius),
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = true, radius = FileItemTokens.buttonCornerRadius),
                                onClick = { onRemoveClick(errorCode) }
                            )
                            .padding(
                                horizontal = FileItemTokens.buttonHorizontalPadding,
                                vertical = FileItemTokens.buttonVerticalPadding
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        DS.Label(
                            properties = DSLabel.Properties(
                                stringData = "Remove file".toStringData(),
                                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small),
                                color = FileItemTokens.secondaryTextColor.toColorData(1f)
                            )
                        )
                    }
                    // Retry is the emphasised button, with a black fill, white text and no border,
                    // against the bordered white Remove button. In this branch the code it passes
                    // is always 500.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(FileItemTokens.buttonCornerRadius))
                            .background(Color.Black)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = true, radius = FileItemTokens.buttonCornerRadius),
                                onClick = { onRetryClick(errorCode) }
                            )
                            .padding(
                                horizontal = FileItemTokens.buttonHorizontalPadding,
                                vertical = FileItemTokens.buttonVerticalPadding
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        DS.Label(
                            properties = DSLabel.Properties(
                                stringData = "Retry".toStringData(),
                                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small),
                                color = Color.White.toColorData(1f)
                            )
                        )
                    }
                }
            } else {
                // Same styling and callback as the Remove button in the two-button row, but
                // fillMaxWidth instead of weight, so it spans the card alone. Its remembered
                // interaction source is separate from the ones in the other branch.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(FileItemTokens.buttonCornerRadius))
                        .background(Color.White)
                        .border(
                            width = FileItemTokens.buttonBorderWidth,
                            color = FileItemTokens.borderColor,
                            shape = RoundedCornerShape(FileItemTokens.buttonCornerRadius),
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true, radius = FileItemTokens.buttonCornerRadius),
                            onClick = { onRemoveClick(errorCode) }
                        )
                        .padding(
                            horizontal = FileItemTokens.buttonHorizontalPadding,
                            vertical = FileItemTokens.buttonVerticalPadding
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = "Remove file".toStringData(),
                            typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small),
                            color = FileItemTokens.secondaryTextColor.toColorData(1f)
                        )
                    )
                }
            }
        }
    }
}
