package com.ralvorio.home.categorized.ui.category

/// Default no-op implementation.
object NoOpHomeCategoryLoadingAnalytics : HomeCategoryLoadingAnalytics
