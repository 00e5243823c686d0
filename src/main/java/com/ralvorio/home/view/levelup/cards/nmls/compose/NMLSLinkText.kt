/*
 * Draws a design-system label whose text is an underlined, clickable span in the primary link
 * colour, extra-small and centred, with medium padding added to the caller's modifier. A preview
 * renders it inside the theme with a click that does nothing.
 */
package com.ralvorio.home.view.levelup.cards.nmls.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun linkText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is chained after the caller's modifier, so it sits inside any alignment the caller
    // passes, such as the Center alignment from the view holder.
    DS.Label(
        modifier = modifier.padding(DS.spacing.padding.medium),
        properties = DSLabel.Properties(
            stringData = text.rawWithDefaultStyle(
                text = text,
                spanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
                onClick = onClick
            ).build(),
            typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.XS),
            color = DS.colors.text.link.primary,
            alignment = DSLabel.Alignment.Center
        )
    )
}

/**
 * Used only for previews; the empty click lambda means tapping does nothing.
 */
@Preview
@Composable
private fun LinkTextPreview() {
    DS.DesignSystemTheme {
        linkText(
            text = "New Mexico Disclosures",
            onClick = {}
        )
    }
}
