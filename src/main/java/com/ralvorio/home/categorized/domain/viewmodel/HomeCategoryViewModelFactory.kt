package com.ralvorio.home.categorized.domain.viewmodel

import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.home.categorized.ui.category.HomeCategoryViewModel

/**
 * Factory for category-specific ViewModels (Earn, Manage, Grow).
 */
fun interface HomeCategoryViewModelFactory {
    fun create(category: HomeCategory): HomeCategoryViewModel
}
