package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Wraps a preview in the design-system theme, so the DS tokens the previewed content reads are
 * provided.
 */
@Composable
internal fun DevelopmentPreview(content: @Composable () -> Unit) {
    DS.DesignSystemTheme(content = content)
}
