/*
 * Builds a card-upgrade alert from a tile model and hands it to the shared home alert card.
 * Display properties come from the tile-type mapper, and the title text is built in one of two
 * ways. For qualifying deposits, three string resources are chosen by isFirstDeposit and joined,
 * with highlight spans laid over the subtitle. For other types, the mapped description is used,
 * either bolded by a helper or left in plain weight. Presses pass straight to the caller's
 * callbacks, except dismiss, which the mapped flag gates.
 */
package com.ralvorio.home.view.levelup.cards.cardupgrade.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.ralvorio.core.design.util.extensions.buildHighlightedWordsDefault
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.cardupgrade.CardUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.cardupgrade.RalvoRioCardAlertTileType
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.ui.util.buildBoldedText

@Composable
internal fun CardUpgradeAlertCardView(
    cardModel: CardUpgradePendingAlertCardModel.Content,
    onButtonPress: () -> Unit,
    onLinkPress: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The mapped properties supply the button, link, dismiss flag and hierarchy for every type,
    // but their description is read only outside the qualifying-deposit branch.
    val tileProperties = cardModel.cardType.getRalvoRioCardAlertTileProps()
    val descriptionAnnotatedString = if (cardModel.cardType is RalvoRioCardAlertTileType.QualifyingDepositReceived) {
        val qualifyingDepositReceivedCard = cardModel.cardType as RalvoRioCardAlertTileType.QualifyingDepositReceived
        // Picks the resource ids for title, subtitle and body; the body takes the incentive amount
        // as its format argument.
        val (firstText, secondText, thirdText) = if (qualifyingDepositReceivedCard.isFirstDeposit) {
            Triple(
            R.string.eic_first_deposit_earn_card_alert_title,
            R.string.eic_first_deposit_earn_card_alert_subtitle,
            R.string.eic_first_deposit_earn_card_alert_body
            )
        } else {
            Triple(
            R.string.eic_another_great_deposit_earn_card_alert_title,
            R.string.eic_another_great_deposit_earn_card_alert_subtitle,
            R.string.eic_another_great_deposit_earn_card_alert_body
            )
        }

        val titleString = stringResource(firstText)
        val subTitleString = stringResource(secondText)
        val subTitle2String = stringResource(thirdText, qualifyingDepositReceivedCard.incentiveAmount)
        // Joined with single spaces, so title "A", subtitle "B" and body "C" give "A B C".
        val fullTextString = "$titleString $subTitleString $subTitle2String"
        // Only the span styles of this result are used below, added by their start and end over
        // fullTextString, so they must index into that same text.
        val styledTextString = fullTextString.buildHighlightedWordsDefault(listOf(subTitleString))
        // Full text in normal weight, with the styled subtitle spans laid over it
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                append(fullTextString)
            }
            styledTextString.spanStyles.forEach { range ->
                addStyle(range.item, range.start, range.end)
            }
        }
    } else {
        // For the other types, the mapper's flag chooses between the bolding helper, given ". " as
        // its separator, and a description kept wholly in normal weight.
        if (tileProperties.boldFirstSentence) {
            tileProperties.description.buildBoldedText(". ")
        } else {
            buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(tileProperties.description)
                }
            }
        }
    }

    // The test tag is appended to the caller's modifier, so tests can find the card whatever
    // padding the caller passes.
    HomeAlertCardContent(
        titleText = descriptionAnnotatedString,
        buttonText = tileProperties.actionText,
        onMainButtonClick = { onButtonPress() },
        modifier = modifier.testTag(CardUpgradeAlertCardTestTags.CARD_UPGRADE_ALERT_CARD_TEST_TAG),
        onDismissClick = {
            if (tileProperties.isDismissButtonVisible) {
                // Dismiss fires only when the mapped flag allows it; for LowDepositAmount the flag
                // is false, so a dismiss tap does nothing.
                onDismiss()
            }
        },
        linkText = tileProperties.link,
        onLinkClick = { onLinkPress() },
        hierarchy = tileProperties.buttonHierarchy
    )
}

/**
 * Previews the non-dismissible low-deposit tile with a sample description formatted from two
 * amounts.
 */
@Preview
@Composable
private fun CardUpgradeAlertCardLowDepositPreview() {
    DS.DesignSystemTheme {
        CardUpgradeAlertCardView(
            cardModel = CardUpgradePendingAlertCardModel.Content(
                RalvoRioCardAlertTileType.LowDepositAmount(
                    stringResource(R.string.earn_card_upgrade_alert_low_deposit_description, "$1,000", "$500")
                )
            ),
            onButtonPress = {},
            onLinkPress = {},
            onDismiss = {}
        )
    }
}

/**
 * Previews the low-deposit variant whose mapping allows dismissing, using the same sample
 * description.
 */
@Preview
@Composable
private fun CardUpgradeAlertCardLowDepositMpoPreview() {
    DS.DesignSystemTheme {
        CardUpgradeAlertCardView(
            cardModel = CardUpgradePendingAlertCardModel.Content(
                RalvoRioCardAlertTileType.LowDepositAmountCardMpo(
                    stringResource(R.string.earn_card_upgrade_alert_low_deposit_description, "$1,000", "$500"),
                    false
                )
            ),
            onButtonPress = {},
            onLinkPress = {},
            onDismiss = {}
        )
    }
}
