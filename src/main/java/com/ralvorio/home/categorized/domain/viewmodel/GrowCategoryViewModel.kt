/*
 * Grow category view model in the home dependency scope; it passes its repository, coroutine scope
 * and card resolver to the shared base together with the Grow category, and lists no card types.
 */
package com.ralvorio.home.categorized.domain.viewmodel

import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.home.categorized.ui.category.BaseHomeCategoryViewModel
import com.ralvorio.home.di.HomeScope
import kotlinx.coroutines.CoroutineScope

@HomeScope
class GrowCategoryViewModel
    constructor(
        productRepository: ProductRepository,
        scope: CoroutineScope,
        cardViewModelResolver: HomeCardViewModelResolver,
    ) : BaseHomeCategoryViewModel(
            category = HomeCategory.Grow,
            productRepository = productRepository,
            scope = scope,
            cardViewModelResolver = cardViewModelResolver,
        ) {
        override val cardTypes: List<HomeCardType> = emptyList()
        // Must stay after cardTypes, since property initializers run in the order they are
        // declared.
        override val displayedCardTypes: List<HomeCardType> = cardTypes
    }
