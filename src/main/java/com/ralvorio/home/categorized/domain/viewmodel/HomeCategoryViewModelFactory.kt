package com.ralvorio.home.categorized.domain.viewmodel

/**
 * Factory for category-specific ViewModels (Earn, Manage, Grow).
 */
interface HomeCategoryViewModelFactory
