package com.ralvorio.home.view.levelup.cardproviders.maxinfo

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoCardModel
import com.ralvorio.home.di.HomeModule_ProvideMaxInfoCardProviderFactory
import com.ralvorio.home.view.levelup.cardproviders.payperiodmax.SelectPayPeriodMaxCardUseCase
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.ui.util.style.asStyleableText
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The provider as its Dagger factory builds it, with the real pay-period-max variation use case; the home state,
// the product store and the remote flags are the outside services.
@RunWith(RobolectricTestRunner::class)
class MaxInfoCardProviderTest {

    private fun cashOut(limit: Long?) = UserCashOutState.Data(
        UserCashoutModel(false, periodLimitInCents = limit, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null),
    )

    private suspend fun card(
        cashOut: UserCashOutState,
        products: Loadable<EnrolledProducts>,
        multiProduct: Boolean = true,
        killSwitch: Boolean = false,
        variantEnabled: Boolean = false,
    ): MaxInfoCardModel = HomeModule_ProvideMaxInfoCardProviderFactory(
        Provider { fakeOf<HomeRepository>("getUserProfile" to flowOf(cashOut)) },
        Provider { fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(products)) },
        Provider { fakeOf<MultiProductConfigVars>("isEnabled" to multiProduct) },
        Provider { SelectPayPeriodMaxCardUseCase(fakeOf<PayPeriodMaxConfigVars>("isKillSwitchEnabled" to killSwitch, "isEnabled" to variantEnabled)) },
    ).get().cardFlow.first()

    private fun enrolled(vararg products: ProductType) = Result.Success(EnrolledProducts(products.toSet()))

    @Test
    fun aCashOutUserSeesThePayPeriodMaxSplitIntoDollarsAndCents() = runTest {
        val content = card(cashOut(12345), enrolled(ProductType.CashOut)) as MaxInfoCardModel.Content
        assertEquals("$123".asStyleableText(), content.maxInfoStateModel.payPeriodMaxDollars)
        assertEquals("45".asStyleableText(), content.maxInfoStateModel.payPeriodMaxCents)
        assertEquals(mapOf("payPeriodMax" to "12345"), content.additionalEventParams)

        val noLimit = card(cashOut(null), enrolled(ProductType.CashOut)) as MaxInfoCardModel.Content
        assertEquals("$0".asStyleableText(), noLimit.maxInfoStateModel.payPeriodMaxDollars)
        assertEquals(mapOf("payPeriodMax" to "None"), noLimit.additionalEventParams)
    }

    @Test
    fun otherVariationsHideTheCardAndPendingOrFailedSourcesShowTheirState() = runTest {
        assertSame(MaxInfoCardModel.Hidden, card(cashOut(100), enrolled(ProductType.CashOutLink, ProductType.CashOut)))
        assertSame(MaxInfoCardModel.Hidden, card(cashOut(100), enrolled(ProductType.CashOut), variantEnabled = true))
        assertEquals(true, (card(cashOut(100), enrolled(), killSwitch = true, variantEnabled = true) is MaxInfoCardModel.Content))

        assertEquals(false, (card(cashOut(100), Loadable.Loading()) as MaxInfoCardModel.Loading).isVisible)
        assertSame(MaxInfoCardModel.Error, card(cashOut(100), Result.Failure(RalvorioException("products down"))))
        assertEquals(true, card(cashOut(100), Result.Failure(RalvorioException("x")), multiProduct = false) is MaxInfoCardModel.Content)

        assertEquals(true, (card(UserCashOutState.Loading, enrolled()) as MaxInfoCardModel.Loading).isVisible)
        assertSame(MaxInfoCardModel.Hidden, card(UserCashOutState.Error(RalvorioException("home down")), enrolled()))
    }
}
