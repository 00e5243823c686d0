/*
 * Renders a confirmation sheet that lists the transfer amount, fees, an optional tip, the total
 * and repayment details, followed by agreement text and a confirm button. LsUpgradeScreen observes
 * the view model's LiveData state, logs a screen-view analytics event whenever that state changes,
 * maps the state into RalvoRioUpdateTransfer.Properties and passes it to UpdateTransfer.
 * UpdateTransfer keeps no state of its own apart from its scroll position. It shows or hides rows
 * from flags and nullable fields, and it reports every user action only through the callbacks it
 * receives. sampleProperties builds a fixed Properties value, so UpdateTransfer can be driven
 * without a view model.
 */
@file:JvmName("UpdateTransferKt")

package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextLinkNew
import com.ralvorio.core.design.compose.ui.component.RalvorioTextNew
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.TextPrimary
import com.ralvorio.core.design.compose.ui.theme.TextSecondary
import com.ralvorio.core.design.compose.ui.theme.TextTertiary
import com.ralvorio.core.models.Cents
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.upgrade.LinkData
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel
import com.ralvorio.tracking.models.AnalyticsEvent

/**
 * Connects the view model to UpdateTransfer: it reads the latest state, sends analytics and turns
 * state fields into display Properties. The callbacks pass through unchanged, so the caller
 * handles every user action.
 */
@Composable
internal fun LsUpgradeScreen(
    viewModel: LsUpgradeBottomSheetViewModel,
    onClickTransferOutAuthorizationAgreement: () -> Unit,
    onClickUpdateTransfer: () -> Unit,
    onClose: () -> Unit,
    onLinkClick: ((String) -> Unit)?,
) {
    // Until the LiveData holds its first value, observeAsState yields null and the function
    // returns without emitting any UI, so nothing is drawn instead of placeholder values.
    val viewModelState = viewModel.state.observeAsState().value ?: return

    // The effect is keyed on the whole state object, so it sends the event again for every new
    // state that is not equal to the previous one, not just once per screen.
    LaunchedEffect(viewModelState) {
        // Amounts are read from viewModel.state.value when the event is sent. A null cash or
        // earnings amount counts as Cents.ZERO in the transfer sum, so cash of 5000 cents with
        // null earnings gives 5000.
        viewModel.trackingManager.trackEvent(
            event = AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
            properties = mapOf("screenName" to "ACH Transfer Upgrade to LS Sheet",
                "transferAmountInCents" to viewModel.state.value?.let { state ->
                    ((state.cashAmountCent ?: Cents.ZERO) + (state.earningsAmountCent ?: Cents.ZERO))
                },
                "cashAmountInCents" to viewModel.state.value?.cashAmountCent?.value,
                "earningsAmountInCents" to viewModel.state.value?.earningsAmountCent?.value,
                "tipAmountInCents" to viewModel.state.value?.tipCent?.value,
                "lightningSpeedFeeAmountInCents" to viewModel.state.value?.lsFeeCent?.value,
                "totalRepaymentAmountInCents" to viewModel.state.value?.totalCent?.value, "screenContext" to viewModel.screenContext)
        )
    }

    // Copies the view model state into the display model field by field. Only lsFee is
    // transformed; every other field is passed through as it is.
    val state = RalvoRioUpdateTransfer.Properties(
        transferOutAmount = viewModelState.transferOutAmount,
        lsFee = if (viewModelState.lsFee == "Free") buildAnnotatedString {
            append("Free ")

            withStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append("$0.00")
            }
        } else {
            buildAnnotatedString {
                append(viewModelState.lsFee)
            }
        },
        tip = viewModelState.tip,
        bankName = viewModelState.bankName,
        bankLastFour = viewModelState.bankLastFour,
        showBankName = viewModelState.showBankName,
        restoreDate = viewModelState.restoreDate,
        showRepaymentOrSettlement = viewModelState.showRepaymentOrSettlement,
        total = viewModelState.total,
        showTotal = viewModelState.showTotal,
        isHomeDepotCM = viewModelState.isHomeDepotCM,
        showTip = viewModelState.showTip,
        serviceFee = viewModelState.serviceFee,
        needsCashoutPayrollFlowAdaptations = viewModelState.needsCashoutPayrollFlowAdaptations,
        repaymentTextOverride = viewModelState.repaymentTextOverride,
        transferOutTextOverride = viewModelState.transferOutTextOverride,
        legalTermsOverride = viewModelState.legalTermsOverride,
        ctaOverride = viewModelState.ctaOverride,
    )

    // showing is fixed to true here, so the early return in UpdateTransfer never fires on this
    // path. Whether the sheet is visible is left to whatever hosts this screen.
    UpdateTransfer(
        diffData = state,
        sheetData = RalvoRioUpdateTransfer.State(showing = true),
        onClickTransferOutAuthorizationAgreement = onClickTransferOutAuthorizationAgreement,
        onClickUpdateTransfer = onClickUpdateTransfer,
        onClose = onClose,
        onLinkClick = onLinkClick,
        )
}

