/*
 * Call-to-action state, disabled and without an icon by default.
 */
package com.ralvorio.cashout.tip.nodefault.ui

import com.ralvorio.design_system.components.content.icon.DSIcon

data class TipDialCtaViewState(
    val enabled: Boolean = false,
    val icon: DSIcon.Properties? = null,
)
