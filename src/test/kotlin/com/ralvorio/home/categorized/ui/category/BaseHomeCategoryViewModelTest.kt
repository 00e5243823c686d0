package com.ralvorio.home.categorized.ui.category

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.model.HomeCardViewModel
import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.home.categorized.domain.model.HomeSubcategory
import com.ralvorio.home.categorized.domain.model.types.slotTypes
import com.ralvorio.home.categorized.domain.viewmodel.HomeCardViewModelResolver
import com.ralvorio.home.categorized.domain.viewmodel.ManageCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// The category view models over a product repository (the outside source of enrolled products); the card rules are
// checked through a small category that lists cards, since the shipped Earn/Grow/Manage list none yet.
class BaseHomeCategoryViewModelTest {

    private val products = MutableStateFlow<Loadable<EnrolledProducts>>(Loadable.Initial())
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, m, _ ->
        if (m.name == "getLoadableProducts") products else null
    } as ProductRepository

    private class Card(val id: String) : HomeCardViewModel<Unit>

    private fun type(id: String, requires: Set<ProductType> = emptySet(), subcategories: Set<String> = emptySet()) =
        HomeCardType(id, requires, subcategories, null)

    private inner class Listing(scope: CoroutineScope) : BaseHomeCategoryViewModel(
        HomeCategory.Manage, repository, scope,
        HomeCardViewModelResolver { t -> if (t.id == "unresolved") null else Card(t.id) },
    ) {
        override val cardTypes = listOf(
            HomeCardType.slotTypes, type("savings", setOf(ProductType.Savings)), type("bills", subcategories = setOf("Bills")),
            type("offers"), type("unresolved"),
        )
        override val displayedCardTypes = listOf(type("bills"), type("offers"))
    }

    private fun BaseHomeCategoryViewModel.ids() = cards.value.map { (it as Card).id }

    @Test
    fun manageCategoryFollowsTheProductsLoadingLoadedAndError() = runTest {
        val model = ManageCategoryViewModel(repository, backgroundScope, { null })
        products.value = Loadable.Loading(); runCurrent()
        assertEquals(HomeCategoryState.Loading, model.state.value)
        products.value = Result.Success(EnrolledProducts(setOf(ProductType.Savings))); runCurrent()
        assertEquals(HomeCategoryState.Loaded, model.state.value)
        products.value = Result.Failure(RalvorioException("down")); runCurrent()
        assertEquals(HomeCategoryState.Error, model.state.value)
    }

    @Test
    fun firstDisplayedCardTakesTheSlotAndLeavesItsOwnPlace() = runTest {
        val model = Listing(backgroundScope)
        products.value = Result.Success(EnrolledProducts(setOf(ProductType.Savings))); runCurrent()
        assertEquals(listOf("bills", "savings", "offers"), model.ids())
    }

    @Test
    fun cardsOutsideTheSubcategoryOrWithoutTheirProductAreHidden() = runTest {
        val model = Listing(backgroundScope)
        model.subcategory.value = object : HomeSubcategory { override val title = "Spending" }
        products.value = Result.Success(EnrolledProducts(setOf(ProductType.CashOut))); runCurrent()
        assertEquals(listOf("offers"), model.ids())
    }

    @Test
    fun loadingAgainClearsTheCards() = runTest {
        val model = Listing(backgroundScope)
        products.value = Result.Success(EnrolledProducts(setOf(ProductType.Savings))); runCurrent()
        products.value = Loadable.Loading(); runCurrent()
        assertEquals(emptyList<String>(), model.ids())
    }
}
