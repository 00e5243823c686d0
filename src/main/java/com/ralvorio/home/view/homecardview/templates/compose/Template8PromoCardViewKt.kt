/*
 * Draws a tappable column that calls onSecondaryClick on tap and holds a single text element
 * showing ctaText.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage

@Composable
internal fun Template8PromoCardView(
    title: Message?,
    description: Message?,
    promoCardImage: PromoImage?,
    ctaText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(modifier = Modifier.clickable { onSecondaryClick() }) {
        // The text has its own clickable modifier, which takes taps landing on the text itself, so
        // those call onPrimaryClick rather than the column's handler.
        BasicText(
            text = ctaText,
            modifier = Modifier.clickable { onPrimaryClick() },
        )
    }
}
