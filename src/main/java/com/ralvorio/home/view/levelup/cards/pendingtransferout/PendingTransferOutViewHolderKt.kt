/*
 * Draws the card's error body inside the caller's Column: a centred "unable to load" message,
 * followed by a centred retry icon.
 */
package com.ralvorio.home.view.levelup.cards.pendingtransferout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.contentPadding
import com.ralvorio.core.design.compose.ui.theme.sectionSpacing
import com.ralvorio.home.R

@Composable
fun ColumnScope.ErrorState() {
    // Being a ColumnScope extension is what lets align(CenterHorizontally) work here. The text has
    // no bottom padding, so the icon's top padding sets the gap.
    RalvorioText(
        text = stringResource(id = R.string.unable_to_load),
        typography = RalvorioTypography.H3,
        modifier = Modifier
            .padding(start = contentPadding, top = contentPadding, end = contentPadding)
            .align(Alignment.CenterHorizontally)
            .testTag("CardTitle"),
    )
    // sectionSpacing above separates the icon from the message. The contentPadding below closes
    // the card, because the outer card box adds no bottom padding.
    Image(
        painter = painterResource(id = R.drawable.ic_retry),
        contentDescription = "Retry image",
        modifier = Modifier
            .padding(start = contentPadding, top = sectionSpacing, end = contentPadding, bottom = contentPadding)
            .align(Alignment.CenterHorizontally),
    )
}
