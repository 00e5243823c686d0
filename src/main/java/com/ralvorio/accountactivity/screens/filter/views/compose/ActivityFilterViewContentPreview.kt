/*
 * Renders a design-time preview: a horizontally centered column with one FilterOptionItem per
 * DomainFilterType, all built with isMigrated false and an empty selection callback, so tapping a
 * row changes nothing.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.accountactivity.models.DomainFilterType

/**
 * Preview listing every filter option, with [DomainFilterType.ALL] checked.
 */
@Preview
@Composable
private fun ActivityFilterViewContent() {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // values() yields constants in declaration order, so rows appear in that order; only the row
    // equal to ALL gets isSelectedItem true.
    DomainFilterType.values().forEach { filterType ->
      FilterOptionItem(
        optionItem = filterType,
        isSelectedItem = filterType == DomainFilterType.ALL,
        onFilterOptionSelect = {},
        isMigrated = false
      )
    }
  }
}
