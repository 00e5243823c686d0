package com.ralvorio.settings.statementsandlegal.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R

// Title label shown in the page header of the statements and legal screen
val StatementsAndLegalScreenHeaderLabel: @Composable DS.() -> Unit = {
    Label(
        DSLabel.Properties(
            stringData(R.string.settings_statements_and_legal)
        ),
    )
}
