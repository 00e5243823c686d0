/*
 * Draws one file as a rounded, bordered card row with a type icon, a two-line text block and a
 * trailing slot supplied by the caller. The caller picks the background, border and subtitle
 * colours, so one layout can serve different row states. The row is clickable only when onClick is
 * given, and then shows no press feedback. Sizes mix local values with shared file-item tokens.
 */
package filevault.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Name colour used when the caller passes no tintColor; only the first label uses it, and the icon
 * keeps the theme's primary icon colour.
 */
private val FileNameDefaultColor = FileItemTokens.primaryTextColor
/**
 * A minimum rather than a fixed height, so taller text can still grow the row.
 */
private val FileRowMinHeight = 64.dp
private val FileRowCornerRadius = FileItemTokens.cardCornerRadius
private val FileRowBorderWidth = FileItemTokens.cardBorderWidth
private val FileRowHorizontalPadding = FileItemTokens.cardPadding
/**
 * The 40 dp icon box plus 12 dp above and below adds up to exactly the 64 dp minimum height.
 */
private val FileRowVerticalPadding = 12.dp
private val FileIconBoxSize = 40.dp
private val FileRowSpacing = FileItemTokens.iconSpacing
private val FileTextSpacing = 2.dp
/**
 * The trailing slot is a fixed square, so larger trailing content is constrained to it.
 */
private val TrailingContentSize = FileItemTokens.iconSize

@Composable
@JvmName("fileRow")
internal fun fileRow(
    modifier: Modifier,
    fileNamePrefix: String,
    fileType: FileType,
    fileSizeDisplay: String,
    backgroundColor: Color,
    borderColor: Color,
    title: String,
    subtitleColor: Color,
    trailingContent: @Composable () -> Unit,
    onClick: (() -> Unit)? = null,
    tintColor: Color = FileNameDefaultColor,
) {
    val ds = DS
    // Clip comes before background so the fill follows the rounded corners; the border is drawn
    // separately with the same shape.
    val rowModifier = modifier
        .fillMaxWidth()
        .heightIn(min = FileRowMinHeight)
        .clip(RoundedCornerShape(FileRowCornerRadius))
        .background(backgroundColor)
        .border(FileRowBorderWidth, borderColor, RoundedCornerShape(FileRowCornerRadius))
        .then(
            if (onClick != null) {
                // remember keeps one interaction source across recompositions, and indication =
                // null removes the visual press feedback.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
            } else {
                // Without onClick the chain gets an empty Modifier, which leaves the row
                // non-interactive.
                Modifier
            }
        )

    Box(modifier = rowModifier) {
        // This padding applies inside the card, after the outer Box's clip and border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FileRowHorizontalPadding)
                .padding(vertical = FileRowVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // File type icon
            Box(
                modifier = Modifier.size(FileIconBoxSize),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is tinted with the theme's primary icon colour whatever tintColor is.
                ds.Icon(
                    DSIcon.Properties(
                        size = DSIcon.Size.Large,
                        icon =
                            when (fileType) {
                                FileType.PDF -> DSIcons.General.file
                                // JPG and PNG share one image icon, while PDF gets the generic
                                // file icon.
                                FileType.JPG -> DSIcons.Images.image
                                FileType.PNG -> DSIcons.Images.image
                            },
                        tintColor = ds.colors.icon.primary,
                    )
                )
            }

            Spacer(modifier = Modifier.width(FileRowSpacing))

            // Name and size
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // The first line shows the prefix with its type extension; for example, prefix
                // "scan" with PDF gives "scan.pdf".
                ds.Label(
                    properties =
                        DSLabel.Properties(
                            stringData =
                                rawData(withExtension(fileNamePrefix = fileNamePrefix, fileType = fileType)),
                            typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small),
                            color = colorDataRaw(tintColor, 1f),
                        )
                )
                // spacedBy(0.dp) adds no gap, so this 2 dp spacer is the only separation between
                // the two lines.
                Spacer(modifier = Modifier.height(FileTextSpacing))
                // Display name and size
                ds.Label(
                    properties =
                        DSLabel.Properties(
                            stringData = rawData("$title • $fileSizeDisplay"),
                            typography =
                                DSLabel.Typography.Base.Text(
                                    size = DSLabel.Typography.Base.Text.Size.Small,
                                ),
                            color = colorDataRaw(subtitleColor, 1f),
                        )
                )
            }

            // Uses the same spacing as after the icon, separating the weighted text column, which
            // takes all remaining width, from the trailing slot.
            Spacer(modifier = Modifier.width(FileRowSpacing))

            // Trailing content
            Box(
                modifier = Modifier.size(TrailingContentSize),
                contentAlignment = Alignment.Center,
            ) {
                trailingContent()
            }
        }
    }
}
