package com.ralvorio.autorefinance

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The sheet over the real tracker, config vars (remote defaults) and public-guid use case, joined as
// AutoRefinanceLegalBottomSheetViewModel_Factory_Impl does; tracking, logging and the home store are the outside services.
@RunWith(RobolectricTestRunner::class)
class AutoRefinanceLegalBottomSheetViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    private val tracked = mutableListOf<Map<*, *>>()
    private val warnings = mutableListOf<String>()

    private fun viewModel(funnel: AutoRefinanceFunnelType, userInfo: UserInfoState): AutoRefinanceLegalBottomSheetViewModel {
        val logger = fake<LoggerManager> { name, args -> if (name == "logWarningMessage") warnings.add(args[0] as String); null }
        return AutoRefinanceLegalBottomSheetViewModel(
            SavedStateHandle(),
            funnel,
            AutoRefinanceTrackerImpl(fake<TrackingManager> { name, args -> if (name == "trackEvent") tracked.add(args[1] as Map<*, *>); null }),
            AutoRefinanceConfigVarsImpl(),
            logger,
            GetPublicUserGuidUseCase(fake<HomeRepository> { name, _ -> if (name == "getBankConnection") flowOf(UserInfoState.Loading, userInfo) else null }, logger),
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun continueOpensTheRefinancePageWithTheMembersGuidAndFunnel() {
        val model = viewModel(AutoRefinanceFunnelType.PROMO_CARD, UserInfoState.Data(UserInfoModel(false, false, false, false, publicUserGuid = "guid-7")))
        assertFalse(model.state.value.isShowing)
        model.onContinuePressed(); idle()
        val url = (model.event.value!!.getContentIfNotHandled() as AutoRefinanceBottomSheetEvent.LaunchWayPage).webUrl
        assertTrue(url, url.endsWith("utm_campaign=promo-card&click_id=guid-7"))
        assertFalse(model.state.value.isLoading)
        assertEquals(listOf("Continue" to "promo card"), tracked.map { it["buttonContext"] to it["funnelType"] })
        assertEquals(emptyList<String>(), warnings)
    }

    @Test
    fun aMissingGuidIsWarnedAndLeftEmptyAndDiscoveryV2StartsShown() {
        val model = viewModel(AutoRefinanceFunnelType.DISCOVERY_PAGE_V2, UserInfoState.Error(RalvorioException("down")))
        assertTrue(model.state.value.isShowing)
        assertEquals("discovery page v2", tracked.single()["funnelType"])
        model.onContinuePressed(); idle()
        val url = (model.event.value!!.getContentIfNotHandled() as AutoRefinanceBottomSheetEvent.LaunchWayPage).webUrl
        assertTrue(url, url.endsWith("utm_campaign=discovery-page-v2&click_id="))
        assertEquals(1, warnings.size)

        model.onTermsPressed()
        assertEquals(AutoRefinanceBottomSheetEvent.WebPage(AutoRefinanceConfigVarsImpl().termsLink), model.event.value!!.getContentIfNotHandled())
        model.onClosePressed()
        assertEquals(AutoRefinanceBottomSheetEvent.Exit, model.event.value!!.getContentIfNotHandled())
    }
}
