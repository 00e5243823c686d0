/*
 * Draws the deposit account hero card: a balance split into large dollars and smaller cents, a
 * deposits label with a view-activity link, and a full-width transfer-out button.
 * DepositAccountHeroCardView reads amount, showLightningSpeed and buttonEnabled from the model's
 * content. It hands the amount to AmountText, which formats it and passes the parts to DollarsText
 * and CentsText. The top section and the button section are separate tap areas, routed to the two
 * callbacks the caller passes in. Every text and the button carry a tag from
 * DepositAccountHeroCardTestTags.
 */
package com.ralvorio.home.view.levelup.cards.bankedewa.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.AmountTextColor
import com.ralvorio.core.design.compose.ui.theme.CardPadding
import com.ralvorio.core.design.compose.ui.theme.CardVerticalPadding
import com.ralvorio.core.design.compose.ui.theme.CtaTopPadding
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.TextIconSpacing
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardModel

// Span styles for the dollars and cents parts of the balance
private val DollarsSpanStyle = SpanStyle(
    color = AmountTextColor,
    fontSize = 48.sp,
    fontWeight = FontWeight.Bold
)

/**
 * Cents are drawn at half the dollars' size and in normal weight, so they read as secondary to the
 * whole-dollar figure.
 */
private val CentsSpanStyle = SpanStyle(
    color = AmountTextColor,
    fontSize = 24.sp,
    fontWeight = FontWeight.Normal
)

@Composable
fun DepositAccountHeroCardView(
    cardModel: DepositAccountHeroCardModel.Content,
    onViewActivityClicked: () -> Unit,
    onTransferOutCTAClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    val payrollDepositBalance = cardModel.content.amount
    val ctaText = stringResource(id = R.string.home_tag_transfer_out)
    // With showLightningSpeed false the button gets a null icon instead of the lightning drawable.
    val ctaIcon = if(cardModel.content.showLightningSpeed) R.drawable.ic_lightning else null

    Card(
        modifier = modifier,
        backgroundColor = RalvorioTheme.colors.cardBackground
    ) {

        Column(verticalArrangement = Arrangement.Top) {
            // The whole balance-and-label area is one tap target, so tapping the amount, the label
            // or the link all call onViewActivityClicked; ViewActivityLink itself has no click
            // handler.
            Column(
                modifier = Modifier
                    .clickable { onViewActivityClicked() }
                    .padding(horizontal = CardPadding, vertical = CardVerticalPadding)
            ) {
                AmountText(payrollDepositBalance)

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RalvorioText(
                        stringResource(id = R.string.home_dea_cta_deposits),
                        typography = RalvorioTypography.BodyMAccent,
                        modifier = Modifier.testTag(DepositAccountHeroCardTestTags.DEPOSIT_ACCOUNT_HERO_CARD_TITLE_LABEL_TAG),
                    )

                    // The weighted spacer takes the row's leftover width, pushing the
                    // view-activity link to the trailing edge.
                    Spacer(modifier = Modifier.weight(1f))

                    ViewActivityLink()
                }
            }

            // This wrapper is clickable with the same handler and the same buttonEnabled flag as
            // the button, so a tap in the padding around the button also triggers
            // onTransferOutCTAClicked, and disabling the button disables both.
            Column(
                modifier = Modifier
                    .clickable(enabled = cardModel.content.buttonEnabled) { onTransferOutCTAClicked() }
                    .padding(
                        start = CardPadding,
                        top = CtaTopPadding,
                        end = CardPadding,
                        bottom = CardPadding
                    )
            ) {
                RalvorioButton(
                    text = ctaText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(DepositAccountHeroCardTestTags.DEPOSIT_ACCOUNT_HERO_CARD_PRIMARY_CTA_TAG),
                    icon = ctaIcon,
                    isEnabled = cardModel.content.buttonEnabled,
                    onClick = onTransferOutCTAClicked)
            }
        }
    }
}

@Composable
fun AmountText(amount: Cents) {

    // Dollars and cents are formatted separately so each can get its own span style; the cents are
    // asked for without a symbol and padded to two digits.
    val dollars = amount.formatWholeDollars(showDollarSign = true)
    val cents = amount.formatCents(showCentSymbol = false, padToTwoDigits = true)

    Row {
        DollarsText(dollars)
        CentsText(cents)
    }
}

@Composable
fun CentsText(text: String) {

    val centsText = buildAnnotatedString {
        withStyle(style = CentsSpanStyle) {
            append(text)
        }
    }

    // Row children are top-aligned by default, so the 6.dp top padding shifts the smaller cents
    // text down against the taller dollars text.
    RalvorioAnnotatedText(
        text = centsText,
        typography = RalvorioTypography.BodyM,
        modifier = Modifier
            .padding(top = 6.dp)
            .testTag(DepositAccountHeroCardTestTags.DEPOSIT_ACCOUNT_HERO_CARD_CENTS_TAG),
    )
}

/**
 * Wraps the whole-dollar string in DollarsSpanStyle; the string is drawn as given, with no
 * formatting done here.
 */
@Composable
fun DollarsText(text: String) {

    val dollarsText = buildAnnotatedString {
        withStyle(style = DollarsSpanStyle) {
            append(text)
        }
    }

    RalvorioAnnotatedText(
        text = dollarsText,
        typography = RalvorioTypography.H2,
        modifier = Modifier.testTag(DepositAccountHeroCardTestTags.DEPOSIT_ACCOUNT_HERO_CARD_DOLLARS_TAG),
    )
}

@Composable
fun ViewActivityLink() {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        RalvorioText(
            text = stringResource(id = R.string.home_dea_cta_view_activity),
            typography = RalvorioTypography.BodyS,
            modifier = Modifier
                .padding(end = TextIconSpacing)
                .testTag(DepositAccountHeroCardTestTags.DEPOSIT_ACCOUNT_HERO_CARD_VIEW_ACTIVITY_TAG),
        )

        // The chevron has no content description; the view-activity text beside it carries the
        // meaning for accessibility.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
        )
    }
}
