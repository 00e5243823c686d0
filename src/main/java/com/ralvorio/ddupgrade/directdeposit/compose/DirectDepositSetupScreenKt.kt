/*
 * Renders the direct deposit setup screen from a DirectDepositSetupFlowState and passes each tap
 * to a callback supplied by the caller, keeping no state of its own except the scroll position.
 * DirectDepositSetupScreen draws a toolbar whose buttons depend on the state's navigationIcon,
 * showContinueButton and the hideBack flag. Below it comes a scrolling body with the title, an
 * optional subtitle and benefits link, two bordered cards and a centered FAQ footer. The
 * prioritizeAtomicSetup flag sets the order of the two cards: ContinueSection, an employer-search
 * call to action that includes BankLogoStack, and DirectDepositDetails, which offers a form
 * download and shows the routing and account numbers with copy buttons.
 */
@file:JvmName("DirectDepositSetupScreenKt")

package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextWithLink
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.BorderGray
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.IconSize
import com.ralvorio.core.design.compose.ui.theme.SpacingMedium
import com.ralvorio.core.design.compose.ui.theme.SpacingSmall
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState


@Composable
fun DirectDepositSetupScreen(
    state: DirectDepositSetupFlowState,
    hideBack: Boolean,
    onBackPressed: () -> Unit,
    onRoutingCopyTapped: () -> Unit,
    onAccountCopyTapped: () -> Unit,
    onSeeBenefitsTapped: () -> Unit,
    onFAQTapped: (payrollProcessor: String) -> Unit,
    onCopyContinuePressed: () -> Unit,
    onAtomicCtaTapped: () -> Unit,
    onDownloadFormCtaTapped: () -> Unit,
) {
    // The background is applied before the padding, so the theme background also fills the
    // SpacingSmall inset around the content. The test tag lets UI tests find the whole screen.
    Column(
        modifier = Modifier
            .testTag("DD_SETUP_SCREEN_V2_TAG")
            .background(RalvorioTheme.colors.background)
            .padding(SpacingSmall)
            .fillMaxSize(),
    ) {
        // The title is passed as an empty string, so the screen heading comes from state.title in
        // the scrolling body instead of the toolbar.
        RalvorioToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = "",
            navigationIcon = {
                // Only display the back button when the navigation icon is Back
                if (state.navigationIcon == DirectDepositSetupFlowState.NavigationIcon.Back) {
                    // Tapping the back arrow calls onBackPressed, the same callback the close
                    // button uses further down.
                    IconButton(onClick = onBackPressed) {
                        Icon(
                            painter = painterResource(R.drawable.iv_arrow_back_icon),
                            contentDescription = "Back Button",
                        )
                    }
                }
            },
            actions = {
                when {
                    // The copy and continue action takes precedence over the close button.
                    state.showContinueButton && !hideBack -> {
                        // This button is shown only when the state asks for a continue button and
                        // hideBack is false. If hideBack is true, the when falls through to the
                        // Close check, so the close button can appear in its place.
                        IconButton(onClick = onCopyContinuePressed) {
                            Icon(
                                painter = painterResource(R.drawable.iv_copy),
                                contentDescription = "Copy and continue",
                            )
                        }
                    }

                    // This branch is reached only when the copy-and-continue button is not shown.
                    // A Close icon therefore stays hidden whenever that button is present.
                    state.navigationIcon == DirectDepositSetupFlowState.NavigationIcon.Close -> {
                        IconButton(
                            onClick = onBackPressed,
                            modifier = Modifier.testTag("DD_SETUP_CLOSE_BUTTON_TAG"),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.iv_close_icon),
                                contentDescription = "Close Button",
                            )
                        }
                    }

                    else -> {}
                }
            },
        )

        // Only the body scrolls. The toolbar sits outside this Column and stays fixed at the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // state.title and state.subtitle are string resource ids that are resolved here. The
            // subtitle line is left out entirely when the subtitle is null.
            RalvorioText(stringResource(state.title), style = RalvorioTypography.H1)
            state.subtitle?.let {
                RalvorioText(stringResource(it), style = RalvorioTypography.BodyM)
            }
            // Optionally show a link to the benefits page.
            if (state.showBenefits) {
                // The same see_benefits string is passed as both the text and the link.
                RalvorioTextWithLink(
                    text = AnnotatedString(stringResource(R.string.see_benefits)),
                    typography = RalvorioTypography.BodyM,
                    link = stringResource(R.string.see_benefits),
                    onClick = { onSeeBenefitsTapped() },
                )
            }
            Spacer(modifier = Modifier.height(SpacingMedium))

            // The state decides whether the atomic CTA section or the deposit details come first.
            if (state.prioritizeAtomicSetup) {
                ContinueSection(onAtomicCtaTapped)

                // The 20 dp gap sits between the two cards in both orders, so swapping them
                // changes only which card comes first.
                Spacer(modifier = Modifier.height(20.dp))
                DirectDepositDetails(state, onRoutingCopyTapped, onAccountCopyTapped, onDownloadFormCtaTapped)
            } else {
                DirectDepositDetails(state, onRoutingCopyTapped, onAccountCopyTapped, onDownloadFormCtaTapped)

                Spacer(modifier = Modifier.height(20.dp))
                ContinueSection(onAtomicCtaTapped)
            }

            Spacer(modifier = Modifier.weight(1f))

            Row {
                // Equal weighted spacers on both sides center the FAQ link horizontally in the
                // row.
                Spacer(modifier = Modifier.weight(1f))

                // The resolved footer text is kept in a local so that the same string is both
                // displayed and passed to onFAQTapped as its payrollProcessor argument.
                val faqText = stringResource(state.footerFaqText)
                RalvorioTextWithLink(
                    modifier = Modifier.padding(top = RalvorioTheme.dimens.paddingXSmall),
                    text = AnnotatedString(faqText),
                    typography = RalvorioTypography.BodyXs,
                    link = "FAQs",
                    onClick = { onFAQTapped(faqText) },
                )

                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Draws a bordered card with a heading, a centered explanation, the bank logo row and a full-width
 * button. The button calls onContinue, which the screen wires to onAtomicCtaTapped.
 */
@Composable
fun ContinueSection(onContinue: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, BorderGray, RoundedCornerShape(RalvorioTheme.dimens.cornerRadius)),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = SpacingMedium, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RalvorioText(
                text = stringResource(R.string.you_are_almost_done),
                style = RalvorioTypography.H2,
            )
            Spacer(modifier = Modifier.height(SpacingSmall))
            RalvorioText(
                text = stringResource(R.string.find_your_employer_to_learn_how_to_setup_dd),
                style = RalvorioTypography.BodyM,
                color = RalvorioTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            BankLogoStack()
            Spacer(modifier = Modifier.height(20.dp))
            // The test tag comes from DirectDepositComposeTestTags rather than a string literal
            // like the other tags in this file.
            RalvorioButton(
                text = stringResource(R.string.i_get_paid_on),
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .testTag(DirectDepositComposeTestTags.findEmployerButtonTag),
                onClick = onContinue,
            )
        }
    }
}

