package com.ralvorio.design_system.preview

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/** Wraps preview content in the design-system theme, so DS tokens resolve inside it. */
@Composable
fun DSPreview(content: @Composable () -> Unit) = DS.DesignSystemTheme(content = content)
