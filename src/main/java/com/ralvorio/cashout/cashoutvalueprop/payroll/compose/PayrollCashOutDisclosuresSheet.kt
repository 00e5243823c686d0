/*
 * Shows a full-height sheet with a title, a close button and disclosure copy in which link labels
 * become tappable links. PayrollCashOutDisclosuresSheet builds the sheet inside the design system
 * theme and places disclosureText in its body. disclosureText gets every label match from
 * findLinkRanges, sorted by start. It then walks the copy with a cursor, adding plain runs and
 * link runs. Tapping a link passes its URL to onLinkClick, and both the close button and sheet
 * dismissal call onDismissClick.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * The disclosures body: the disclosure copy with every link label turned into a tappable link.
 */
@Composable
private fun disclosureText(
    text: String,
    links: List<Pair<String, String>>,
    onLinkClick: (String) -> Unit,
) {
    // Cache the link click handler.
    val linkClickListener = remember(onLinkClick) {
        // Only Url annotations are forwarded, and every link built below is one; keying on
        // onLinkClick means a new callback gets a new listener and so a rebuilt string.
        LinkInteractionListener { linkAnnotation ->
            if (linkAnnotation is LinkAnnotation.Url) onLinkClick(linkAnnotation.url)
        }
    }
    // The color is resolved on each composition; because it feeds linkStyle, which is a remember
    // key, a theme color change rebuilds the annotated string.
    val linkColor = DS.colors.content.link.primary.resolve()
    val linkStyle = SpanStyle(
        color = linkColor,
        textDecoration = TextDecoration.Underline,
    )
    // Cache the annotated string — only rebuilds when the disclosure text, links or link styling change.
    val annotatedText = remember(text, links, linkClickListener, linkStyle) {
        buildAnnotatedString {
            // Holds the index just past the last character already appended, so text is never
            // added twice.
            var cursor = 0
            for ((start, end, url) in findLinkRanges(text, links)) {
                // A match that starts inside a link already placed is dropped. For example, with
                // "Fee Table" at 10..19 listed before "Fee" at 10..13, the stable sort keeps list
                // order, "Fee Table" is linked, the cursor moves to 19 and "Fee" is skipped.
                if (start < cursor) continue
                // Adds the plain text between the previous link, or the start, and this match;
                // equal indices add nothing.
                if (start > cursor) append(text.substring(cursor, start))
                withLink(
                    LinkAnnotation.Url(
                        url = url,
                        styles = null,
                        linkInteractionListener = linkClickListener,
                    ),
                ) {
                    // Link runs take the link color and underline over the base style; passing
                    // null styles adds no extra focused or pressed styling.
                    withStyle(linkStyle) { append(text.substring(start, end)) }
                }
                cursor = end
            }
            // Adds any text after the last link; with no links or no matches the whole copy goes
            // out as one plain run.
            if (cursor < text.length) append(text.substring(cursor))
        }
    }

    // The base style covers all non-link text; fillMaxWidth lets the copy wrap across the sheet's
    // width.
    Text(
        text = annotatedText,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = DS.colors.content.primary.resolve(),
            fontSize = DS.tokens.global.fontSize.size14,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(2131296261)),
            letterSpacing = (-0.25).sp,
            lineHeight = DS.tokens.global.lineHeight.line20,
        ),
    )
}

/**
 * Finds every occurrence of each link label in [text] as (start, end, url), ordered by start.
 * A label listed more than once keeps only its first URL.
 */
private fun findLinkRanges(
    text: String,
    links: List<Pair<String, String>>,
): List<Triple<Int, Int, String>> = links
    .distinctBy { (label, _) -> label }
    .flatMap { (label, url) ->
        generateSequence(
            seedFunction = { text.indexOf(label, startIndex = 0).takeIf { it != -1 } },
            nextFunction = { prev ->
                text.indexOf(label, startIndex = prev + 1)
                    .takeIf { it != -1 }
            },
        )
            .map { start -> Triple(start, start + label.length, url) }
            .toList()
    }
    .sortedBy { it.first }

/**
 * Public entry point: the caller owns sheetState and the callbacks, and this composable only
 * renders the content and forwards clicks and dismissal.
 */
@Composable
fun PayrollCashOutDisclosuresSheet(
    sheetState: DSSheet.State,
    title: String,
    text: String,
    links: List<Pair<String, String>>,
    onDismissClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // Everything, including the DS color and token lookups in disclosureText, is composed inside
    // the design system theme.
    DS.DesignSystemTheme {
        // MaxDrawer height gives long disclosure copy the tallest sheet option; onDismiss and the
        // close button share one callback, so the caller handles both the same way.
        DS.Sheet(
            properties = DSSheet.Properties(height = DSSheet.Height.MaxDrawer),
            state = sheetState,
            titleSlot = {
                DS.Label(
                    DSLabel.Properties(title.rawData)
                )
            },
            trailingSlot = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose),
                    ),
                    state = DSIconButton.State(),
                    onClick = onDismissClick,
                )
            },
            onDismiss = onDismissClick
        ) {
            // The raw text and label-to-URL pairs are passed straight through; matching and
            // styling happen in disclosureText.
            disclosureText(
                text = text,
                links = links,
                onLinkClick = onLinkClick,
            )
        }
    }
}
