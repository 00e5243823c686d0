/*
 * Lays out a payment-method section: a title, a description paragraph whose "learn more" phrase is
 * a tappable underlined link, and then a list of payment option cards. State is hoisted, so the
 * caller owns the option list, the current selection and both callbacks. The options, selection
 * and selection callback go to PaymentOptionCardList unchanged, and taps on the link go to
 * onLearnMorePress.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design_system.style.global.Global

@Composable
fun PaymentMethodSection(
    options: List<CardPaymentOption>,
    selectedOption: CardPaymentOption,
    onOptionSelect: (CardPaymentOption) -> Unit,
    onLearnMorePress: () -> Unit
) {
    Column {
        SectionHeader()
        Spacer(Modifier.height(Global.Spacing.space8))

        LearnMoreText(onLearnMorePress = onLearnMorePress)
        Spacer(Modifier.height(Global.Spacing.space24))

        // Nothing here changes the selection; a choice only reaches the screen through
        // onOptionSelect updating the caller's state.
        PaymentOptionCardList(
            options = options,
            selectedOption = selectedOption,
            onOptionSelect = onOptionSelect
        )
    }
}

@Composable
fun SectionHeader() {
    val header = stringResource(R.string.payment_method)
    Text(
        text = header,
        style = DSV2.typography.title.medium.toTextStyle(),
    )
}

@Composable
fun LearnMoreText(onLearnMorePress: () -> Unit) {
    val text = stringResource(R.string.card_payment_method_description)
    val linkText = stringResource(R.string.card_activation_eula_learn_more)

    // If the link phrase is not a substring of the description, indexOf returns -1 and the else
    // branch shows the plain description with no link. This can happen when a translation words
    // the two strings differently.
    val startIndex = text.indexOf(linkText)
    val annotatedString = buildAnnotatedString {
        if (startIndex >= 0) {
            // Append text before the link
            append(text.substring(0, startIndex))

            // Apply link annotation
            withLink(
                LinkAnnotation.Clickable(
                    tag = "learn_more",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = { onLearnMorePress() }
                )
            ) {
                append(linkText)
            }

            // Append text after the link
            append(text.substring(startIndex + linkText.length))
        } else {
            // If link text is not found, just append the whole text
            append(text)
        }
    }

    Text(
        text = annotatedString,
        style = DSV2.typography.body.medium.regular.toTextStyle(),
    )
}
