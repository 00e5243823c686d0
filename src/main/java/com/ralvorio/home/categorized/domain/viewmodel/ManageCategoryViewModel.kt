/*
 * Manage category view model in the home dependency scope; it forwards its repository, coroutine
 * scope and card resolver to the shared base with the Manage category, and its card type lists are
 * empty.
 */
package com.ralvorio.home.categorized.domain.viewmodel

import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.home.categorized.ui.category.BaseHomeCategoryViewModel
import com.ralvorio.home.di.HomeScope
import kotlinx.coroutines.CoroutineScope

@HomeScope
class ManageCategoryViewModel
    constructor(
        productRepository: ProductRepository,
        scope: CoroutineScope,
        cardViewModelResolver: HomeCardViewModelResolver,
    ) : BaseHomeCategoryViewModel(
            category = HomeCategory.Manage,
            productRepository = productRepository,
            scope = scope,
            cardViewModelResolver = cardViewModelResolver,
        ) {
        override val cardTypes: List<HomeCardType> = emptyList()
        // Declared after cardTypes because Kotlin runs property initializers in declaration order.
        override val displayedCardTypes: List<HomeCardType> = cardTypes
    }