/**
 * Draws six bank logos in a horizontally centered, overlapping row. All logos are drawn at 0.7
 * alpha except the last one, which is drawn at full opacity on top of the others.
 */
@Composable
fun BankLogoStack() {
    Row {
        // This spacer and the one after the inner Row share the leftover width equally, which
        // centers the logo group.
        Spacer(modifier = Modifier.weight(1f))
        // Logos overlap by shifting each one further to the left.
        Row {
            // Offsets move a logo only where it is drawn, not where it is laid out. The last logo
            // is shifted 30 dp left, which leaves 30 dp of empty space at the right end of the
            // row. This 30 dp spacer mirrors that gap on the left, so the visible logos stay
            // centered.
            Spacer(modifier = Modifier.width(30.dp))
            Image(painter = painterResource(R.drawable.iv_capitalone), modifier = Modifier.size(IconSize).weight(1f, fill = false).alpha(0.7f), contentDescription = null)
            // Each logo is shifted 6 dp further left than the one before it (0, -6, -12, -18, -24,
            // -30), so it covers 6 dp of its neighbour's right edge. Children drawn later appear
            // on top. Using weight with fill = false lets a logo take less than its share instead
            // of being stretched to fill it.
            Image(painter = painterResource(R.drawable.iv_truist), modifier = Modifier.size(IconSize).weight(1f, fill = false).offset(x = (-6).dp).alpha(0.7f), contentDescription = null)
            Image(painter = painterResource(R.drawable.iv_bofa), modifier = Modifier.size(IconSize).weight(1f, fill = false).offset(x = (-12).dp).alpha(0.7f), contentDescription = null)
            Image(painter = painterResource(R.drawable.iv_pnc), modifier = Modifier.size(IconSize).weight(1f, fill = false).offset(x = (-18).dp).alpha(0.7f), contentDescription = null)
            Image(painter = painterResource(R.drawable.iv_wells), modifier = Modifier.size(IconSize).weight(1f, fill = false).offset(x = (-24).dp).alpha(0.7f), contentDescription = null)
            Image(painter = painterResource(R.drawable.iv_chase), modifier = Modifier.size(IconSize).weight(1f, fill = false).offset(x = (-30).dp), contentDescription = null)
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Draws a bordered card that offers a form download, then shows the routing and account numbers,
 * each with its own copy button. The copy buttons only fire callbacks and pass no text, so the
 * caller decides what is copied.
 */
@Composable
fun DirectDepositDetails(
    state: DirectDepositSetupFlowState,
    onRoutingCopyTapped: () -> Unit,
    onAccountCopyTapped: () -> Unit,
    onDownloadFormCtaTapped: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, BorderGray, RoundedCornerShape(RalvorioTheme.dimens.cornerRadius)),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = SpacingMedium, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RalvorioText(
                text = stringResource(id = R.string.option_to_fill_dd_form),
                style = RalvorioTypography.H2,
            )

            Spacer(modifier = Modifier.height(SpacingSmall))

            RalvorioText(
                text = stringResource(R.string.fill_out_and_submit_dd_form),
                style = RalvorioTypography.BodyM,
                color = RalvorioTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(20.dp))

            RalvorioButton(
                text = stringResource(id = R.string.download_form),
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .testTag("DD_SETUP_SCREEN_DOWNLOAD_FORM_CTA_TAG"),
                onClick = onDownloadFormCtaTapped,
            )

            // The divider's vertical padding gives 20 dp of space above and below the 1 dp line.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
                    .height(1.dp),
                color = BorderGray,
            )

            // The label and value are stacked on the left, and the weighted spacer pushes the copy
            // button to the far right, vertically centered against the stacked text.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    RalvorioText(
                        text = stringResource(R.string.routing_number),
                        style = RalvorioTypography.BodyXs,
                        color = RalvorioTheme.colors.textSecondary,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The routing number is shown exactly as stored, with no grouping, unlike the
                    // account number below.
                    RalvorioText(
                        text = state.routingNumber,
                        style = RalvorioTypography.BodyS,
                        color = RalvorioTheme.colors.textSecondary,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                IconButton(
                    onClick = onRoutingCopyTapped,
                    modifier = Modifier.size(RalvorioTheme.dimens.iconButtonSize),
                ) {
                    Icon(
                        modifier = Modifier.padding(8.dp),
                        painter = painterResource(R.drawable.iv_copy),
                        contentDescription = "Copy routing number",
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    RalvorioText(
                        text = stringResource(R.string.verification_account_number),
                        style = RalvorioTypography.BodyXs,
                        color = RalvorioTheme.colors.textSecondary,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // A null, empty or blank account number is displayed as an empty string, while
                    // its copy button is still shown.
                    RalvorioText(
                        text = if (!state.accountNumber.isNullOrBlank()) {
                            // Digits are grouped in fours from the right with a space, so
                            // "123456789" formats to "1 2345 6789". Leading zeros are kept, and any
                            // other value is shown as it is.
                            val nonFormattedAccNum = if (state.accountNumber.all { it.isDigit() }) {
                                state.accountNumber.reversed().chunked(4).joinToString(" ").reversed()
                            } else {
                                state.accountNumber
                            }
                            // Each single space is widened to three, so "1 2345 6789" is displayed
                            // as "1   2345   6789". For a value that is not all digits, any spaces
                            // it already contains are widened in the same way.
                            nonFormattedAccNum.replace(" ", "   ")
                        } else {
                            ""
                        },
                        style = RalvorioTypography.BodyS,
                        color = RalvorioTheme.colors.textSecondary,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // Unlike the routing copy button, this button has a fixed 24 dp size, and its icon
                // still has 8 dp of padding inside it.
                IconButton(
                    onClick = onAccountCopyTapped,
                    modifier = Modifier.size(24.dp),
                ) {
                    Icon(
                        modifier = Modifier.padding(8.dp),
                        painter = painterResource(R.drawable.iv_copy),
                        contentDescription = "Copy verification account number",
                    )
                }
            }
        }
    }
}
