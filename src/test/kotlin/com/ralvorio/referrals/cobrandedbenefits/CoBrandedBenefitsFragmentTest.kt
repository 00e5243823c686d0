package com.ralvorio.referrals.cobrandedbenefits

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import com.google.gson.Gson
import com.ralvorio.configvars.referral.model.B2BIncentivePromoData
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.di.ReferralsRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import kotlinx.coroutines.flow.flowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The co-branded benefits page as FragmentKey.CoBrandedBenefits opens it through the referrals routing module: the
// employer partnership of the user's promo gives its title, body and benefits, with the user's and employer's names
// filled in.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CoBrandedBenefitsFragmentTest {

    private val promo = """{"employerName":"Acme","rewardAmount":5,"campaign":{"name":"c1"},"employerPartnerships":{"sections":[
        {"id":"header-section","text":"Perks for ${'$'}{FIRST_NAME_VARIABLE}","items":[]},
        {"id":"sub-header-section","text":"Through ${'$'}{EMPLOYER_NAME_VARIABLE}","items":[]},
        {"id":"benefits-section","items":[{"id":"first-ls-free-benefit","status":[{"type":"Default","text":"First transfer free","imageSource":{"type":"DesignSystem","value":"check"}}]}]}]}}"""

    @Test
    fun showsThePartnershipWithTheNamesFilledIn() = runFragmentHostTest { host ->
        val referralState = UserReferralStateModel(true, null, emptyList(), emptyList())
        val viewModel = CoBrandedBenefitsViewModel(fakeOf<UserModelPrefs>("getFirstName" to "Ana", "getEmployerName" to "Acme"),
            fakeOf<GetEligiblePromoDataUseCase>("execute" to Gson().fromJson(promo, B2BIncentivePromoData::class.java)),
            fakeOf<HomeRepository>("getTransferOuts" to flowOf(UserReferralState.Data(referralState))), fake())
        (host.application as ComponentApp).componentManager.register(fakeOf<ReferralsComponent>("getCoBrandedBenefitsViewModel" to viewModel))
        @Suppress("UNCHECKED_CAST")
        val resolver = ReferralsRoutingModule.provideFragmentResolverMap()[FragmentKey.CoBrandedBenefits::class.java]
            as FragmentResolver<FragmentKey.CoBrandedBenefits>

        host.show(resolver.createFragment(FragmentKey.CoBrandedBenefits))
        waitForIdle()
        onNodeWithText("Perks for Ana").assertExists()
        onNodeWithText("Through Acme").assertExists()
        onNodeWithText("First transfer free").assertExists()
    }
}
