/*
 * Draws a horizontally scrolling row of cashback-offer category chips and works out the new filter
 * selection when one is tapped. The caller owns the selection: FilterSection reads
 * selectedFilters, and each chip's click hands a freshly built list to onUpdateFilters, so chips
 * only change look once the caller passes that list back in. FilterChip shows selected styling
 * when any of its types is selected, and widens shorter labels by their measured width gap to the
 * "Grocery" label. toggleFilter adds or removes a single type.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.details.compose.primaryColor
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun FilterSection(
    availableTypes: List<DomainCashbackOfferLocationType>,
    selectedFilters: List<DomainCashbackOfferLocationType>,
    onUpdateFilters: (List<DomainCashbackOfferLocationType>) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = DS.spacing.scale.large)
            .padding(horizontal = DS.spacing.scale.extraSmall)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
    ) {
        // This return sits inside the inline Row content, so it leaves FilterSection itself: with
        // exactly one available type the padded Row is still emitted but holds no chips. An empty
        // availableTypes does not stop here and draws only the leading spacer.
        if (availableTypes.size == 1) return

        // A leading spacer plus the trailing spacer after each chip gives an even gap at both ends
        // of the scrolled row.
        Spacer(modifier = Modifier.width(DS.spacing.scale.large))

        // Each chip appears only when its type is available; this one toggles GAS_STATION alone
        // through toggleFilter.
        if (availableTypes.contains(DomainCashbackOfferLocationType.GAS_STATION)) {
            FilterChip(
                unselectedIconRes = R.drawable.ic_filter_gas_unselected,
                selectedIconRes = R.drawable.ic_filter_gas_selected,
                label = "Gas",
                types = listOf(DomainCashbackOfferLocationType.GAS_STATION),
                selectedFilters = selectedFilters,
                onClick = { onUpdateFilters(toggleFilter(DomainCashbackOfferLocationType.GAS_STATION, selectedFilters)) },
                modifier = Modifier
            )
            Spacer(modifier = Modifier.width(DS.spacing.scale.large))
        }

        if (availableTypes.contains(DomainCashbackOfferLocationType.RESTAURANT)) {
            FilterChip(
                unselectedIconRes = R.drawable.ic_filter_dining_unselected,
                selectedIconRes = R.drawable.ic_filter_dining_selected,
                label = "Dining",
                types = listOf(DomainCashbackOfferLocationType.RESTAURANT),
                selectedFilters = selectedFilters,
                onClick = { onUpdateFilters(toggleFilter(DomainCashbackOfferLocationType.RESTAURANT, selectedFilters)) },
                modifier = Modifier
            )
            Spacer(modifier = Modifier.width(DS.spacing.scale.large))
        }

        // One chip stands for two types and is shown when either of them is available.
        if (availableTypes.contains(DomainCashbackOfferLocationType.GROCERY) ||
            availableTypes.contains(DomainCashbackOfferLocationType.CONVENIENCE_STORE)
        ) {
            val groceryTypes = listOf(
                DomainCashbackOfferLocationType.GROCERY,
                DomainCashbackOfferLocationType.CONVENIENCE_STORE
            )
            // The click toggles both grocery types as a group: if either one is selected, both are
            // removed, otherwise both are appended. For example, [GAS_STATION, GROCERY] becomes
            // [GAS_STATION], and [GAS_STATION] becomes [GAS_STATION, GROCERY, CONVENIENCE_STORE],
            // even when only one of the two is available.
            FilterChip(
                unselectedIconRes = R.drawable.ic_filter_grocery_unselected,
                selectedIconRes = R.drawable.ic_filter_grocery_selected,
                label = "Grocery",
                types = groceryTypes,
                selectedFilters = selectedFilters,
                onClick = {
                    onUpdateFilters(
                        if (selectedFilters.any { it in groceryTypes }) {
                            selectedFilters.filterNot { it in groceryTypes }
                        } else {
                            selectedFilters + groceryTypes
                        }
                    )
                },
                modifier = Modifier
            )
            Spacer(modifier = Modifier.width(DS.spacing.scale.large))
        }
    }
}

@Composable
fun FilterChip(
    @DrawableRes unselectedIconRes: Int,
    @DrawableRes selectedIconRes: Int,
    label: String,
    types: List<DomainCashbackOfferLocationType>,
    selectedFilters: List<DomainCashbackOfferLocationType>,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(24.dp)
    // True as soon as any one of the chip's types is selected, so the grocery chip lights up when
    // only CONVENIENCE_STORE is in the selection.
    val isSelected = selectedFilters.any { it in types }
    val backgroundColor =
        if (isSelected) primaryColor else Color.White.copy(alpha = 0.75f)

    // Extra horizontal padding: width of the "Grocery" label minus the width of this label.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val textStyle = LocalTextStyle.current
    // Keyed on label only, so a later change to density or text style keeps the old value. The
    // pixel difference becomes dp through the current density: a 30px gap at density 2 gives 15dp.
    val paddingValue = remember(label) {
        if (label == "Grocery") {
            0.dp
        } else {
            val largestTextWidth = textMeasurer.measure(text = "Grocery", style = textStyle).size.width
            val labelWidth = textMeasurer.measure(text = label, style = textStyle).size.width
            with(density) { (largestTextWidth - labelWidth).toDp() }
        }
    }

    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .shadow(elevation = 12.dp, shape = shape, clip = true)
            .background(color = backgroundColor, shape = shape)
            .padding(horizontal = 24.dp + paddingValue, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = if (isSelected) {
                    selectedIconRes
                } else {
                    unselectedIconRes
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(22.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(DS.spacing.scale.small))
        DS.Label(
            DSLabel.Properties(
                stringData = label.rawData(),
                typography = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Small
                ),
                color = if (isSelected) colorDataRaw(Color.White, 1f) else null
            )
        )
    }
}

/**
 * Removes every occurrence of type if it is present, otherwise appends it at the end. For example,
 * [GAS_STATION] with RESTAURANT gives [GAS_STATION, RESTAURANT], and the same call on that result
 * gives [GAS_STATION] back.
 */
fun toggleFilter(
    type: DomainCashbackOfferLocationType,
    selectedFilters: List<DomainCashbackOfferLocationType>
): List<DomainCashbackOfferLocationType> {
    return if (selectedFilters.contains(type)) {
        selectedFilters.filterNot { it == type }
    } else {
        selectedFilters + type
    }
}
