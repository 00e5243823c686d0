/*
 * Builds the scrollable content of a bottom sheet about how payment works, from small helpers for
 * plain paragraphs, highlighted paragraphs and bullet rows. HowPaymentWorksBottomSheetView places
 * a close button row above a scrolling column that shows the title, bullet list, paragraph and
 * footer sections in that fixed order. Every text comes from numeric string resource ids. Both
 * paragraph helpers share one body text style, so plain and annotated text look alike. The close
 * callback is the view's only input and goes straight to the icon button.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.core.design.util.extensions.buildHighlightedWordsDefault
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
fun ParagraphText(text: String) {
    Text(text, style = DSV2.typography.body.medium.regular.toTextStyle())
}

@Composable
fun AnnotatedParagraphText(text: AnnotatedString) {
    Text(text, style = DSV2.typography.body.medium.regular.toTextStyle())
}

@Composable
fun BulletItem(bullet: String, text: AnnotatedString) {
    // Indents each bullet from the start edge, then puts the bullet glyph and its text side by
    // side with a small gap.
    Row(Modifier.padding(start = DSV2.Tokens.spacing.inline.sm)) {
        ParagraphText(bullet)
        Spacer(Modifier.width(DSV2.Tokens.spacing.inline.xs))
        AnnotatedParagraphText(text)
    }
}

@Composable
fun CloseButtonRow(onClosePress: () -> Unit, modifier: Modifier) {
    // The row fills the width and arranges to the end, so the close button sits at the trailing
    // edge whatever padding the caller's modifier adds.
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        DS.IconButton(
            DSIconButton.Properties(
                DSButton.Size.Medium,
                DSButton.Hierarchy.Tertiary,
                DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose,
                    tintColor = DS.colors.content.primary,
                ),
                IconColorOverride.AssetColor,
            ),
            DSIconButton.State(),
            onClick = onClosePress,
        )
    }
}

@Composable
fun HowPaymentWorksBottomSheetView(onClosePress: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // The close row sits outside the scrolling column, so it stays in view while the sections
        // below scroll.
        CloseButtonRow(onClosePress, Modifier.padding(DSV2.Tokens.spacing.stack.md))
        // verticalScroll is applied before padding, so the padding sits inside the scrolled
        // content and scrolls with it.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = DSV2.Tokens.spacing.inset.tight, vertical = DSV2.Tokens.spacing.stack.md),
            verticalArrangement = Arrangement.spacedBy(DSV2.Tokens.spacing.stack.lg),
        ) {
            TitleSection()
            BulletListSection()
            ParagraphSection()
            FooterSection()
        }
    }
}

@Composable
fun ParagraphSection() {
    ParagraphText(stringResource(2131954644))
}

@Composable
fun BulletListSection() {
    // The bullet string is read once and reused, so both items show the same marker.
    val bullet = stringResource(2131954643)
    Column {
        ParagraphText(stringResource(2131954648))
        Spacer(Modifier.height(DSV2.Tokens.spacing.stack.sm))
        // Each item's text is annotated by buildHighlightedWordsDefault, given a one-element list
        // that holds a second string resource as the word to highlight.
        BulletItem(
            bullet,
            stringResource(2131954641).buildHighlightedWordsDefault(listOf(stringResource(2131954642))),
        )
        BulletItem(
            bullet,
            stringResource(2131954646).buildHighlightedWordsDefault(listOf(stringResource(2131954647))),
        )
    }
}

@Composable
fun TitleSection() {
    // This sets the gap between title and intro, separate from the larger gap the parent column
    // puts between sections.
    Column(verticalArrangement = Arrangement.spacedBy(DSV2.Tokens.spacing.stack.md)) {
        Text(
            stringResource(2131954649),
            style = DSV2.typography.heading.h5.toTextStyle(),
        )
        ParagraphText(stringResource(2131954645))
    }
}

@Composable
fun FooterSection() {
    // Like the bullet items, the footer highlights one word taken from its own string resource.
    AnnotatedParagraphText(
        stringResource(2131954650).buildHighlightedWordsDefault(listOf(stringResource(2131954651))),
    )
}
