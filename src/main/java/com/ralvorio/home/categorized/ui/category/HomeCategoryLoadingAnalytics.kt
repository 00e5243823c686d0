/*
 * Declares a memberless interface; NoOpHomeCategoryLoadingAnalytics implements it without adding
 * members.
 */
package com.ralvorio.home.categorized.ui.category

interface HomeCategoryLoadingAnalytics
