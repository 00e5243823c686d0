package com.ralvorio.home.categorized.ui.category

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.model.HomeCardViewModel
import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.home.categorized.domain.model.HomeSubcategory
import com.ralvorio.home.categorized.domain.model.types.slotTypes
import com.ralvorio.home.categorized.domain.viewmodel.HomeCardViewModelResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/// Base ViewModel for home category screens.
///
/// Subclasses declare which cards appear via [cardTypes] and may extend
/// [displayedCardTypes] if they need custom slot rendering.
abstract class BaseHomeCategoryViewModel(
    val category: HomeCategory,
    productRepository: ProductRepository,
    scope: CoroutineScope,
    protected val cardViewModelResolver: HomeCardViewModelResolver,
) : HomeCategoryViewModel {

    val state = MutableStateFlow(HomeCategoryState.Initial)
    val cards = MutableStateFlow<List<HomeCardViewModel<*>>>(emptyList())
    val subcategory = MutableStateFlow<HomeSubcategory?>(null)

    init {
        // collectLatest cancels an unfinished card build when products or the subcategory change.
        // The subcategory starts null, so the first product emission passes straight through.
        scope.launch {
            productRepository.getLoadableProducts()
                .combine(subcategory) { products, sub -> products to sub }
                .collectLatest { (products, sub) -> handleInputs(products, sub) }
        }
    }

    private suspend fun handleInputs(
        products: Loadable<EnrolledProducts>,
        subcategory: HomeSubcategory?,
    ) = when (products) {
        is Loadable.Initial -> updateState(HomeCategoryState.Initial)
        is Loadable.Loading -> { cards.value = emptyList(); updateState(HomeCategoryState.Loading) }
        is Result.Success -> {
            // Cards are published before Loaded, so a collector reacting to Loaded already sees
            // the new list.
            buildAndRenderCards(products.data, subcategory)
            updateState(HomeCategoryState.Loaded)
        }
        is Result.Failure -> { cards.value = emptyList(); updateState(HomeCategoryState.Error) }
    }

    open suspend fun buildAndRenderCards(
        products: EnrolledProducts,
        subcategory: HomeSubcategory?,
    ) {
        val products = products.products
        // A type with no required products passes Gate 1, and one with a list needs any single
        // listed product. A null subcategory or an empty binding list skips Gate 2.
        val visibleCardTypes = cardTypes
            .filter { type ->
                // Gate 1: product requirement
                if (type.requiredProducts.isNotEmpty() &&
                    type.requiredProducts.none { it in products }
                ) return@filter false
                // Gate 2: subcategory restriction
                if (subcategory != null &&
                    type.availableInSubcategories.isNotEmpty() &&
                    subcategory.title !in type.availableInSubcategories
                ) return@filter false
                true
            }

        // The highest-priority visible type from displayedCardTypes, or null when none is visible or the
        // list is empty.
        val cardSlot = displayedCardTypes.firstOrNull { it in visibleCardTypes }
        // The slotTypes placeholder takes cardSlot's place and cardSlot drops from its own spot.
        // For example, visible [slotTypes, A, B] with displayedCardTypes [B] gives [B, A]. With no
        // cardSlot the placeholder is dropped.
        val finalCards = if (visibleCardTypes.contains(HomeCardType.slotTypes)) {
            visibleCardTypes.mapNotNull { type ->
                when (type) {
                    HomeCardType.slotTypes -> cardSlot
                    cardSlot -> null
                    else -> type
                }
            }
        } else {
            visibleCardTypes.toList()
        }

        // Types the resolver returns null for are left out.
        cards.value = finalCards.mapNotNull { cardViewModelResolver.resolve(it) }
    }

    /// Classes implement this and return a curated list of card types, which
    /// will be filtered by product requirements and subcategory bindings.
    protected abstract val cardTypes: List<HomeCardType>

    /// Classes can optionally override this to provide an exhaustive,
    /// prioritized list of card types to be used in the event of any cards
    /// being slotted in.
    ///
    /// The first entry in this list that exists in the regular card types list
    /// will be slotted in place of any generic card types value, and removed
    /// from its own position.
    protected open val displayedCardTypes: List<HomeCardType> = emptyList()

    fun updateState(state: HomeCategoryState) {
        if (this.state.value == state) {
            return
        }
        this.state.value = state
    }
}
