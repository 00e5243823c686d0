/*
 * Names the states BaseHomeCategoryViewModel sets as products load, succeed (Loaded) or fail
 * (Error).
 */
package com.ralvorio.home.categorized.ui.category

enum class HomeCategoryState { Initial, Loading, Loaded, Error }
