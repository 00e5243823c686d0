package com.ralvorio.unifiedpayrouter.speedselection.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS

/**
 * Public handle on the internal pageHeaderContent, so other modules can use it.
 */
public val pageHeaderLambda: @Composable DS.() -> Unit = pageHeaderContent
