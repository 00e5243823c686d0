/*
 * Two display composables: one credit alert shown as a stacked title, date and company, and a
 * header icon button built from design-system properties, with its icon and click action taken
 * from the given data.
 */
package com.ralvorio.debitcard.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.creditmonitoring.data.CreditAlert
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.support.survey.compose.HeaderButtonData

@Composable
fun CreditAlertLineItem(creditAlert: CreditAlert) {
    // Items are stacked top to bottom and start-aligned; the bottom padding spaces consecutive
    // alerts apart, and the two later lines add their own extra-small top gap.
    Column(
        modifier = Modifier.padding(bottom = RalvorioTheme.dimens.paddingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RalvorioText(
            text = creditAlert.title,
            typography = RalvorioTypography.BodyS,
            color = RalvorioTheme.colors.contentPrimary,
        )
        // The date is printed as the string it holds, with no formatting, in a smaller tertiary
        // style.
        RalvorioText(
            modifier = Modifier.padding(top = RalvorioTheme.dimens.paddingXSmall),
            text = creditAlert.date,
            typography = RalvorioTypography.BodyXs,
            color = RalvorioTheme.colors.contentTertiary,
        )
        // Company uses the H3 style, unlike the body styles above.
        RalvorioText(
            modifier = Modifier.padding(top = RalvorioTheme.dimens.paddingXSmall),
            text = creditAlert.company,
            typography = RalvorioTypography.H3,
            color = RalvorioTheme.colors.contentPrimary,
        )
    }
}

@Composable
fun HeaderButton(
    data: HeaderButtonData,
) {
    // Size, hierarchy and icon colour are fixed; only icon and onClick vary with data, and a
    // default State is built each time this recomposes.
    DS.IconButton(
        properties = DSIconButton.Properties(
            size = DSButton.Size.Medium,
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = data.icon,
            ),
            iconColorOverride = IconColorOverride.AssetColor,
        ),
        state = DSIconButton.State(),
        onClick = data.onClick,
    )
}
