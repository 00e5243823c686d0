/*
 * Emits a Spacer whose height is the design system's large gap. As a LazyItemScope extension, it
 * can only be called inside a lazy list item's content.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

@Composable
private fun LazyItemScope.drawSpacer() {
    Spacer(modifier = Modifier.height(DS.spacing.gap.large))
}
