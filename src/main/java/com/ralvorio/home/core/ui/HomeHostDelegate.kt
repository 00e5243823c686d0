/*
 * Implements HomeHostContract, taking a tab selection callback as a plain constructor parameter.
 */
package com.ralvorio.home.core.ui

import com.ralvorio.home.categorized.domain.model.HomeNavigationTab

internal class HomeHostDelegate(
    onTabSelection: (HomeNavigationTab) -> Unit,
) : HomeHostContract
