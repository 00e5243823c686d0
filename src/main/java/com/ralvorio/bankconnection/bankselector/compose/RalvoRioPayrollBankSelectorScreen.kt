/*
 * Renders the bank selector screen in Compose from the state flow of a BankSelectorViewModel. It
 * shows a centered loader in the Loading state and a scrolling page in the Data state. That page
 * has a header, a two-column grid of bank logo chips, an option to see more banks, and an option
 * to add an account manually. Each user action is passed back to the view model through method
 * references. The only local state is a flag that shows or hides the manual-account confirmation
 * bottom sheet, which is drawn after the page column.
 */
package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel
import com.ralvorio.bankconnection.bankselector.BankSelectorViewState
import com.ralvorio.data.bankconnection.models.BankModel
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
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofPainter
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Main Compose UI for the bank selector screen.
 * Shows a loader while loading and the bank list once data is available.
 */
@Composable
fun BankSelectorContent(viewModel: BankSelectorViewModel) {
    // Starts from null rather than a default state, so nothing is drawn until the view model's
    // flow emits its first value.
    val viewState by viewModel.state.collectAsState(null)

    // A null state returns early and leaves the composition empty, so only a real emission picks a
    // branch.
    when (val state = viewState ?: return) {
        is BankSelectorViewState.Loading -> LoadingState()
        is BankSelectorViewState.Data ->
            Success(
                banks = state.banks,
                onBankClick = viewModel::bankSelected,
                onMoreBanks = viewModel::onMoreBanksClicked,
                onRetry = viewModel::onRetry,
                onManual = viewModel::onManual,
                onClose = viewModel::onClose,
                onBack = viewModel::onBackClicked
            )
    }
}

/**
 * Stateless apart from the sheet flag: every action goes out through the given callbacks, and the
 * banks list is drawn in its given order.
 */
@Composable
internal fun Success(
    banks: List<BankModel>,
    onBankClick: (BankModel) -> Unit,
    onMoreBanks: () -> Unit,
    onRetry: () -> Unit,
    onManual: () -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit
) {
    // Plain remember, not rememberSaveable, so the sheet closes again if the composition is
    // rebuilt, for example after a configuration change.
    val isManualAccountSheetVisible = remember { mutableStateOf(false) }

    Column(modifier = Modifier) {
        HeaderSection(onBack)

        // The whole page scrolls as one list, and the bank grid sits inside it as a single item,
        // which is why the grid needs a bounded height.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = DS.spacing.gap.large)
        ) {
            item {
                BankGridSection(banks, onBankClick)
            }

            item {
                FinancialAccountOption(onMoreBanks)
            }
            item {
                // Calls onManual first and then opens the confirmation sheet, so the view model
                // hears about the tap before the sheet is shown.
                ManualAccountOption(
                    onManual = {
                        onManual()
                        isManualAccountSheetVisible.value = true
                    }
                )
            }
        }
    }

    // Drawn outside the Column so it overlays the page. The three lambdas are passed by position,
    // and each one clears the visibility flag first.
    ManualAccountConfirmationBottomSheet(
        isManualAccountSheetVisible.value,
        {
            isManualAccountSheetVisible.value = false
            // Forwards to onClose only after the flag is cleared, so the sheet is already hidden
            // when the close is handled.
            onClose()
        },
        {
            isManualAccountSheetVisible.value = false
            // Hides the sheet and then asks the view model to retry.
            onRetry()
        },
        { isManualAccountSheetVisible.value = false }
    )
}

/**
 * Shows one radio row with a bank icon. Choosing it ignores both selection arguments and just
 * calls onMoreBanks.
 */
@Composable
private fun FinancialAccountOption(onMoreBanks: () -> Unit) {
    DS.SuperRadioGroup(
        properties = DSSuperRadioGroup.Properties(
            inputs = listOf(
                DSSuperRadioGroup.RadioInput(
                    properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                        contentProperties = DSContent.Properties(
                            label = stringResource(2131952870).rawData(),
                            alignment = DSLabel.Alignment.Left
                        ),
                        trailingProperties = DSContent.Properties(
                            label = "".rawData(),
                            leftIcon = DSIcon.Properties(
                                icon = DSIcons.Finance.bank,
                                size = DSIcon.Size.XL
                            ),
                            alignment = DSLabel.Alignment.Right
                        )
                    ),
                    state = DSSuperRadioGroup.SuperRadioInput.State()
                )
            ),
            orientation = Orientation.Vertical
        ),
        modifier = Modifier.padding(horizontal = DS.spacing.y.large, vertical = DS.spacing.y.small),
        onSelected = { _, _ -> onMoreBanks() }
    )
}

