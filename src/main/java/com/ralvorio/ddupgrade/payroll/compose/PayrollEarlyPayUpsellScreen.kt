/*
 * Renders an upsell screen from a view model's state flow. While the state reports loading it
 * shows only a loading screen; otherwise it shows a white column with a scrollable body above a
 * fixed bar of two action buttons. The body has an image, a serif heading, two icon-and-text rows
 * (one of which carries the formatted fee) and two small download buttons. Every tap becomes a
 * PayrollEarlyPayEvent passed to an onEvent callback, which the screen wires to the view model.
 * Content and ActionButtons take only plain state and a callback, so they can also be used without
 * a view model.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPayUpsellViewState
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.stringDataResource
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Lays out the screen body from the view state, reading only earlyPayFeeAmount, and reports each
 * button tap through onEvent instead of acting on it here. This Column does not scroll by itself,
 * so the caller has to wrap it in a scrolling container.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("MultipleEmitters", "ComposableParametersOrdering")
@Composable
internal fun Content(
    state: PayrollEarlyPayUpsellViewState,
    onEvent: (PayrollEarlyPayEvent) -> Unit
) {

    // Without a fee amount the fee text is formatted with an empty string
    val feeAmount = state.earlyPayFeeAmount?.formatMoney() ?: ""

    // The image sits outside the padded inner column, so only the heading, the rows and the
    // download buttons get the space24 horizontal inset.
    Column {
        Spacer(Modifier.height(Global.Spacing.space64))
        Image(
            painter = painterResource(id = R.drawable.ralvorio_money_stack), contentDescription = null
        )
        Spacer(Modifier.height(Global.Spacing.space24))
        Column(
            modifier = Modifier
                .padding(horizontal = Global.Spacing.space24)
                .fillMaxWidth()
        ) {
            // The heading uses a bundled font resource with an explicit size, line height and
            // weight rather than a design-system text style. The extra end padding makes it
            // narrower than the rows below it.
            Text(
                text = stringResource(id = R.string.free_early_pay_upsell_screen_header),
                modifier = Modifier.padding(end = Global.Spacing.space24),
                style = TextStyle(
                    fontSize = Global.FontSize.size36,
                    fontFamily = FontFamily(Font(R.font.libre_baskerville)),
                    lineHeight = Global.LineHeight.line42,
                    fontWeight = FontWeight.W700
                )
            )
            Spacer(Modifier.height(Global.Spacing.space16))
            // This row centers its icon against the text. The fee row below aligns to the top
            // instead, so when its text runs over several lines the icon stays beside the first
            // line.
            IconTextRow(
                imageData = ofResource(R.drawable.list_check_black),
                text = stringDataResource(id = R.string.free_early_pay_upsell_screen_immediate_access),
                verticalAlignment = Alignment.CenterVertically
            )
            Spacer(Modifier.height(Global.Spacing.space8))
            // The fee text comes from a string resource that takes feeAmount as its format
            // argument. A separately styled "learn" string with its own click handler is appended,
            // and build() turns the chain into the StringData that the row takes.
            IconTextRow(
                imageData = ofResource(R.drawable.alert_triangle_black),
                text = resourceWithArguments(arrayOf(feeAmount), R.string.free_early_pay_upsell_screen_fee)
                    .appendWithDefaultStyle(
                        stringResource(id = R.string.free_early_pay_upsell_screen_learn),
                        onClick = { }
                    ).build(),
                verticalAlignment = Alignment.Top
            )
            // FlowRow wraps the second download button onto a new line when the width cannot fit
            // both, using the same small gap in both directions.
            FlowRow(
                modifier = Modifier.padding(top = Global.Spacing.space24),
                horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small)
            ) {

                // Each download button only emits its event; deciding what happens next is left to
                // whoever handles onEvent.
                DS.Button(
                    properties = DSButton.Properties(
                        size = DSButton.Size.XS,
                        label = stringDataResource(id = R.string.free_early_pay_upsell_screen_download_ios),
                        hierarchy = DSButton.Hierarchy.Secondary,
                    ),
                    DSButton.State(),
                    onClick = { onEvent(PayrollEarlyPayEvent.DownloadIosClicked) }
                )
                DS.Button(
                    properties = DSButton.Properties(
                        size = DSButton.Size.XS,
                        label = stringDataResource(id = R.string.free_early_pay_upsell_screen_download_android),
                        hierarchy = DSButton.Hierarchy.Secondary,
                    ),
                    DSButton.State(),
                    onClick = { onEvent(PayrollEarlyPayEvent.DownloadAndroidClicked) }
                )
            }
        }
    }
}

/**
 * Draws a small standalone icon followed by description text in the large content size. Each
 * caller chooses how the icon aligns vertically against that text.
 */
@Composable
internal fun IconTextRow(
    imageData: ImageDataResource,
    text: StringData,
    verticalAlignment: Alignment.Vertical
) {
    Row(verticalAlignment = verticalAlignment) {

        DS.Icon(
            DSIcon.Properties(
                size = DSIcon.Size.Small,
                context = Context.Standalone,
                icon = imageData
            )
        )
        DS.ContentV2(
            DSContentV2.Properties(
                description = text,
                size = DSContentV2.Size.Large
            )
        )
    }
}

/**
 * Screen entry point that renders from the view model's uiState.
 */
@Suppress("ComposableParametersOrdering")
@Composable
internal fun PayrollEarlyPayUpsellScreen(
    viewModel: PayrollEarlyPayUpsellViewModel
) {

    // collectAsState turns the flow into Compose state, so each new emission recomposes the screen
    // with the latest view state.
    val screenState by viewModel.uiState.collectAsState()
    // While loading, neither Content nor ActionButtons is composed, so no events can be sent from
    // this screen.
    if (screenState.loading) {
        LoadingScreen()
    } else {

        Column(modifier = Modifier.background(Color.White)) {
            // weight(1f) gives the scrolling body all the height left after the button bar is
            // measured, which keeps the buttons pinned at the bottom while the body scrolls above
            // them.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Content(
                    state = screenState,
                    onEvent = viewModel::onEvent
                )
            }
            Box(
                modifier = Modifier.padding(DS.spacing.gap.xl)
            ) {
                // Content and the button bar both pass the same viewModel::onEvent reference, so
                // every event from this screen reaches one handler.
                ActionButtons(onEvent = viewModel::onEvent)
            }
        }
    }
}

/**
 * Builds a horizontal, stretched group of two medium buttons. "Not now" is the secondary button
 * and emits SecondaryButtonPressed; the feature button is the primary button and emits
 * PrimaryButtonPressed.
 */
@Suppress("ComposableParametersOrdering")
@Composable
internal fun ActionButtons(onEvent: (PayrollEarlyPayEvent) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val buttons = listOf(
            DSButtonGroup.Button(
                DSButton.Properties(
                    size = DSButton.Size.Medium,
                    label = stringDataResource(id = R.string.free_early_pay_upsell_screen_not_now),
                    hierarchy = DSButton.Hierarchy.Secondary
                ),
                DSButton.State(),
                onClick = { onEvent(PayrollEarlyPayEvent.SecondaryButtonPressed) }
            ),
            DSButtonGroup.Button(
                DSButton.Properties(
                    size = DSButton.Size.Medium,
                    label = stringDataResource(id = R.string.free_early_pay_upsell_screen_feature_button),
                    hierarchy = DSButton.Hierarchy.Primary
                ),
                DSButton.State(),
                onClick = { onEvent(PayrollEarlyPayEvent.PrimaryButtonPressed) }
            )
        )
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                vertical = false,
                stretched = true,
                buttons = buttons
            )
        )
    }
}
