package filevault.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.data.filevault.model.FileType
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS

/**
 * Row for an uploaded file: "Uploaded • size" with a check mark; a tap runs onAction.
 */
@Composable
fun FileUploadSuccessCard(
    fileNamePrefix: String,
    fileType: FileType,
    fileSizeDisplay: String,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    fileRow(
        modifier = modifier,
        fileNamePrefix = fileNamePrefix,
        fileType = fileType,
        fileSizeDisplay = fileSizeDisplay,
        backgroundColor = Color.White,
        borderColor = FileItemTokens.borderColor,
        title = "Uploaded",
        subtitleColor = FileItemTokens.secondaryTextColor,
        trailingContent = {
            DS.Icon(
                properties = DSIcon.Properties(
                    icon = DSIcons.AlertsFeedback.checkCircle,
                    tintColor = FileItemTokens.primaryTextColor.toColorData(1f),
                ),
                modifier = Modifier.size(FileItemTokens.iconSize),
            )
        },
        onClick = onAction,
    )
}
