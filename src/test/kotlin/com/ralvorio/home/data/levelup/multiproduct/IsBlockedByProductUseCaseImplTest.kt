package com.ralvorio.home.data.levelup.multiproduct

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.IneligibleProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.ProductType.CashOut
import com.ralvorio.data.product.models.ProductType.EarlyPay
import com.ralvorio.data.product.models.ProductType.RalvoRioCard
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Whether a home card for one product is held back by what the user has (the promo cards for balance shield, early pay, the card). */
class IsBlockedByProductUseCaseImplTest {
    private var multiProduct = true

    private fun blocked(
        enrolled: Loadable<EnrolledProducts>, ineligible: Set<ProductType> = emptySet(),
        required: ProductType = CashOut, secondary: ProductType? = null, ineligibleFor: ProductType? = null,
    ): Loadable<Boolean> = runBlocking {
        IsBlockedByProductUseCaseImpl(
            fakeOf<MultiProductConfigVars>("isEnabled" to multiProduct),
            fakeOf<ProductRepository>(
                "getLoadableProducts" to MutableStateFlow(enrolled),
                "getStatusState" to MutableStateFlow(Result.Success(IneligibleProducts(ineligible))),
            ),
        ).observeIsBlocked(required, secondary, ineligibleFor).first()
    }

    private fun has(vararg products: ProductType) = Result.Success(EnrolledProducts(products.toSet()))

    @Test
    fun aCardIsHeldBackUnlessTheUserHasItsProductAndNotTheOneItSells() {
        assertEquals(Result.Success(false), blocked(has(CashOut)))
        assertEquals(Result.Success(true), blocked(has(EarlyPay)))
        // The early-pay upgrade card: for cash-out users not yet on early pay.
        assertEquals(Result.Success(false), blocked(has(CashOut), secondary = EarlyPay))
        assertEquals(Result.Success(true), blocked(has(CashOut, EarlyPay), secondary = EarlyPay))
        // Being ineligible for the product it leads to also holds it back.
        assertEquals(Result.Success(true), blocked(has(CashOut), setOf(RalvoRioCard), ineligibleFor = RalvoRioCard))
        assertEquals(Result.Success(false), blocked(has(CashOut), setOf(EarlyPay), ineligibleFor = RalvoRioCard))
    }

    @Test
    fun itWaitsForTheProductsAndHoldsNothingBackWithoutMultiProduct() {
        assertTrue(blocked(Loadable.Loading()) is Loadable.Loading)
        val down = RalvorioException("down")
        assertEquals(Result.Failure(down), blocked(Result.Failure(down)))
        multiProduct = false
        assertEquals(Result.Success(false), blocked(has(EarlyPay)))
    }
}
