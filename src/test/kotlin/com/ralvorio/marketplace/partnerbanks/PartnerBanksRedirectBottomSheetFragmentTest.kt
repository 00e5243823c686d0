package com.ralvorio.marketplace.partnerbanks

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.GoBankingRatesConfigVars
import com.ralvorio.data.marketplace.config.IsInGoBankingRatesPrimaryGroupUseCase
import com.ralvorio.data.marketplace.config.PartnerBanksRedirectSheetConfigVars
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase
import com.ralvorio.marketplace.di.MarketplacePromoComponent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The partner banks sheet as FragmentKey.PartnerBanksRedirectSheet opens it: outside the grouping it names the default
// partner, and Continue opens the bank offers page (the fallback offers page for the user's id when the marketplace has
// no page to give).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PartnerBanksRedirectBottomSheetFragmentTest {

    @Test
    fun namesThePartnerAndContinueOpensTheOffers() = runFragmentHostTest { host ->
        val guid = GetPublicUserGuidUseCase(fakeOf<HomeRepository>("getBankConnection" to
            flowOf(UserInfoState.Data(UserInfoModel(false, false, false, false, publicUserGuid = "guid-7")))), fake())
        val config = GoBankingRatesConfigVars()
        val viewModel = PartnerBanksRedirectSheetViewModel(guid, IsInMarketplacePrimaryGroupUseCase(IsInGoBankingRatesPrimaryGroupUseCase(config, fake()), guid),
            GetBankOffersUrlUseCase(fakeOf<MarketplaceRepository>("getWebUrl" to Try.Failure(RalvorioException("down"))), fake(), config),
            PartnerBanksRedirectSheetConfigVars(), PartnerBanksRedirectTrackerImpl(fake()))
        (host.application as ComponentApp).componentManager.register(fakeOf<MarketplacePromoComponent>("getPartnerBanksRedirectSheetViewModel" to viewModel))
        (PartnerBanksRedirectBottomSheetFragment.createFragment(FragmentKey.PartnerBanksRedirectSheet) as DialogFragment)
            .showNow(host.supportFragmentManager, null)
        waitForIdle()

        onNodeWithText("You will be redirected to MyBankTracker.com").assertExists()
        onNodeWithText("Continue").performClick()
        waitForIdle()
        val url = shadowOf(host).nextStartedActivity.getStringExtra("url")!!
        assertTrue(url, url.endsWith("&var2=guid-7"))
    }
}
