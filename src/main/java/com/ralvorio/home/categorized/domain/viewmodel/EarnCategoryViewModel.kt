/*
 * Earn category view model in the home dependency scope; it hands its repository, coroutine scope
 * and card resolver to the shared base along with the Earn category, and declares no card types.
 */
package com.ralvorio.home.categorized.domain.viewmodel

import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.home.categorized.ui.category.BaseHomeCategoryViewModel
import com.ralvorio.home.di.HomeScope
import kotlinx.coroutines.CoroutineScope

@HomeScope
class EarnCategoryViewModel
    constructor(
        productRepository: ProductRepository,
        scope: CoroutineScope,
        cardViewModelResolver: HomeCardViewModelResolver,
    ) : BaseHomeCategoryViewModel(
            category = HomeCategory.Earn,
            productRepository = productRepository,
            scope = scope,
            cardViewModelResolver = cardViewModelResolver,
        ) {
        override val cardTypes: List<HomeCardType> = emptyList()
        // Kept below cardTypes because property initializers run in declaration order.
        override val displayedCardTypes: List<HomeCardType> = cardTypes
    }
