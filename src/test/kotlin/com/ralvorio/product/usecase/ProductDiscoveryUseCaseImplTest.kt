package com.ralvorio.product.usecase

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.FakeProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.model.HomeScreenProduct
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.product.ProductStatusMapProvider
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.inert
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

// The products that the home's discovery card is built from: the content setting's home tiles of each product whose
// status provider answers, matched to the status's audience.
class ProductDiscoveryUseCaseImplTest {

    private fun tile(id: Int, audience: String) = HomeScreenProduct(id, id, "icon", "$id $audience", 0, "#FFFFFF", 0, audience)

    private fun titles(enrolled: Set<ProductType>, multiProduct: Boolean = true) = runBlocking {
        val config = FakeProductDiscoveryConfigVars().apply {
            homeScreenProducts += listOf(tile(100, "ewaUsers"), tile(100, "cashoutLinkUsers"), tile(106, "notEnrolled"), tile(104, "eligibleForAll"))
        }
        val statuses = mapOf(ProductId.TransferOut to "ewaUsers", ProductId.Savings to "eligibleForAll").mapValues { (id, audience) ->
            fake<ProductStatusProvider> { _, _ -> Try.Success(listOf(ProductStatus(productId = id, audience = audience, isEnrolled = false, isVisible = true))) }
        }
        val products = MutableStateFlow<Loadable<EnrolledProducts>>(Result.Success(EnrolledProducts(enrolled)))
        val useCase = ProductDiscoveryUseCaseImpl(
            config, inert(), ProductStatusMapProvider { statuses }, inert(),
            fake<ProductRepository> { name, _ -> products.takeIf { name == "getLoadableProducts" } },
            fake<MultiProductConfigVars> { name, _ -> multiProduct.takeIf { name == "isEnabled" } },
            OnboardingSharedPrefs(inert()), inert(),
        )
        val content = async(start = CoroutineStart.UNDISPATCHED) { useCase.productContent.first { it is Result.Success } }
        yield()
        useCase.refresh(false)
        (content.await() as Result.Success).data.map { it.title }.toSet()
    }

    @Test
    fun aTileShowsForItsStatusAudienceOrForEveryAudienceOfAnEligibleForAllStatus() {
        // Credit monitoring (104) has no status provider here, and cash out's link-users tile is not this user's.
        assertEquals(setOf("100 ewaUsers", "106 notEnrolled"), titles(setOf(ProductType.CashOut)))
    }

    @Test
    fun withoutCashOutSavingsIsLeftOutUnlessMultiProductIsOff() {
        assertEquals(setOf("100 ewaUsers"), titles(emptySet()))
        assertEquals(setOf("100 ewaUsers", "106 notEnrolled"), titles(emptySet(), multiProduct = false))
    }
}
