/*
 * Draws one full-width header row with a localized title at the start and a formatted money amount
 * at the end, pushed apart by SpaceBetween. The whole row can be faded to show that the section is
 * dimmed.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.MoneyText

/**
 * The caller must pass modifier and dimmed explicitly, because neither has a default. amountCents
 * is a raw count of cents and is wrapped in Cents only at display time.
 */
@Composable
fun SectionHeader(
    @StringRes titleRes: Int,
    amountCents: Long,
    modifier: Modifier,
    dimmed: Boolean,
) {
    // Only fontSize, fontFamily, letterSpacing and lineHeight are taken from the medium
    // design-system label style; the colour is set separately.
    val labelStyle = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium).size.resolveStyle()
    // When dimmed is true, alpha 0.6 fades the title and the amount together to 60% opacity.
    // Otherwise an empty Modifier leaves the row unchanged.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (dimmed) Modifier.alpha(0.6f) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(titleRes),
            fontSize = labelStyle.fontSize,
            fontFamily = labelStyle.fontFamily,
            letterSpacing = labelStyle.letterSpacing,
            lineHeight = labelStyle.lineHeight,
            color = DS.colors.text.primary.resolve(),
            modifier = Modifier.wrapContentWidth(),
        )
        // MoneyText formats the amount, so 1250 cents is passed on as Cents(1250).
        MoneyText(amount = Cents(amountCents))
    }
}
