package com.ralvorio.home.view.levelup.cardproviders.livepay.promocard

import com.ralvorio.configvars.multiproduct.FakeMultiProductConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.ProductWaitlistStatus
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.di.HomeModule_ProvideLivePayWaitlistPromoCardProviderFactory
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The waitlist promo card as the home module provides it: hidden unless the flag is on and a card product can still join.
@RunWith(RobolectricTestRunner::class)
class LivePayWaitlistPromoCardProviderTest {

    private val products = MutableStateFlow<Loadable<Products>>(Loadable.Loading())
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, m, _ ->
        if (m.name == "getProducts") products else null
    } as ProductRepository

    private fun provider(enabled: Boolean) = HomeModule_ProvideLivePayWaitlistPromoCardProviderFactory(
        Provider { repository },
        Provider<MultiProductConfigVars> { object : MultiProductConfigVars by FakeMultiProductConfigVars() { override val isLivePayWaitlistEnabled = enabled } },
        Provider { LivePayWaitlistPromoCardModel() },
    ).get()

    private fun card(waitlist: ProductWaitlistStatus) =
        Result.Success(Products(setOf(Product(ProductType.RalvoRioCard, ProductStatus.NeverEnrolled, waitlist))))

    @Test
    fun flagOffHidesItEvenForAnEligibleUser() = runBlocking {
        products.value = card(ProductWaitlistStatus.NeverWaitlisted)
        assertTrue(provider(enabled = false).cardFlow.first() is PromoCardModel.Hidden)
    }

    @Test
    fun shownToANeverWaitlistedCardUserUntilDismissed() = runBlocking {
        val promo = provider(enabled = true)
        products.value = card(ProductWaitlistStatus.Waitlisted)
        assertTrue(promo.cardFlow.first() is PromoCardModel.Hidden)

        products.value = card(ProductWaitlistStatus.NeverWaitlisted)
        assertTrue(promo.cardFlow.first() is PromoCardModel.Content)

        promo.dismiss()
        assertTrue(promo.cardFlow.first() is PromoCardModel.Hidden)
    }
}
