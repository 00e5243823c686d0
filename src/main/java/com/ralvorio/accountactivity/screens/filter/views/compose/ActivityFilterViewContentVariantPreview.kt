/*
 * Renders the same centered column of FilterOptionItem rows as the other activity filter preview
 * but passes isMigrated true, so the two previews differ only in that flag.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.accountactivity.models.DomainFilterType

/**
 * Preview listing every filter option, with [DomainFilterType.ALL] checked
 * and the last option flag set.
 */
@Preview
@Composable
private fun ActivityFilterViewContentVariant() {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Each DomainFilterType constant gives one row in declaration order; since the selection
    // callback is empty, the checked row always stays ALL.
    DomainFilterType.values().forEach { filterType ->
      FilterOptionItem(
        optionItem = filterType,
        isSelectedItem = filterType == DomainFilterType.ALL,
        onFilterOptionSelect = {},
        isMigrated = true
      )
    }
  }
}
