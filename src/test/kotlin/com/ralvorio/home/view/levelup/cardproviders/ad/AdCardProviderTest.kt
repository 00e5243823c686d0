package com.ralvorio.home.view.levelup.cardproviders.ad

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.CashoutDataSourceImpl
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.home.data.levelup.ad.AdCardModel
import com.ralvorio.home.data.levelup.ad.AdCardType
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.ui.util.style.buildStyleableText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The provider as HomeModule.provideAdCardProvider builds it, over the real ad config (remote defaults, real prefs),
// the in-memory cash-out flags and the tipless eligibility use case; the home state, the product store and the user
// prefs are the outside services.
@RunWith(RobolectricTestRunner::class)
class AdCardProviderTest {

    private val config = AdCardConfig(
        ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository(),
    )

    private val user = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
        ),
    )

    private fun provider(
        tipped: Boolean,
        finance: UserState = user,
        products: Loadable<EnrolledProducts> = Result.Success(EnrolledProducts(setOf(ProductType.CashOut))),
    ) = AdCardProvider(
        config,
        CashoutDataSourceImpl(hasUserTippedForLastCashout = tipped, forceThankYouCardToBeShown = false),
        fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(finance)),
        fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(products)),
        IsUserEligibleForTiplessCashOutUseCase(TiplessCashOutConfigVarsImpl(), B2bConfigVarsImpl(), fakeOf<UserModelPrefs>("getEmployerId" to 0)),
    )

    private suspend fun AdCardProvider.card() = cardFlow.first { it !== AdCardModel.Empty }

    private val ad = AdCardModel.Content(AdCardType("\u2764\ufe0f".buildStyleableText(), "Tips keep us running for millions of members like you".buildStyleableText()))
    private val thanks = AdCardModel.Content(
        AdCardType("\uD83D\uDE4C".buildStyleableText(), "Thanks for your tip! Your generosity keeps us running for members like you.".buildStyleableText()),
    )

    @Test
    fun aTipperIsThankedOnceThenSeesTheAdUntilDismissingIt() = runTest {
        val provider = provider(tipped = true)

        assertEquals(thanks, provider.card())
        assertEquals(ad, provider.card())

        provider.dismiss()
        assertSame(AdCardModel.Hidden, provider.card())
        assertSame(AdCardModel.Hidden, provider(tipped = false).card())
    }

    @Test
    fun dismissingTheThankYouOnlyMarksItShown() = runTest {
        val provider = provider(tipped = true)
        provider.dismiss()

        assertEquals(ad, provider.card())
    }

    @Test
    fun onlyLoadedCashOutUsersWithoutCashOutLinkSeeACard() = runTest {
        assertEquals(ad, provider(tipped = false).card())
        assertSame(AdCardModel.Hidden, provider(false, products = Result.Success(EnrolledProducts(setOf(ProductType.Savings)))).card())
        assertSame(AdCardModel.Hidden, provider(false, products = Result.Success(EnrolledProducts(setOf(ProductType.CashOut, ProductType.CashOutLink)))).card())
        assertSame(AdCardModel.Hidden, provider(false, finance = UserState.Error(RalvorioException("home down"))).card())
        assertSame(AdCardModel.Loading, provider(false, finance = UserState.Error(RalvorioException("home down")), products = Loadable.Loading()).card())
    }
}
