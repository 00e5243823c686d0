/*
 * Shows a bank picker driven by the view model's state stream: nothing until the first state
 * arrives, a centered large loader while loading, and a scrollable bank list once data is present.
 * The data screen stacks a header, a title, a two-column grid of bank logo chips and a bottom
 * option. The composables keep no state of their own. Each user action calls straight back into a
 * view model method. The optional action callback fires when the data branch first enters
 * composition.
 */
package com.ralvorio.bankconnection.bankselector.compose

import com.ralvorio.bankconnection.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel
import com.ralvorio.bankconnection.bankselector.BankSelectorViewState
import com.ralvorio.core.design.compose.ui.component.ProgressHeader
import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.design_system.components.actions.bank_chip.BankChip
import com.ralvorio.design_system.components.actions.bank_chip.DSBankChip
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context as DSContext
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofPainter
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Entry composable. The caller supplies the view model and an optional callback that runs once the
 * data view appears. All rendering decisions come from the current value of viewModel.state.
 */
@Composable
fun BankSelectorScreen(
    viewModel: BankSelectorViewModel,
    action: (() -> Unit)?
) {
    // The flow is collected with initial = null, so the first frame, before any emission, takes
    // the null branch and draws nothing rather than the loader.
    when (val viewState = viewModel.state.collectAsState(initial = null).value) {
        null -> Unit
        is BankSelectorViewState.Loading -> LoadingIndicator()
        is BankSelectorViewState.Data -> {
            // Keyed on Unit, the effect does not rerun when a new Data state with other banks
            // recomposes this branch. It runs again only if the branch leaves composition and
            // returns, for example after a Loading state falls between two Data states.
            LaunchedEffect(key1 = Unit) {
                action?.invoke()
            }

            // Method references pass the view model's handlers down, so Success needs no view
            // model and renders only from its arguments.
            Success(
                banks = viewState.banks,
                progress = viewState.progress,
                onBankSelected = viewModel::bankSelected,
                onMoreBanksClick = viewModel::onMoreBanksClicked,
                onCloseClick = viewModel::onCloseClicked,
            )
        }
    }
}

/**
 * Full-screen loading placeholder with no arguments and no callbacks.
 */
@Composable
fun LoadingIndicator() {
    // fillMaxSize first claims the whole screen, then wrapContentSize with Center shrinks the
    // column to the loader's size and places it in the middle. Swapping the two modifiers would
    // pin the loader to the top-left corner.
    Column(Modifier.fillMaxSize().wrapContentSize(Alignment.Center)) {
        DS.Loader(DSLoader.Properties(size = DSLoader.Size.Large))
    }
}

/**
 * Stateless data screen. A null progress chooses the plain page header instead of the progress
 * header. Bank taps, the bottom option and the back chevron each invoke exactly one of the three
 * callbacks.
 */
@Composable
fun Success(
    banks: List<BankModel>,
    progress: Progress?,
    onBankSelected: (BankModel) -> Unit,
    onMoreBanksClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column {
        // Both header variants use the same chevron, and it calls onCloseClick.
        if (progress != null) {
            // Both progress values are divided by 100f before they are passed on. For example,
            // current 40 and total 100 become 0.4 and 1.0. The animated flag is passed as the
            // header's enabled argument.
            ProgressHeader(
                progress = progress.current / 100f,
                maxProgress = progress.total / 100f,
                enabled = progress.animated,
                leadingSlot = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = DSContext.Standalone,
                                icon = DSIcons.Arrows.chevronLeft
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = onCloseClick
                    )
                }
            )
        } else {
            // Without progress, only the chevron appears in the page header's start slot; no title
            // or progress bar is drawn.
            DS.PageHeader(
                startContent = {
                    IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = DSContext.Standalone,
                                icon = DSIcons.Arrows.chevronLeft
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = onCloseClick
                    )
                }
            )
        }

        // Static heading text from the search_bank resource. Its padding uses the gap spacing
        // tokens, while the grid below uses the padding tokens.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = rawData(stringResource(R.string.search_bank)),
            ),
            modifier = Modifier.padding(
                start = DS.spacing.gap.xl,
                top = DS.spacing.gap.large,
                end = DS.spacing.gap.xl,
                bottom = DS.spacing.gap.xl
            )
        )

        // weight(1f) gives the grid the column height left after the header, title and bottom
        // group. The grid scrolls inside that space and keeps the bottom group on screen. With two
        // fixed columns, five banks fill three rows, and the last row holds one chip.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(horizontal = DS.spacing.padding.xl),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.padding.small),
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.padding.small)
        ) {
            // No item key is given, so chips are identified by position in the list. Each chip
            // builds a Coil image request from bank.imageUrl, and its click lambda captures that
            // chip's own BankModel for onBankSelected.
            items(banks) { bank ->
                DS.BankChip(
                    properties = DSBankChip.Properties(
                        size = DSBankChip.Size.Fill,
                        imageData = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current).data(bank.imageUrl).build()
                        ).ofPainter()
                    ),
                    onClick = {
                        onBankSelected(bank)
                    }
                )
            }
        }
        // The group holds a single option, the bank search beyond the grid (as the payroll
        // selector's FinancialAccountOption). Any value change calls onMoreBanksClick and ignores
        // both callback arguments.
        DS.SuperRadioGroup(
            modifier = Modifier.padding(DS.spacing.padding.xl),
            properties = DSSuperRadioGroup.Properties(
                inputs = listOf(
                    DSSuperRadioGroup.RadioInput(
                        properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                            contentProperties = DSContent.Properties(
                                alignment = DSLabel.Alignment.Left,
                                label = rawData(stringResource(R.string.financial_transaction_label)),
                                description = rawData(stringResource(R.string.financial_transaction_description))
                            ),
                            trailingProperties = DSContent.Properties(
                                alignment = DSLabel.Alignment.Right,
                                label = rawData(""),
                                leftIcon = DSIcon.Properties(
                                    size = DSIcon.Size.XL,
                                    icon = DSIcons.Finance.currencyDollar
                                )
                            )
                        ),
                        state = DSSuperRadioGroup.SuperRadioInput.State()
                    )
                ),
                orientation = Orientation.Vertical,
            ),
            onSelected = { _, _ ->
                onMoreBanksClick.invoke()
            }
        )
    }
}