@Composable
internal fun SubtitleSection() {
    // Uses a fixed 32dp top gap instead of a spacing token, while the other sides use the large
    // gap token.
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            label = stringResource(2131952869).rawData()
        ),
        modifier = Modifier
            .padding(
                start = DS.spacing.gap.large,
                top = 32.dp,
                end = DS.spacing.gap.large,
                bottom = DS.spacing.gap.large
            )
    )
}

/**
 * Shows a large heading with an 78dp top gap, then a single radio row with an edit icon whose
 * selection calls onManual.
 */
@Composable
private fun ManualAccountOption(onManual: () -> Unit) {
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            label = stringResource(2131952868).rawData()
        ),
        modifier = Modifier
            .padding(
                start = DS.spacing.gap.large,
                top = 78.dp,
                end = DS.spacing.gap.large,
                bottom = DS.spacing.gap.small
            )
    )
    DS.SuperRadioGroup(
        properties = DSSuperRadioGroup.Properties(
            inputs = listOf(
                DSSuperRadioGroup.RadioInput(
                    properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                        contentProperties = DSContent.Properties(
                            label = stringResource(2131952867).rawData(),
                            alignment = DSLabel.Alignment.Left
                        ),
                        trailingProperties = DSContent.Properties(
                            label = "".rawData(),
                            leftIcon = DSIcon.Properties(
                                icon = DSIcons.General.edit,
                                size = DSIcon.Size.XL
                            ),
                            alignment = DSLabel.Alignment.Right
                        )
                    ),
                    state = DSSuperRadioGroup.SuperRadioInput.State()
                )
            ),
            orientation = Orientation.Vertical
        ),
        modifier = Modifier.padding(horizontal = DS.spacing.y.large, vertical = DS.spacing.y.small),
        onSelected = { _, _ -> onManual() }
    )
}

@Composable
private fun HeaderSection(onBack: () -> Unit) {
    // A back chevron sits at the start and a close icon at the end, and both call the same onBack
    // callback. The middle slot is left empty.
    DS.PageHeader(
        startContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.Arrows.chevronLeft,
                        context = Context.Standalone
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBack
            )
        },
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        context = Context.Standalone
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBack
            )
        },
        middleContent = {}
    )
}

@Composable
internal fun BankGridSection(
    banks: List<BankModel>,
    onBankClick: (BankModel) -> Unit
) {
    // Upper bound for the nested grid: 200dp per row of two banks, plus one extra row.
    val gridHeight = (banks.size / 2 + 1) * 200
    // A lazy grid inside a LazyColumn with an unbounded max height fails at measure time, so
    // heightIn(max) gives it a finite bound. For example, 5 banks give (5/2 + 1) × 200 = 600dp,
    // and an empty list still gives 200dp.
    LazyVerticalGrid(
        modifier = Modifier
            .heightIn(max = gridHeight.dp),
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(horizontal = DS.spacing.y.large, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.y.small),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.y.small)
    ) {
        // Items are addressed by index with no key, so after the list changes, remembered values
        // follow position, not bank identity.
        items(banks.size) { index ->
            val item = banks[index]
            // Coil loads each logo asynchronously from imageUrl, with a crossfade once the image
            // arrives. The painter is remembered per grid position.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .crossfade(true)
                    .build()
            )
            // Size.Fill lets each chip stretch across its grid cell, which is one half of the
            // width between the paddings.
            DS.BankChip(
                properties = DSBankChip.Properties(
                    size = DSBankChip.Size.Fill,
                    imageData = painter.ofPainter()
                ),
                onClick = remember(onBankClick, item) { { onBankClick(item) } }
            )
        }
    }
}

@Composable
internal fun LoadingState() {
    // fillMaxWidth followed by wrapContentSize(Center) keeps the loader at its own size and
    // centers it horizontally across the full width.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large
            )
        )
    }
}
