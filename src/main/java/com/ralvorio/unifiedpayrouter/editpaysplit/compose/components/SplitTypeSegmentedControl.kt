/*
 * Builds a two-option pill-shaped toggle that lets the user choose between a percent split and a
 * fixed-amount split. SplitTypeSegmentedControl owns no state: it reports taps through
 * onTypeSelect and highlights whichever option matches selectedType. Each option is drawn by
 * SegmentOption with a shared palette. The percent option can be switched off through
 * percentEnabled, and the fixed-amount option is always enabled.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType

/**
 * selectedType comes from the caller, so a tap has no visible effect until the caller passes the
 * new type back in.
 */
@Composable
fun SplitTypeSegmentedControl(
    selectedType: SplitType,
    onTypeSelect: (SplitType) -> Unit,
    modifier: Modifier = Modifier,
    percentEnabled: Boolean = true,
) {
    // The option that matches selectedType gets selectedColor behind it and unselectedColor for
    // its icon tint. Every other option has a transparent background and a textColor tint.
    val selectedColor = EditPaySplitColors.highlightColor
    val unselectedColor = DS.colors.text.primary.resolve().copy(alpha = 0.92f)
    val textColor = DS.colors.text.primary.resolve().copy(alpha = 0.76f)
    // This single pill shape is used for both the outer border and the outer background.
    val segmentedBackgroundColor = RoundedCornerShape(9999.dp)

    // The border is the primary text colour at 8% opacity. The xs padding insets the inner row
    // from the 48dp outer box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .border(
                width = DS.borderWidth.thin,
                color = DS.colors.text.primary.resolve().copy(alpha = 0.08f),
                shape = segmentedBackgroundColor,
            )
            .background(
                color = DS.colors.surface.primary.resolve(),
                shape = segmentedBackgroundColor,
            )
            .padding(DS.spacing.gap.xs),
    ) {
        // selectableGroup marks the two selectable options as one group for accessibility. Each
        // option has weight 1f, so the two share the width equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The click lambda checks percentEnabled again. SegmentOption also drops selectable
            // when the option is disabled, so a disabled percent option never calls onTypeSelect.
            SegmentOption(
                title = stringResource(R.string.edit_pay_split_percent_label),
                data = DSIcons.Finance.percent,
                selected = selectedType == SplitType.PERCENT,
                enabled = percentEnabled,
                selectedColor = selectedColor,
                unselectedColor = unselectedColor,
                textColor = textColor,
                onClick = { if (percentEnabled) onTypeSelect(SplitType.PERCENT) },
                modifier = Modifier.weight(1f),
            )
            SegmentOption(
                title = stringResource(R.string.edit_pay_split_fixed_amount_label),
                data = DSIcons.Finance.currencyDollarCircle,
                selected = selectedType == SplitType.FIXED_AMOUNT,
                enabled = true,
                selectedColor = selectedColor,
                unselectedColor = unselectedColor,
                textColor = textColor,
                onClick = { onTypeSelect(SplitType.FIXED_AMOUNT) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * A disabled option gets no click handling and is drawn at half opacity, but it can still be shown
 * as selected.
 */
@Composable
@JvmName("SegmentOption")
fun SegmentOption(
    title: String,
    data: ImageData,
    selected: Boolean,
    enabled: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // When the option is selected, unselectedColor tints the icon. When it is not selected,
    // textColor tints it.
    val backgroundColor = if (selected) selectedColor else Color.Transparent
    val contentColor = if (selected) unselectedColor else textColor
    // A disabled option is not selectable, so it still exposes its title to accessibility services.
    val accessibilityModifier =
        if (!enabled) {
            Modifier.semantics(mergeDescendants = false) {
                contentDescription = title
                role = Role.Button
            }
        } else {
            Modifier
        }

    // alpha comes before background in the chain, so the 0.5 fade on a disabled option also fades
    // its highlight. The inner padding keeps the touch area over the whole 36dp pill.
    Box(
        modifier = modifier
            .height(36.dp)
            .then(accessibilityModifier)
            .then(if (enabled) Modifier.selectable(selected = selected, onClick = onClick) else Modifier)
            .alpha(if (enabled) 1f else .5f)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(9999.dp),
            )
            .padding(
                horizontal = DS.spacing.gap.medium,
                vertical = DS.spacing.gap.xs,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the icon is tinted with contentColor. The label below receives no colour here.
            DS.Icon(
                DSIcon.Properties(
                    size = DSIcon.Size.XS,
                    context = Context.Standalone,
                    icon = data,
                    tintColor = colorDataRaw(contentColor, 1f),
                ),
            )
            // The title is wrapped as raw string data because it has already been resolved from
            // resources by the caller.
            DS.Label(
                DSLabel.Properties(
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                    stringData = title.rawData(),
                ),
            )
        }
    }
}
