/*
 * Builds the early-pay carousel pages. Each page resolves its strings, formats any money amount
 * from cents, fills an EarlyPayCarouselPageData with an illustration, heading, description and
 * buttons, and passes it to EarlyPayCarouselPage. earlyPayPage, payMaxLimitPage and
 * progressivePage share one layout: a badge title, a subtitle, a footer and a button list that
 * starts with the visual-tour button only when isInitial is true. disclosuresPage has no badge and
 * no initial flag, and it bolds a highlighted phrase inside its footer. illustration is a
 * standalone helper that centers one drawable across the full width.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.onboarding.R

@Composable
fun illustration(
        resId: Int,
        modifier: Modifier
) {
    // The Column takes the full width so that horizontal centering places the image in the middle
    // of the page, whatever the caller's modifier does.
    Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
                painter = painterResource(resId),
                contentDescription = null
        )
    }
}

@Composable
fun earlyPayPage(
        isInitial: Boolean,
        bankAccount: String?,
        transferFee: Int?,
        onHowItWorksClick: () -> Unit,
        onViewDisclosuresClick: () -> Unit
) {
    // A null account name falls back to a localized placeholder, so the footer format always
    // receives a name argument.
    val bankAccount = bankAccount ?: stringResource(R.string.bank_account_name_placeholder)
    // Fee in cents shown when the state has none
    val transferFee = transferFee ?: 299
    // The pair holds the initial and subsequent footer resources, and isInitial picks one when the
    // footer is formatted below.
    val footerCopy = HasInitialCopy(
            R.string.carousel_page_ep_get_paycheck_early_initial_footer,
            R.string.carousel_page_ep_get_paycheck_early_subsequent_footer
    )
    val title = resourceData(R.string.carousel_page_ep_title)
    val subtitle = resourceData(R.string.carousel_page_ep_get_paycheck_early_subtitle)
    // This footer is formatted directly with stringResource and wrapped as raw text, unlike the
    // other pages, which use resourceWithArguments. The format arguments are the account name
    // first and the formatted fee second. For example, with no fee in the state, Cents(299) is
    // formatted.
    val footer = rawData(
            stringResource(
                    if (isInitial) footerCopy.initial else footerCopy.subsequent,
                    bankAccount,
                    Cents(transferFee).formatMoney()
            )
    )
    // The button is built on every call but only reaches the list when isInitial is true.
    val howItWorksButton = EarlyPayCarouselPageData.Button(
            resourceData(R.string.visual_tour),
            onHowItWorksClick
    )

    // For the button list, isInitial = true yields [visual tour, view disclosures]. isInitial =
    // false makes takeIf return null, and listOfNotNull drops it, leaving only [view disclosures].
    EarlyPayCarouselPage(
            EarlyPayCarouselPageData(
                    illustration = R.drawable.ic_early_pay_position,
                    initialScreen = isInitial,
                    badgeText = title,
                    heading = subtitle,
                    description = footer,
                    buttonList = listOfNotNull(
                            howItWorksButton.takeIf { isInitial },
                            EarlyPayCarouselPageData.Button(
                                    resourceData(R.string.view_disclosures),
                                    onViewDisclosuresClick
                            )
                    )
            )
    )
}

@Composable
fun disclosuresPage(
        onViewDisclosuresClick: () -> Unit
) {
    val subtitle = resourceData(R.string.carousel_page_ep_get_paycheck_early_in_control_subtitle)
    val footerText = stringResource(R.string.carousel_page_ep_get_paycheck_early_in_control_footer)
    val highlights = listOf(stringResource(R.string.carousel_page_ep_get_paycheck_early_in_control_footer_highlight))
    // The single highlight phrase is matched inside the footer text and given a bold span, and the
    // result is carried as annotated data so the styling reaches the page.
    val footer = footerText.buildHighlightedWords(highlights, SpanStyle(fontWeight = FontWeight.Bold)).annotatedData()
    val viewDisclosures = resourceData(R.string.view_disclosures)

    // initialScreen and badgeText are not passed here, so this page shows no badge, and its only
    // button is view disclosures.
    EarlyPayCarouselPage(
            EarlyPayCarouselPageData(
                    illustration = R.drawable.ic_early_pay_in_control,
                    heading = subtitle,
                    description = footer,
                    buttonList = listOf(
                            EarlyPayCarouselPageData.Button(
                                    viewDisclosures,
                                    onViewDisclosuresClick
                            )
                    )
            )
    )
}

@Composable
fun payMaxLimitPage(
        isInitial: Boolean,
        ddaDepositThreshold: Long,
        onHowItWorksClick: () -> Unit,
        onViewDisclosuresClick: () -> Unit
) {
    // The footer resource switches on isInitial, but both versions take the same single argument:
    // the formatted threshold.
    val footerRes = if (isInitial) R.string.carousel_page_ep_initial_pay_max_limit_footer
    else R.string.carousel_page_ep_pay_max_limit_footer
    val title = resourceData(R.string.carousel_page_ep_title)
    val subtitle = resourceData(R.string.carousel_page_ep_pay_max_limit_subtitle)
    // The Long threshold is treated as cents, formatted as money, and passed as the only format
    // argument. build() then resolves the resource with that argument.
    val footer = resourceWithArguments(arrayOf(Cents(ddaDepositThreshold).formatMoney()), footerRes).build()
    val howItWorksButton = EarlyPayCarouselPageData.Button(
            resourceData(R.string.visual_tour),
            onHowItWorksClick
    )

    EarlyPayCarouselPage(
            EarlyPayCarouselPageData(
                    illustration = R.drawable.ic_early_pay_pay_max_limit,
                    initialScreen = isInitial,
                    badgeText = title,
                    heading = subtitle,
                    description = footer,
                    buttonList = listOfNotNull(
                            howItWorksButton.takeIf { isInitial },
                            EarlyPayCarouselPageData.Button(
                                    resourceData(R.string.view_disclosures),
                                    onViewDisclosuresClick
                            )
                    )
            )
    )
}

@Composable
fun progressivePage(
        isInitial: Boolean,
        ddaDepositThreshold: Long,
        onHowItWorksClick: () -> Unit,
        onViewDisclosuresClick: () -> Unit
) {
    val title = resourceData(R.string.carousel_page_ep_title)
    val subtitle = resourceData(R.string.carousel_page_ep_progressive_confirmation_subtitle)
    // This footer uses one resource whatever isInitial is. Here isInitial only sets initialScreen
    // and decides whether the visual-tour button appears.
    val footer = resourceWithArguments(
            arrayOf(Cents(ddaDepositThreshold).formatMoney()),
            R.string.carousel_page_ep_progressive_confirmation_footer
    ).build()
    val howItWorksButton = EarlyPayCarouselPageData.Button(
            resourceData(R.string.visual_tour),
            onHowItWorksClick
    )

    EarlyPayCarouselPage(
            EarlyPayCarouselPageData(
                    illustration = R.drawable.ic_early_pay_payday_soon,
                    initialScreen = isInitial,
                    badgeText = title,
                    heading = subtitle,
                    description = footer,
                    buttonList = listOfNotNull(
                            howItWorksButton.takeIf { isInitial },
                            EarlyPayCarouselPageData.Button(
                                    resourceData(R.string.view_disclosures),
                                    onViewDisclosuresClick
                            )
                    )
            )
    )
}
