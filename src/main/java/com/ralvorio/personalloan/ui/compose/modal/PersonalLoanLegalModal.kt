/*
 * Shows a full-height legal disclaimer sheet and turns superscript characters in the disclaimer
 * into styled superscript spans. The composable converts model.legalDisclaimer with
 * toAnnotatedSuperscript, bolds the first occurrence of the NMLS link text, and passes the result
 * to the design system to make that text clickable. Every action goes out through onEvent, and
 * visibility depends only on model.isModalShowing.
 */
package com.ralvorio.personalloan.ui.compose.modal

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.theme.DS
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent

/**
 * Unlike the agreement modal, this composable applies the caller's modifier to the sheet itself
 * and places the close button in the sheet's trailingSlot rather than inside the content.
 */
@Composable
fun PersonalLoanLegalModal(
    model: PersonalLoanLegalModel,
    onEvent: (PersonalLoanInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the full height. Dismissing the sheet and the close icon both send LegalModalDismissed.
    DS.Sheet(
        modifier = modifier.fillMaxHeight(),
        properties = DSSheet.Properties(),
        state = DSSheet.State(showing = model.isModalShowing),
        onDismiss = { onEvent(PersonalLoanInteractionEvent.LegalModalDismissed) },
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.XL,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.XL,
                        icon = DSIcons.General.xClose
                    ),
                ),
                state = DSIconButton.State(),
                onClick = { onEvent(PersonalLoanInteractionEvent.LegalModalDismissed) },
            )
        },
        content = { _ ->
            val linkText = model.marketplacePersonalLoanNmlsLinkText
            val superscripted = model.legalDisclaimer.toAnnotatedSuperscript()
            // Emphasize the link text inside the disclaimer when it is present
            val linkStart = superscripted.text.indexOf(linkText)
            val disclaimer = if (linkStart != -1) {
                // The search runs on the substituted text, so the link text must match after
                // superscript characters become plain ones, and only its first occurrence is
                // bolded. For example, with "Licensed, see NMLS Access" and link text "NMLS
                // Access", linkStart is 14 and the bold span covers 14 to 25.
                buildAnnotatedString {
                    // Appending the AnnotatedString keeps its superscript spans, so the bold span
                    // is layered on top of them.
                    append(superscripted)
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold), linkStart, linkStart + linkText.length)
                }
            } else {
                // Without a match, the text is shown with no bold emphasis but still goes through
                // annotatedWithDefaultStyle below.
                superscripted
            }
            DS.ContentV2(
                modifier = Modifier.padding(bottom = DS.spacing.y.medium),
                properties = DSContentV2.Properties(
                    description = disclaimer
                        .annotatedWithDefaultStyle(
                            text = linkText,
                            onClick = { onEvent(PersonalLoanInteractionEvent.NMLSLinkClicked(model.marketplacePersonalLoanNmlsUrl)) }
                        )
                        .build()
                ),
            )
        }
    )
}

/**
 * Appends one character inside a superscript span at 10 sp and Medium weight. withStyle pushes the
 * style before the block and pops it after, so only that character is affected.
 */
private fun appendSuperscriptChar(builder: AnnotatedString.Builder, char: Char) {
    builder.withStyle(
        SpanStyle(
            baselineShift = BaselineShift.Superscript,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    ) {
        append(char)
    }
}

/**
 * Replaces the superscript digits one, two and three (U+00B9, U+00B2, U+00B3) and the combining
 * comma above (U+0313) with plain characters in a superscript span, and copies all other
 * characters unchanged. Each input character yields exactly one output character, so offsets are
 * preserved: "APR¹" becomes "APR1" with only the 1 raised.
 */
fun String.toAnnotatedSuperscript(): AnnotatedString {
    return buildAnnotatedString {
        for (char in this@toAnnotatedSuperscript) {
            when (char) {
                '\u00B9' -> appendSuperscriptChar(this, '1')
                '\u00B2' -> appendSuperscriptChar(this, '2')
                '\u00B3' -> appendSuperscriptChar(this, '3')
                '\u0313' -> appendSuperscriptChar(this, ',')
                else -> append(char)
            }
        }
    }
}
