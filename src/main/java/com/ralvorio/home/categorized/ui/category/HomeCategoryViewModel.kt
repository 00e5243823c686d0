package com.ralvorio.home.categorized.ui.category

/// Base interface.
interface HomeCategoryViewModel
