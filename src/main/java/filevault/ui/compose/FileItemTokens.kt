package filevault.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Sizes and colours of a file row in the vault: its card, its action buttons, its upload-error
 * message and its texts.
 */
internal object FileItemTokens {
    val cardCornerRadius = 12.dp
    val cardBorderWidth = 1.dp
    val cardPadding = 16.dp
    val contentSpacing = 12.dp
    val borderColor = Color(0xFFE0E0E0)

    val buttonCornerRadius = 8.dp
    val buttonBorderWidth = 1.dp
    val buttonHorizontalPadding = 16.dp
    val buttonVerticalPadding = 8.dp

    val iconSize = 24.dp
    val iconSpacing = 12.dp
    val iconColor = Color(0xFFC62828)

    val messageBackgroundColor = Color(0xFFFDECEA)
    val messageVerticalPadding = 8.dp

    val primaryTextColor = Color(0xFF1F1F1F)
    val secondaryTextColor = Color(0xFF6B6B6B)
}
