package com.ralvorio.savings.intro.screens

import com.ralvorio.savings.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

// Sheet content showing a single label
internal val SheetLabel: @Composable DS.() -> Unit = {
    DS.Label(properties = DSLabel.Properties(stringData = resourceData(R.string.hysa_intro_checklist_bullet)))
}
