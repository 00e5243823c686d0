package filevault.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Spacing and colours of the vault screens: the file list, its dividers, the bottom bar and the
 * sheet's drag indicator.
 */
internal object FileVaultTokens {
    val horizontalPadding = 16.dp
    val listVerticalPadding = 16.dp
    val itemSpacing = 12.dp

    val dividerThickness = 1.dp
    val dividerColor = Color(0xFFE0E0E0)

    val bottomBarTopPadding = 16.dp
    val bottomBarBottomPadding = 24.dp
    val buttonHeight = 48.dp

    val indicatorWidth = 32.dp
    val indicatorHeight = 4.dp
    val indicatorCornerRadius = 2.dp
    val indicatorColor = Color(0xFFBDBDBD)
}
