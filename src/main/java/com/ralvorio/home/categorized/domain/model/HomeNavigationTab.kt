/*
 * Lists four navigation tabs, declared as Home, Discover, Activity, Settings.
 */
package com.ralvorio.home.categorized.domain.model

enum class HomeNavigationTab {
  Home,
  Discover,
  Activity,
  Settings,
}
