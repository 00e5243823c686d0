package com.ralvorio.cashout.tip.nodefault.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.tip.nodefault.analytics.TipDialNoDefaultAnalytics
import com.ralvorio.cashout.ui.TipDialNoDefaultView
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out tip wheel (FragmentKey.Cashout.TipDial): the page shows one wheel, the one it sets up, and a drag on it
// turns it and picks a tip: the amount shows and the button hands on the cash out with that tip.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TipDialNoDefaultFragmentTest {

    @Test
    fun theOneWheelTurnsUnderADragAndPicksTheTip() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val thresholds = fakeOf<PifCurrencyRepository>(
            "getTipThreshold" to TipThreshold(Cents(0), Cents(100000), listOf(Cents(300), Cents(500)), 1, Cents(1000)))
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getTipDialNoDefaultViewModelFactory" to object : TipDialNoDefaultViewModel.Factory {
            override fun create(cashoutAmountInCents: Int) = TipDialNoDefaultViewModel(TipDialNoDefaultAnalytics(fake { _, _ -> Unit }), thresholds,
                LsFeeCachedDataRepository(CashOutSharedPrefs(app.sharedPrefsRepository())), cashoutAmountInCents)
        }))
        val page = plainHost().showFragment(TipDialNoDefaultFragment().apply { arguments = bundleOf("cashout_amount_in_cents" to 5000) })
        val wheel = page.binding.tipDial
        val wheels = (page.requireView() as ViewGroup).children.filterIsInstance<TipDialNoDefaultView>()
        assertEquals(listOf(wheel), wheels.toList())
        val before = wheel.angle

        val t = SystemClock.uptimeMillis()
        val drag = listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
        drag.forEachIndexed { i, (action, x) -> wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 50f, 0)) }
        idle()

        assertNotEquals(before, wheel.angle, 0.0)
        val model = page.tipDialViewModel
        assertTrue(model.tipAmountState.value.isVisible)
        model.onInteraction(TipDialNoDefaultInteractionEvent.CtaButtonClicked)
        val next = model.navigationEvents.value?.content as TipDialNoDefaultNavigationEvent.Continue
        assertEquals(Cents(5000) to model.selectedTipAmount, next.cashoutAmount to next.tipAmount.value)
        assertTrue(model.selectedTipAmount >= 0)
    }
}
