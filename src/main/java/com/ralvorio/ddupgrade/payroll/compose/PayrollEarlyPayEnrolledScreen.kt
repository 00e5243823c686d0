/*
 * Shows the confirmation screen after early-pay enrolment. Its state comes from the view model's
 * uiState. While that state reports loading, only a centred loader is drawn. Otherwise a white
 * full-screen column stacks a header, a scrollable summary and a bottom action button. The close
 * icon and the action button both call viewModel.onContinue, so both exits do the same thing. The
 * helper composables are public so that the preview class in the same package can reuse them.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

@Composable
fun PayrollEarlyPayEnrolledScreen(
    viewModel: PayrollEarlyPayUpsellViewModel
) {
    // collectAsState turns the flow into Compose state, so each new emission recomposes this
    // function with the latest value.
    val uiState by viewModel.uiState.collectAsState()

    // While loading, no header, summary or button is built, so no callback can reach the view
    // model.
    if (uiState.loading) {
        PageLoading()
    } else {
        Column(Modifier.fillMaxSize().background(Color.White, RectangleShape)) {
            // Closing takes the same path as the action button, and there is no separate dismiss
            // handling.
            Header(onCloseClick = {
                viewModel.onContinue()
            })
            // weight(1f) gives this box the height left after the header and button. The button
            // stays at the bottom and only the summary scrolls when its text is long.
            Box(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                // A null fee becomes an empty string, so the subtitle is still formatted, just
                // with a blank amount.
                val amount = uiState.earlyPayFeeAmount?.formatMoney(true).orEmpty()
                EnrolledSummary(
                    uiState.bankNickname,
                    amount
                )
            }
            // Only horizontal padding comes from the page margin; the bottom spacing is added
            // inside ActionButton.
            Box(
                Modifier.padding(horizontal = DS.layout.page.horizontalMargin),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The trailing lambda is the onContinue parameter.
                ActionButton {
                    viewModel.onContinue()
                }
            }
        }
    }
}

@Composable
fun ActionButton(
    onContinue: () -> Unit
) {
    // The bottom padding keeps the button off the screen edge by the page's vertical margin.
    Column(Modifier.padding(bottom = DS.layout.page.verticalMargin)) {
        // The group holds one button; vertical and stretched make that single button span the full
        // width.
        DS.ButtonGroup(
            DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        DSButton.Properties(
                            label = resourceData(R.string.payroll_early_pay_enrolled_action_button_text),
                            size = DSButton.Size.Large
                        ),
                        DSButton.State(),
                        onClick = onContinue
                    )
                ),
                vertical = true,
                stretched = true
            )
        )
    }
}

@Composable
fun Header(
    onCloseClick: () -> Unit
) {
    // The header is transparent so the screen's white background shows through; the close icon
    // sits in the end slot.
    DS.PageHeader(
        DSPageHeader.Properties(
            transparent = true
        ),
        endContent = {
            DS.IconButton(
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose)
                ),
                DSIconButton.State(),
                onClick = onCloseClick
            )
        }
    )
}

@Composable
fun PageLoading() {
    // wrapContentSize(Center) centres the loader inside the full-size column rather than pinning
    // it to the top-left.
    Column(Modifier.fillMaxSize().wrapContentSize(Alignment.Center)) {
        DS.Loader(DSLoader.Properties(DSLoader.Size.Large))
    }
}

@Composable
fun EnrolledSummary(bankNickname: String, earlyPayFeeAmount: String) {
    Column(
        Modifier.fillMaxSize()
    ) {
        // Extra-large spacing separates the header from the illustration.
        Spacer(Modifier.height(DS.tokens.global.spacing.xxLarge))
        // The null contentDescription marks the image as decorative for accessibility. It is drawn
        // at 148dp and shifted 16dp left of the column's start.
        Image(
            painter = painterResource(id = R.drawable.payroll_early_pay_enrolled),
            contentDescription = null,
            modifier = Modifier.offset(x = (-16).dp).size(148.dp)
        )
        // Title and subtitle are inset by the large spacing token, while the image above is not.
        Column(Modifier.padding(horizontal = DS.spacing.large)) {
            Spacer(Modifier.height(DS.spacing.large))
            DS.ContentV2(
                DSContentV2.Properties(
                    size = DSContentV2.Size.XL,
                    label = resourceData(R.string.payroll_early_pay_enrolled_title)
                )
            )
            Spacer(Modifier.height(DS.spacing.small))
            // The arguments are positional, nickname first and fee second, so they fill the
            // resource's placeholders in that order.
            DS.ContentV2(
                DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    description = resourceWithArguments(
                        arrayOf(bankNickname, earlyPayFeeAmount),
                        R.string.payroll_early_pay_enrolled_subtitle
                    ).build(),
                    overrideContentColor = DS.colors.text.secondary
                )
            )
        }
    }
}