/**
 * The opt-in is needed for testTagsAsResourceId. From top to bottom the sheet shows the toolbar,
 * transfer out, standard fee, fee, optional service fee, optional tip, a divider, optional total,
 * optional repayment, agreement text and the button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun UpdateTransfer(
    diffData: RalvoRioUpdateTransfer.Properties,
    sheetData: RalvoRioUpdateTransfer.State,
    onClickTransferOutAuthorizationAgreement: () -> Unit,
    onClickUpdateTransfer: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // When showing is false nothing is emitted, not even the close button.
    if (!sheetData.showing) return

    // Vertical scrolling keeps the button reachable when the content is taller than the available
    // space. testTagsAsResourceId exposes the testTag values inside this column as view resource
    // ids, so UI Automator tests can find them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true }
            .testTag("ConfirmationOverlayTitle"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon is the only dismiss control inside the sheet, and it calls onClose
        // directly.
        RalvorioToolbar(
            title = stringResource(R.string.lightning_speed_upgrade_sheet_title),
            actions = {
                IconButton(onClick = onClose) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            backgroundColor = Color.Transparent,
        )
        // This is the shared row modifier: full width, large horizontal padding and small vertical
        // padding. Every row, the divider, the agreement text and the button build on it, so
        // changing it shifts the whole layout.
        val rowModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RalvorioTheme.spacing.large, vertical = RalvorioTheme.spacing.small)
        // The first row adds a large top padding below the toolbar. Weights of 2f and 1f give the
        // label two thirds of the row's remaining width and the amount one third. Later rows
        // repeat this split.
        Row(
            modifier = rowModifier.padding(top = RalvorioTheme.spacing.large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty override falls back to the default label resource, and any non-empty
            // override replaces it. sampleProperties passes "" and so shows the default.
            RalvorioText(
                text = diffData.transferOutTextOverride.ifEmpty {
                    stringResource(id = R.string.lightning_speed_upgrade_transfer_out_text)
                },
                typeStyle = RalvorioTypography.BodyM,
                textAlign = TextAlign.Left,
                color = TextPrimary,
                modifier = Modifier
                    .weight(2f)
                    .testTag("TransferOutAmountText"),
            )
            RalvorioText(
                text = diffData.transferOutAmount,
                typeStyle = RalvorioTypography.BodyM,
                textAlign = TextAlign.Right,
                color = TextPrimary,
                modifier = Modifier
                    .weight(1f)
                    .testTag("TransferOutAmount"),
            )
        }
        // This row is static: both texts come from string resources, are underlined and do not
        // depend on Properties.
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label uses a string resource from the delivery-methods set, not the upgrade set,
            // so renaming that resource also changes this row.
            val lsFeeLabelText = stringResource(id = R.string.ralvorio_delivery_methods_standard_subtitle)
            RalvorioText(
                text = lsFeeLabelText,
                typeStyle = RalvorioTypography.BodyM,
                textAlign = TextAlign.Left,
                color = TextPrimary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .weight(2f)
                    .testTag("StandardSpeedFeesText"),
            )
            RalvorioText(
                text = stringResource(id = R.string.lightning_speed_standard_speed_is_free),
                typeStyle = RalvorioTypography.BodyM,
                textAlign = TextAlign.Right,
                color = TextPrimary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .weight(1f)
                    .testTag("StandardSpeedFees"),
            )
        }
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RalvorioText(
                text = stringResource(id = R.string.lightning_speed_upgrade_fees),
                typeStyle = RalvorioTypography.H3Accent,
                textAlign = TextAlign.Left,
                color = TextPrimary,
                modifier = Modifier
                    .weight(2f)
                    .testTag("LsFeesText"),
            )
            // Uses the AnnotatedString text component so that the underline span built for the
            // "Free $0.00" case is kept.
            RalvorioTextNew(
                text = diffData.lsFee,
                typeStyle = RalvorioTypography.H3Accent,
                textAlign = TextAlign.Right,
                color = TextPrimary,
                modifier = Modifier
                    .weight(1f)
                    .testTag("LsFees"),
            )
        }
        // The service fee row exists only when serviceFee is non-null. A null value, as in
        // sampleProperties, removes the row instead of showing an empty amount.
        if (diffData.serviceFee != null) {
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RalvorioText(
                    text = stringResource(id = R.string.lightning_speed_service_fee_title),
                    typeStyle = RalvorioTypography.BodyM,
                    textAlign = TextAlign.Left,
                    color = TextPrimary,
                    modifier = Modifier
                        .weight(2f)
                        .testTag("ServiceFeeText"),
                )
                RalvorioText(
                    text = diffData.serviceFee,
                    typeStyle = RalvorioTypography.BodyM,
                    textAlign = TextAlign.Right,
                    color = TextPrimary,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("ServiceFeeAmount"),
                )
            }
        }
        // Only the flag controls the tip row. The tip text is shown exactly as given, using the
        // larger accent style for the amount.
        if (diffData.showTip) {
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RalvorioText(
                    text = stringResource(id = R.string.lightning_speed_upgrade_tip),
                    typeStyle = RalvorioTypography.BodyM,
                    textAlign = TextAlign.Left,
                    color = TextPrimary,
                    modifier = Modifier
                        .weight(2f)
                        .testTag("TipText"),
                )
                RalvorioText(
                    text = diffData.tip,
                    typeStyle = RalvorioTypography.H3Accent,
                    textAlign = TextAlign.Right,
                    color = TextPrimary,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("TipAmount"),
                )
            }
        }
        // The divider separates the line items from the total and repayment section. It is drawn
        // even when both of those rows are hidden.
        Divider(
            modifier = rowModifier,
            color = RalvorioTheme.colors.divider,
        )
        // The total row uses secondary color and is hidden entirely when showTotal is false,
        // whatever total contains.
        if (diffData.showTotal) {
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RalvorioText(
                    text = stringResource(id = R.string.lightning_speed_upgrade_total),
                    typeStyle = RalvorioTypography.H3,
                    textAlign = TextAlign.Left,
                    color = TextSecondary,
                    modifier = Modifier
                        .weight(2f)
                        .testTag("UpdatedTotalText"),
                )
                RalvorioText(
                    text = diffData.total,
                    typeStyle = RalvorioTypography.H3,
                    textAlign = TextAlign.Right,
                    color = TextSecondary,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("UpdatedTotal"),
                )
            }
        }
        // Text is chosen in this order: a non-null repaymentTextOverride wins; otherwise the
        // payroll flag picks the settlement text; otherwise showBankName picks a template that
        // String.format fills with bankName and bankLastFour, inserting a value such as "*0455" as
        // given; otherwise the generic text is used. restoreDate appears beside whichever text is
        // chosen.
        if (diffData.showRepaymentOrSettlement) {
            val textRes = diffData.repaymentTextOverride
                ?: if (diffData.needsCashoutPayrollFlowAdaptations) {
                    stringResource(id = R.string.lightning_speed_upgrade_settlement_text)
                } else if (diffData.showBankName) {
                    stringResource(id = R.string.lightning_speed_upgrade_repayment_text_with_bank).format(
                        diffData.bankName, diffData.bankLastFour
                    )
                } else {
                    stringResource(id = R.string.lightning_speed_upgrade_repayment_text)
                }
            // Uses Arrangement.Start instead of SpaceBetween, but the weights still give the text
            // and the date the same two-thirds and one-third split as the other rows.
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RalvorioText(
                    text = textRes,
                    typeStyle = RalvorioTypography.BodyM,
                    textAlign = TextAlign.Left,
                    color = TextSecondary,
                    modifier = Modifier
                        .weight(2f)
                        .testTag("RepaymentText")
                )
                RalvorioText(
                    text = diffData.restoreDate,
                    typeStyle = RalvorioTypography.BodyM,
                    textAlign = TextAlign.Right,
                    color = TextSecondary,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("RepaymentDate")
                )
            }
        }
        // Aligned to the end of the parent column. It holds either the custom linked legal text or
        // the standard agreement link.
        Column(
            modifier = Modifier.align(Alignment.End),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A non-null override switches to custom text with links built from its data. Null
            // uses the resource text, whose single link calls
            // onClickTransferOutAuthorizationAgreement.
            val legalTerms = diffData.legalTermsOverride
            if (legalTerms != null) {
                // Taps on the links built below arrive here. Only Url annotations are forwarded,
                // the URL goes to onLinkClick, and nothing is forwarded when onLinkClick is null.
                val linkInteractionListener = LinkInteractionListener { link ->
                    (link as? LinkAnnotation.Url)?.let { onLinkClick?.invoke(it.url) }
                }
                val baseTextColor = TextTertiary
                val linkColor = RalvorioTheme.colors.accent
                val linkSpanStyle = SpanStyle(color = linkColor)

                // The annotated text is rebuilt only when one of its keys changes by equality.
                // Otherwise the cached text is reused across recompositions.
                val annotatedText = remember(legalTerms, linkInteractionListener, linkSpanStyle) {
                    val baseText = legalTerms.baseText
                    val links = legalTerms.links

                    // Keeps the first LinkData for each distinct text, in list order. A later
                    // entry with the same text but a different url is dropped, so that text always
                    // links to the first url.
                    val uniqueLinks = run {
                        val seen = HashSet<String>()
                        val result = ArrayList<LinkData>()
                        links.forEach { link ->
                            if (seen.add(link.text)) {
                                result.add(link)
                            }
                        }
                        result
                    }

                    // Every occurrence of each link text in the base text: (start, end, url)
                    val linkMatches = ArrayList<Triple<Int, Int, String>>()
                    // searchStart moves one character past the start of a match, not past its end,
                    // so overlapping occurrences are also recorded. For example, "aa" in "aaa"
                    // gives (0,2) and (1,3), and the second is dropped later by the overlap rule.
                    uniqueLinks.forEach { linkData ->
                        var searchStart = 0
                        while (true) {
                            val foundIndex = baseText.indexOf(linkData.text, searchStart)
                            if (foundIndex == -1) break
                            linkMatches.add(
                                Triple(
                                    foundIndex,
                                    foundIndex + linkData.text.length,
                                    linkData.url
                                )
                            )
                            searchStart = foundIndex + 1
                        }
                    }

                    // Walks the matches in start order, appending plain text between them and a
                    // link span for each match. sortedBy is stable, so when two link texts start
                    // at the same index the one earlier in uniqueLinks wins. In "See the Terms of
                    // Use" with links "Terms" and then "Terms of Use", (8,13) becomes a link,
                    // (8,20) is skipped and " of Use" stays plain.
                    buildAnnotatedString {
                        var currentIndex = 0
                        linkMatches.sortedBy { it.first }.forEach { match ->
                            // A match that begins inside text already laid out is skipped, so no
                            // characters are repeated.
                            if (match.first < currentIndex) return@forEach
                            if (match.first > currentIndex) {
                                append(baseText.substring(currentIndex, match.first))
                            }
                            withLink(
                                LinkAnnotation.Url(
                                    url = match.third,
                                    linkInteractionListener = linkInteractionListener
                                )
                            ) {
                                withStyle(linkSpanStyle) {
                                    append(baseText.substring(match.first, match.second))
                                }
                            }
                            // currentIndex only moves forward to the end of each accepted match,
                            // which keeps every later substring start at or after the text already
                            // appended.
                            currentIndex = match.second
                        }
                        // Appends the text after the last link, or the whole base text when no
                        // link text was found.
                        if (currentIndex < baseText.length) {
                            append(baseText.substring(currentIndex))
                        }
                    }
                }

                // Plain text uses the tertiary color, while the link spans override it with the
                // accent color through linkSpanStyle.
                RalvorioTextNew(
                    text = annotatedText,
                    typeStyle = RalvorioTypography.BodyXs,
                    color = baseTextColor,
                    textAlign = TextAlign.Start,
                    modifier = rowModifier.testTag("AgreementText"),
                )
            } else {
                // The default path: the agreement resource text with a separately supplied link
                // text. A tap calls onClickTransferOutAuthorizationAgreement, and onLinkClick is
                // not used on this path.
                RalvorioTextLinkNew(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.lightning_speed_upgrade_agreement_text))
                    },
                    typeStyle = RalvorioTypography.BodyXs,
                    color = TextTertiary,
                    textAlign = TextAlign.Start,
                    modifier = rowModifier.testTag("AgreementText"),
                    linkText = stringResource(id = R.string.lightning_speed_upgrade_agreement_link),
                    linkStyle = SpanStyle(color = RalvorioTheme.colors.accent),
                    onClickLink = { onClickTransferOutAuthorizationAgreement() },
                )
            }
        }
        // The button label is ctaOverride when that is non-null, otherwise the default resource.
        // Only null is checked, so an empty override gives an empty label, unlike
        // transferOutTextOverride, which falls back when empty.
        RalvorioButton(
            modifier = rowModifier
                .padding(bottom = RalvorioTheme.spacing.large)
                .testTag("UpdateTransferBtn"),
            text = diffData.ctaOverride
                ?: stringResource(id = R.string.lightning_speed_upgrade_button),
            icon = R.drawable.ls_logo_white_no_text,
            onClick = { onClickUpdateTransfer() },
        )
    }
}

/**
 * Builds fixed, pre-formatted display values for driving UpdateTransfer without a view model. The
 * flags show the bank-name repayment text, tip and total, and the null serviceFee hides its row.
 * The empty transferOutTextOverride and the null overrides select the default resources, including
 * the standard agreement link.
 */
fun sampleProperties(): RalvoRioUpdateTransfer.Properties =
    RalvoRioUpdateTransfer.Properties(
        transferOutAmount = "$100",
        lsFee = buildAnnotatedString {
            append("$3.99")
    },
        tip = "$4.00",
        total = "$103.99",
        bankName = "Chase",
        bankLastFour = "*0455",
        showBankName = true,
        restoreDate = "Mar 15",
        legalTermsOverride = null,
        showTotal = true,
        isHomeDepotCM = false,
        showRepaymentOrSettlement = true,
        needsCashoutPayrollFlowAdaptations = false,
        serviceFee = null,
        showTip = true,
        repaymentTextOverride = null,
        transferOutTextOverride = "",
        ctaOverride = null,
    )
