/*
 * Renders one titled block of text: a title label in the medium label style over a description in
 * the medium text style, stacked in a column and spaced by the global xSmall token.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Both parameters are string resource ids resolved through resourceData, and the modifier applies
 * only to the outer column.
 */
@Composable
internal fun JarClosureSection(
    @StringRes title: Int,
    @StringRes description: Int,
    modifier: Modifier = Modifier
) {
    // Start alignment keeps both labels flush to the start edge whatever their widths.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.xSmall),
        horizontalAlignment = Alignment.Start
    ) {
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(title),
                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium)
            )
        )
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(description),
                typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium)
            )
        )
    }
}
