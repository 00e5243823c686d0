/*
 * Defines a composable header, run with the DS theme as receiver, that shows one string resource
 * as a large base label through the design system's Label component.
 */
package com.ralvorio.settings.closeaccount.survey.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

val pageHeaderLambda: @Composable DS.() -> Unit = {
    DS.Label(properties = DSLabel.Properties(
            stringData = resourceData(2131953207),
            typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Large)
        )
    )
}
