/*
 * Draws the activity filter sheet with Jetpack Compose: a header with a close button and a centred
 * title, then one selectable row per filter option. ActivityFilterView collects the view model's
 * UI state and passes its option list and migration flag down to FilterOptionList, which builds a
 * FilterOptionItem for each option. Taps go back to the caller through onFilterOptionSelect and
 * onCloseClick. The rows keep no selection state of their own, so their radio marks follow the
 * selected value passed down.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.R.string
import com.ralvorio.accountactivity.viewmodels.ActivityFilterViewModel
import com.ralvorio.core.design.compose.ui.component.RalvorioRadioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.data.accountactivity.models.DomainFilterType

@Composable
internal fun ActivityFilterView(
    activityFilterViewModel: ActivityFilterViewModel,
    onFilterOptionSelect: (DomainFilterType) -> Unit,
    selectedFilterType: DomainFilterType?,
    onCloseClick: () -> Unit,
) {
    // collectAsState recomposes this view on each emission, so the option list and the migration
    // flag always reflect the latest UI state.
    val activityFilterUiState by activityFilterViewModel.activityFilterUiState.collectAsState()
    // rememberSaveable keeps the first selectedFilterType across recomposition and configuration
    // changes, and later values of the parameter do not replace it. Nothing here writes the state,
    // so the mark stays on the initial value. The !! throws NullPointerException when the caller
    // passes null.
    val selectedValue by rememberSaveable {
        mutableStateOf(selectedFilterType!!)
    }
    FilterOptionList(
        activityFilterUiState.filterOptions,
        selectedValue,
        onFilterOptionSelected = onFilterOptionSelect,
        onCloseClick = onCloseClick,
        isMigrated = activityFilterUiState.isMigratedCashoutLinkUser
    )
}

@Composable
internal fun FilterOptionItem(
    optionItem: DomainFilterType,
    isSelectedItem: Boolean,
    onFilterOptionSelect: (DomainFilterType) -> Unit,
    isMigrated: Boolean
) {
    // The whole 64 dp row takes the click, so a tap on the label or the blank space reports the
    // same option as a tap on the radio button.
    Row(
        modifier =
        Modifier
            .testTag("ralvorioFilterOptionViewTestTag")
            .height(64.dp)
            .fillMaxWidth()
            .clickable { onFilterOptionSelect(optionItem) }
            .padding(horizontal = RalvorioTheme.dimensions.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each listed type maps to a string resource. Any other enum value falls to the else
        // branch and shows an empty label.
        RalvorioText(
            text = when (optionItem) {
                DomainFilterType.ALL -> stringResource(string.activity_filter_all)
                DomainFilterType.REPAYMENT -> stringResource(string.activity_filter_repayment)
                DomainFilterType.EARNINGS -> stringResource(string.activity_filter_earnings)
                DomainFilterType.TRANSFERIN -> stringResource(string.activity_filter_transfer_in)
                DomainFilterType.TRANSFEROUT -> if (isMigrated) { // Migrated cash-out link users see a different label.
                    stringResource(string.activity_filter_migrated_transfer_out)
                } else {
                    stringResource(string.activity_filter_transfer_out)
                }
                DomainFilterType.CARDTRANSACTION -> stringResource(string.activity_filter_card_transaction)
                DomainFilterType.CASHOUTLINKTRANSFEROUT -> stringResource(string.account_activity_cashout_link_transfer_type)
                else -> {
                    ""
                }
            },
            style = RalvorioTypography.BodyM,
            color = RalvorioTheme.colors.textPrimary
        )
        // The weighted spacer takes all the width left over, which pushes the radio button to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        // A null onClick leaves clicks to the row's clickable. The button is drawn selected only
        // for the option equal to the current selection.
        RalvorioRadioButton(
            selected = isSelectedItem,
            onClick = null,
        )
    }
}

@Composable
private fun FilterOptionList(
    filterOptionList: List<DomainFilterType>,
    selectedFilterOption: DomainFilterType,
    onFilterOptionSelected: (DomainFilterType) -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    isMigrated: Boolean
) {
    Column(
        modifier = Modifier
            .semantics {
                // Exposing test tags as resource ids lets UI automation tools find the row test
                // tag by id.
                testTagsAsResourceId = true
            }
    ) {
        // The close button and the title share one 64 dp Box, aligned to the start and to the
        // centre. This keeps the title centred across the full width whatever the button's size.
        Box(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
        ) {
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.padding(start = RalvorioTheme.dimensions.paddingXSmall).align(Alignment.CenterStart)
            ) {
                Icon(
                    imageVector = RalvorioTheme.iconsDesign.close,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            RalvorioText(
                text = stringResource(R.string.activity_filter_option_title),
                style = RalvorioTypography.H3,
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
        // Rows follow the order of the UI state's list. Selection is compared by equality, so no
        // row is marked when the selected value is absent from the list.
        filterOptionList.forEach { filterOptionItem ->
            FilterOptionItem(
                optionItem = filterOptionItem,
                isSelectedItem = filterOptionItem == selectedFilterOption,
                onFilterOptionSelect = onFilterOptionSelected,
                isMigrated = isMigrated
            )
        }
    }
}
