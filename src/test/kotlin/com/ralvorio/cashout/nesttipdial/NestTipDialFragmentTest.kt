package com.ralvorio.cashout.nesttipdial

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.nesttipdial.analytics.NestTipDialAnalytics
import com.ralvorio.cashout.nesttipdial.usecase.GetNestTipDialConfigVarsUseCase
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialDragSectionVisibleUseCase
import com.ralvorio.cashout.nesttipdial.usecase.IsUserInRestrictedStateForNestTipDialUseCase
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl
import com.ralvorio.configvars.cashout.NestTipDialConfigVars
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars
import com.ralvorio.configvars.cashout.UnionPlusConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The nest tip dial as CashOutActivity's tip step opens it when the dial is active (newInstance(dto, isUserInUnionPlus,
// domicileRegionCode)): the cash-out component injects its traces and builds its view model over the dial's texts,
// and the page shows the configured title.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NestTipDialFragmentTest {

    // Remote dial texts: the title as given, colours parseable, other texts their own names.
    private inline fun <reified T> dialTexts(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when (m.returnType) {
                String::class.java -> when {
                    m.name == "getTitle" -> "Show some love with a tip"
                    m.name.endsWith("Color") -> "FF112233"
                    else -> m.name.removePrefix("get")
                }
                Int::class.javaPrimitiveType -> 0
                Boolean::class.javaPrimitiveType -> false
                Set::class.java -> emptySet<String>()
                List::class.java -> emptyList<String>()
                else -> null
            }
        } as T

    @Test
    fun showsTheDialWithItsTitle() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val json = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()
        val prefs = CashOutSharedPrefs(app.sharedPrefsRepository())
        val restricted = dialTexts<NestTipDialRestrictedStateConfigVars>()
        val configVars = GetNestTipDialConfigVarsUseCase(IsUserInRestrictedStateForNestTipDialUseCase(restricted),
            dialTexts<NestTipDialConfigVars>(), dialTexts<NestTipDialNewUserConfigVars>(), restricted, prefs)
        val thresholds = TipThresholdsUtil(GetLowerDefaultsTipThresholdsUseCase(json, LowerTipDefaultsConfigVarsImpl()), fakeOf(),
            UnionPlusThresholdsRepository(UnionPlusConfigVarsImpl(), json), LegacyFlowTipThresholdRepository(json))
        val models = object : NestTipDialViewModel.Factory {
            override fun create(dto: PifCurrencyDto, isUnionPlusMember: Boolean, domicileRegionCode: String) =
                NestTipDialViewModel(thresholds, LsFeeCachedDataRepository(prefs), IsNestTipDialDragSectionVisibleUseCase(prefs, configVars),
                    prefs, NestTipDialAnalytics(inert()), configVars, dto, isUnionPlusMember, domicileRegionCode)
        }
        app.componentManager.register(inert<CashOutInternalComponent> { name, args ->
            when (name) {
                "inject" -> (args!![0] as NestTipDialFragment).run {
                    homeToCashOutSummary = HomeToCashOutSummary(inert())
                    launchViewCompleted = LaunchViewCompleted(inert())
                }
                "getNestTipDialViewModelFactory" -> models
                "hashCode" -> 0
                else -> null
            }
        })
        val dto = PifCurrencyDto(Cents(5000), null, false, isEnrolledInGoPass = false, isBasicOrExpressAccount = false)
        runFragmentScreenTest(NestTipDialFragment.newInstance(dto, isUserInUnionPlus = false, domicileRegionCode = "TX")) {
            waitUntil(timeoutMillis = 5000) { onAllNodes(hasText("Show some love with a tip")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
