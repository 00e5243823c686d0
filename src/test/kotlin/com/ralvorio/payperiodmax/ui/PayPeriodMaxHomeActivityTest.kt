package com.ralvorio.payperiodmax.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.usecase.routing.MapLaunchModeToNavEventUseCase
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.routing.IntentKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The pay-period-max home as its IntentKey.PayPeriodMax keys open it: each key's launch mode (the extra the activity's
// view model is built from) picks the first screen, and the home view model records the home entry point and that
// launch mode for the flow's later screens.
@RunWith(RobolectricTestRunner::class)
class PayPeriodMaxHomeActivityTest {

    @Test
    fun eachKeyOpensItsFirstScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        for ((key, first) in listOf(
            IntentKey.PayPeriodMax.Landing to PayPeriodMaxNavEvent.GoToEntryScreen,
            IntentKey.PayPeriodMax.HowMaxesWork to PayPeriodMaxNavEvent.GoToMaxExplanationScreen,
            IntentKey.PayPeriodMax.CashOutLink to PayPeriodMaxNavEvent.GoToCashOutLinkScreen,
        )) {
            val stored = mutableListOf<Any?>()
            val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PayPeriodMaxRepository::class.java)) { _, _, a ->
                stored += a?.single(); null
            } as PayPeriodMaxRepository
            val mode = PayPeriodMaxHomeActivity.getStartIntent(context, key).extras!!.get("EXTRA_LAUNCH_MODE") as PayPeriodMaxLaunchMode

            val viewModel = PayPeriodMaxHomeViewModel(repository, PayPeriodMaxEntryPoint.HOME_SCREEN, mode, MapLaunchModeToNavEventUseCase())

            assertEquals(first, viewModel.navEvents.value!!.content)
            assertEquals(listOf(PayPeriodMaxEntryPoint.HOME_SCREEN, mode), stored)
        }
    }
}
