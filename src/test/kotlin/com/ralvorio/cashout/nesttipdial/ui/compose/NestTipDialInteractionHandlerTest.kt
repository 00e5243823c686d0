package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel_Factory
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel_Factory_Impl
import com.ralvorio.cashout.nesttipdial.analytics.NestTipDialAnalytics
import com.ralvorio.cashout.nesttipdial.data.NestTipDialInteractionEvent
import com.ralvorio.cashout.nesttipdial.data.NestTipDialNavigationEvent
import com.ralvorio.cashout.nesttipdial.usecase.GetNestTipDialConfigVarsUseCase
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialDragSectionVisibleUseCase
import com.ralvorio.cashout.nesttipdial.usecase.IsUserInRestrictedStateForNestTipDialUseCase
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.cashout.NestTipDialConfigVars
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars
import com.ralvorio.configvars.cashout.UnionPlusConfigVarsImpl
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.sharedPrefsRepository
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The handler over the view model NestTipDialViewModel_Factory_Impl builds, with the app's threshold util, fee cache,
// dial use cases and analytics on real shared prefs; the remote dial texts, PIF currency repository and tracking are
// the outside services.
@RunWith(RobolectricTestRunner::class)
class NestTipDialInteractionHandlerTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when (m.returnType) {
                String::class.java -> if (m.name.endsWith("Color")) "FF112233" else m.name.removePrefix("get")
                Int::class.javaPrimitiveType -> 0
                Boolean::class.javaPrimitiveType -> false
                Set::class.java -> emptySet<String>()
                List::class.java -> emptyList<String>()
                else -> null
            }
        } as T

    private val tracked = mutableListOf<Map<*, *>>()
    private val navigation = mutableListOf<NestTipDialNavigationEvent>()

    private fun handler(): NestTipDialInteractionHandler {
        val json = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()
        val prefs = CashOutSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository())
        val restricted = fake<NestTipDialRestrictedStateConfigVars>()
        val configVars = GetNestTipDialConfigVarsUseCase(
            IsUserInRestrictedStateForNestTipDialUseCase(restricted), fake<NestTipDialConfigVars>(), fake<NestTipDialNewUserConfigVars>(), restricted, prefs,
        )
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, m, a ->
            if (m.name == "trackEvent") tracked += a[1] as Map<*, *>
            null
        } as TrackingManager
        val p = { v: Any -> Provider<Any> { v } }
        val vm = NestTipDialViewModel_Factory_Impl(
            NestTipDialViewModel_Factory(
                p(TipThresholdsUtil(GetLowerDefaultsTipThresholdsUseCase(json, LowerTipDefaultsConfigVarsImpl()), fake<PifCurrencyRepository>(), UnionPlusThresholdsRepository(UnionPlusConfigVarsImpl(), json), LegacyFlowTipThresholdRepository(json))),
                p(LsFeeCachedDataRepository(prefs)), p(IsNestTipDialDragSectionVisibleUseCase(prefs, configVars)), p(prefs),
                p(NestTipDialAnalytics(tracking)), p(configVars),
            ),
        ).create(PifCurrencyDto(Cents(5000), null, false, isEnrolledInGoPass = false, isBasicOrExpressAccount = false), false, "TX")
        vm.navigationEvents.observeForever { navigation += it.content }
        return NestTipDialInteractionHandler(vm)
    }

    @Test
    fun theCtaWaitsForATipThenContinuesWithTheCashoutAndTheChosenTip() {
        val handler = handler()

        handler(NestTipDialInteractionEvent.CtaClicked)
        assertEquals(emptyList<Any>(), navigation + tracked)

        handler(NestTipDialInteractionEvent.TipValueChanged(Cents(300)))
        handler(NestTipDialInteractionEvent.CtaClicked)
        assertEquals(listOf<NestTipDialNavigationEvent>(NestTipDialNavigationEvent.Continue(Cents(5000), Cents(300))), navigation)
        assertEquals("Tip", tracked.single()["buttonName"])
        assertEquals(true, tracked.single()["selectedTipAmount"] != null)
    }

    @Test
    fun backAndCloseAreTrackedUnderTheirOwnButtonAndNavigateAccordingly() {
        val handler = handler()
        handler(NestTipDialInteractionEvent.BackClicked)
        handler(NestTipDialInteractionEvent.CloseClicked)
        assertEquals(listOf(NestTipDialNavigationEvent.GoBack, NestTipDialNavigationEvent.Close), navigation)
        assertEquals(listOf("Back", "Close"), tracked.map { it["buttonName"] })
    }
}
