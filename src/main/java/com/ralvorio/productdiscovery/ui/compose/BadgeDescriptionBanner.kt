/*
 * Draws a full-width white banner with rounded corners, holding a round yellow badge with an icon
 * and a two-part description beside it. The leading text is bold and the trailing text is regular,
 * and one optional substring of the trailing text can also be bold. The description is built as
 * styled text through appendSpan and handed to the design-system content component as its label.
 * The banner reacts to taps only when a click handler is supplied.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.landemex.ui.compose.checkThemeState
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.asAnnotatedData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.style.global.Tokens
import com.ralvorio.design_system.theme.DS

@Composable
fun BadgeDescriptionBanner(
    icon: ImageData,
    boldedText: String,
    unboldedText: String,
    modifier: Modifier = Modifier,
    highlightText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    val ds = DS
    checkThemeState(ds)
    val badgeColor = Tokens.global.color.yellow.shade500.value
    var backgroundModifier = modifier.fillMaxWidth()
        .background(Tokens.global.color.base.white.value, RoundedCornerShape(ds.spacing.semantic.extraSmall))
    // The clickable modifier is added only for a non-null handler, so a banner without one gets no
    // click behaviour or ripple.
    if (onClick != null) {
        backgroundModifier = backgroundModifier.clickable(onClick = onClick)
    }

    val boldStyle = SpanStyle(fontSize = Global.FontSize.size14, fontWeight = FontWeight.Bold)
    val regularStyle = SpanStyle(fontSize = Global.FontSize.size14, fontWeight = FontWeight.Normal)
    val descriptionText = AnnotatedString.Builder().apply {
        appendSpan(boldedText, boldStyle)
        append(" ")

        // The highlighted part of the description is shown in bold as well
        val boldText = highlightText?.takeIf { unboldedText.contains(it) }
        // A highlight is used only if it occurs in the trailing text, and only its first
        // occurrence is bolded. For "Ships in 2 days" with highlight "2 days", the code finds
        // boldIndex 9 and emits "Ships in " regular, "2 days" bold and an empty regular suffix
        // from substring(15). An empty highlight matches at index 0 and leaves all of the text
        // regular.
        if (boldText != null) {
            val boldIndex = unboldedText.indexOf(boldText)
            appendSpan(unboldedText.substring(0, boldIndex), regularStyle)
            appendSpan(boldText, boldStyle)
            appendSpan(unboldedText.substring(boldIndex + boldText.length), regularStyle)
        } else {
            appendSpan(unboldedText, regularStyle)
        }
    }.toAnnotatedString().asAnnotatedData()

    Box(modifier = backgroundModifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = ds.spacing.semantic.medium)
                .fillMaxWidth(),
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(ds.sizing.icon.large)
                    .background(badgeColor, CircleShape)
            ) {
                // The null contentDescription marks the icon as decorative, and the unspecified
                // tint keeps the image's own colours instead of tinting it.
                Icon(
                    painter = icon.painter(),
                    contentDescription = null,
                    modifier = Modifier.size(ds.sizing.icon.small),
                    tint = Color.Unspecified
                )
            }
            ds.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Small,
                    label = descriptionText,
                ),
                modifier = Modifier.padding(
                    horizontal = ds.spacing.semantic.small,
                    vertical = ds.spacing.semantic.small
                )
            )
        }
    }
}

/**
 * This appends text under a single style. Popping in finally restores the style stack even if
 * append throws, so a style cannot leak onto text appended afterwards.
 */
fun AnnotatedString.Builder.appendSpan(text: String, style: SpanStyle) {
    val index = pushStyle(style)
    try {
        append(text)
    } finally {
        pop(index)
    }
}
