/*
 * Adds a fixed vertical gap of the design system's large spacing. Because its receiver is
 * LazyItemScope, it can only be called from inside a lazy list item.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

@Composable
private fun LazyItemScope.drawEarningsSpacer() {
    Spacer(modifier = Modifier.height(DS.spacing.gap.large))
}
