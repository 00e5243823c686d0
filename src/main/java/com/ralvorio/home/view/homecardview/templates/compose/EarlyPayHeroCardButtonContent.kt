/*
 * Lays out the label and icon for the early-pay hero card's refresh button. A padded row holds the
 * refresh text resource, a small gap and then the refresh icon, all centered vertically.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.home.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Declared as a RowScope extension, so callers must invoke it from inside a Row's content, such as
 * a button slot. The body still opens its own nested Row for padding and alignment.
 */
@Composable
fun RowScope.EarlyPayHeroCardButtonContent() {
    Row(
        modifier = Modifier.padding(RalvorioTheme.spacing.paddingXSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RalvorioText(
            stringResource(R.string.daily_card_refresh_button_text),
            style = RalvorioTypography.BodyS,
        )
        // The gap between text and icon comes from a theme spacing token, not a hard-coded dp
        // value.
        Spacer(
            modifier = Modifier.width(RalvorioTheme.spacing.small)
        )
        // The icon takes its default tint from the surrounding content color. Its content
        // description is a fixed English string, which accessibility services read aloud.
        Icon(
            painter = painterResource(id = R.drawable.ic_refresh),
            contentDescription = "refresh icon"
        )
    }
}
