/*
 * Maps each HomeNavigationTab to its icon, its title string resource and a fixed tracking name.
 * Each mapping is an exhaustive when with no else branch, so adding a tab means adding a case to
 * all three.
 */
package com.ralvorio.home.categorized.ui.model

import androidx.annotation.StringRes
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.home.R
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab

fun HomeNavigationTab.icon(): ImageData {
    return when (this) {
        HomeNavigationTab.Home -> DSIcons.Navigation.home
        // The Discover tab uses the general plus icon rather than an icon from the navigation set.
        HomeNavigationTab.Discover -> DSIcons.General.plus
        HomeNavigationTab.Activity -> DSIcons.Navigation.activity
        HomeNavigationTab.Settings -> DSIcons.Navigation.hamburger
    }
}

@StringRes
fun HomeNavigationTab.titleRes(): Int {
    return when (this) {
        HomeNavigationTab.Home -> R.string.home
        HomeNavigationTab.Discover -> R.string.discover
        HomeNavigationTab.Activity -> R.string.activity
        HomeNavigationTab.Settings -> R.string.settings
    }
}

/**
 * These names are literal strings with a NavigationTab. prefix and are not built from the tab's
 * name, so renaming a tab does not change them.
 */
fun HomeNavigationTab.trackingName(): String {
    return when (this) {
        HomeNavigationTab.Home -> "NavigationTab.Home"
        HomeNavigationTab.Discover -> "NavigationTab.Discover"
        HomeNavigationTab.Activity -> "NavigationTab.Activity"
        HomeNavigationTab.Settings -> "NavigationTab.Settings"
    }
}
