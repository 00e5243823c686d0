/*
 * Renders the transfer-out enter-amount screen in Jetpack Compose. EnterAmountView collects the
 * view model's state and passes it to the stateless EnterAmountContent. Each text edit goes back
 * to the view model as either a clear or an amount with its count of decimals. The content stacks
 * an optional promo banner, the balance rows, a large centered amount field and a description
 * line. The field is controlled: what it shows comes only from enteredAmount in the state, so the
 * view model decides what text survives each keystroke.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel.Companion.parseAmount
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.cashout.R
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Span style for a currency symbol: 40sp bold, so smaller than the 60sp digits of the amount
 * field, and lifted off the baseline by a 0.1 baseline-shift multiplier.
 */
val currencySymbolStyle = SpanStyle(
    fontSize = 40.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily.Default,
    baselineShift = BaselineShift(0.1f),
)

/**
 * Connects the view model to EnterAmountContent, which receives only state and callbacks.
 */
@Composable
fun EnterAmountView(viewModel: EnterAmountViewModel) {
    // collectAsState subscribes to the state flow, so each new emitted state recomposes the screen
    // with the latest value.
    val viewState = viewModel.state.collectAsState().value
    // Worked cases for the update callback. "12.5" calls applyAmount with a decimal count of 1,
    // taken from the text after the first dot. "12" and "12." both give 0, because substringAfter
    // returns "" when there is no dot or nothing follows it. ",," clears the amount. The comma
    // stripping is used only for the emptiness check; parseAmount still receives the full text.
    EnterAmountContent(
        viewState,
        onCashoutAmountUpdate = {
            // An empty field, or one of only commas, clears the amount; otherwise the typed decimals set the scale.
            if (it.text.replace(",", "").isEmpty()) viewModel.clearAmount()
            else viewModel.applyAmount(it.text.parseAmount(), it.text.substringAfter('.', "").length)
        },
        onInfoButtonClick = { viewModel.onInfoClicked() },
    )
}

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EnterAmountContent(
    enterAmountViewState: EnterAmountViewState,
    onCashoutAmountUpdate: (TextFieldValue) -> Unit,
    onInfoButtonClick: () -> Unit,
) {
    val dimensions = RalvorioTheme.dimensions
    // testTagsAsResourceId = true exposes every testTag in this subtree as an Android resource ID,
    // so UI Automator tests can find these nodes by their tag strings.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.screenPadding)
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true },
    ) {
        // The banner appears only when the state flag is set, and its text comes from the state.
        if (enterAmountViewState.shouldShowHomeDepotBanner) {
            PromoBanner(promoBannerText = enterAmountViewState.bannerTextForHomeDepot)
        }

        // With SpaceBetween, the label is pinned to the left edge and the formatted value to the
        // right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensions.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            RalvorioText(
                text = stringResource(R.string.EnterAmount_AvailableCash),
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.testTag("AvailableCashTitleTestTag"),
            )

            RalvorioText(
                text = enterAmountViewState.availableCash,
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.testTag("AvailableCashAmountTextTestTag"),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensions.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The inner row wraps its content so the label and the info icon stay side by side on
            // the left, while the earnings value sits at the right.
            Row(
                modifier = Modifier.wrapContentWidth(),
            ) {
                RalvorioText(
                    text = stringResource(R.string.EnterAmount_AvailableEarnings),
                    typography = RalvorioTypography.BodyM,
                    modifier = Modifier.testTag("AvailableEarningsTitleTextTestTag"),
                )

                // Modifier order matters here. size(24) and clickable come before padding(5), so
                // the tap target is the full 24dp square while the icon draws in the inner 14dp
                // (24 minus 5 on each side).
                Image(
                    painter = painterResource(id = R.drawable.ic_get_cash_info),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = onInfoButtonClick)
                        .padding(5.dp),
                    colorFilter = ColorFilter.tint(RalvorioTheme.colors.iconTint),
                )
            }

            RalvorioText(
                text = enterAmountViewState.availableEarnings,
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.testTag("AvailableEarningsAmountTextTestTag"),
            )
        }
        // Separates the cash and earnings breakdown from the available-for-transfer total below.
        Divider(color = RalvorioTheme.colors.divider)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The H3 typography and vertical padding set this total row apart from the BodyM rows
            // above.
            RalvorioText(
                text = stringResource(R.string.EnterAmount_AvailableForTransfer),
                typography = RalvorioTypography.H3,
                modifier = Modifier
                    .padding(vertical = dimensions.screenPadding)
                    .testTag("AvailableForTransferTitleTextTestTag"),
            )

            RalvorioText(
                text = enterAmountViewState.availableForTransfer,
                typography = RalvorioTypography.H3,
                modifier = Modifier
                    .padding(vertical = dimensions.screenPadding)
                    .testTag("AvailableForTransferAmountTextTestTag"),
            )
        }

        // Together with the equal-weight spacer after the field, this divides the leftover column
        // height evenly, so the amount field sits midway between the balances and the description.
        Spacer(modifier = Modifier.weight(1f))

        // Selection handles and highlight are hidden in the amount field.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent,
            ),
        ) {
            // A null amount becomes an empty string, which lets the "0" placeholder show.
            val amount = enterAmountViewState.enteredAmount ?: ""
            // A new TextFieldValue is built on every composition, with the cursor placed after the
            // last character. The cursor is therefore always at the end, and if the view model
            // does not change enteredAmount after an edit, the field shows the previous text
            // again.
            TextField(
                value = TextFieldValue(amount, TextRange(amount.length)),
                onValueChange = { onCashoutAmountUpdate(it) },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .wrapContentWidth()
                    .testTag("AmountToTransferTestTag"),
                textStyle = TextStyle(
                    color = RalvorioTheme.colors.iconTint,
                    fontSize = 60.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Default,
                    textAlign = TextAlign.Center,
                ),
                placeholder = { Text(text = "0") },
                visualTransformation = TransferOutAmountTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    placeholderColor = RalvorioTheme.colors.iconTint.copy(alpha = ContentAlpha.medium),
                ),
            )
        }

        Spacer(modifier = Modifier.weight(1f))
        // The polite live region makes screen readers announce changes to this message as the
        // amount changes, without interrupting speech already in progress.
        RalvorioText(
            text = enterAmountViewState.transferDescription,
            typography = RalvorioTypography.BodyM,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.screenPadding)
                .semantics { liveRegion = LiveRegionMode.Polite }
                .testTag("SelectAmountMessageTestTag"),
        )
    }
}

/**
 * Draws the promo text centered on a rounded 12dp box, spaced from the content below by the screen
 * padding.
 */
@Composable
fun PromoBanner(
    promoBannerText: String,
) {
    val dimensions = RalvorioTheme.dimensions

    // The background color is a fixed literal, not a theme color, so it does not change with the
    // theme.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensions.screenPadding)
            .background(Color(0xFFEFF1FE), RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // This text is also a polite live region, so a change in the banner text is announced to
        // screen readers.
        RalvorioText(
            text = promoBannerText,
            typography = RalvorioTypography.BodyS,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    horizontal = dimensions.horizontalPadding,
                    vertical = dimensions.paddingXSmall,
                )
                .semantics { liveRegion = LiveRegionMode.Polite }
                .testTag("PromoBannerTestTag"),
        )
    }
}
