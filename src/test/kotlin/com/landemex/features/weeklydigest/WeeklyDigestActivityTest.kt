package com.landemex.features.weeklydigest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

// The weekly digest as the home deep link starts it (the accrued and available amounts as Cents extras): both amounts
// are shown as money; Cash out answers RESULT_OK, Not now RESULT_CANCELED, and Help opens the FAQ over the digest.
@RunWith(RobolectricTestRunner::class)
class WeeklyDigestActivityTest {

    private fun launch(): WeeklyDigestActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, WeeklyDigestActivity::class.java)
            .putExtra("accrued_amount", Cents(12345) as Serializable).putExtra("max_value", Cents(50000) as Serializable)
        return Robolectric.buildActivity(WeeklyDigestActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    }

    @Test
    fun showsBothAmountsAsMoney() {
        val activity = launch()
        assertEquals(Cents(12345).formatMoney(), activity.requireViewById<TextView>(R.id.tvAccruedAmount).text.toString())
        assertEquals(Cents(50000).formatMoney(), activity.requireViewById<TextView>(R.id.tvMaxAmount).text.toString())
    }

    @Test
    fun eachButtonAnswersTheCallerOrOpensHelp() {
        mapOf(R.id.btnCashOut to Activity.RESULT_OK, R.id.tvNotNow to Activity.RESULT_CANCELED).forEach { (button, result) ->
            val activity = launch()
            activity.requireViewById<View>(button).performClick()
            assertTrue(activity.isFinishing)
            assertEquals(result, shadowOf(activity).resultCode)
        }

        // The support module maps the FAQ key; this one stands in for it.
        RoutingComponent.init(listOf(object : BaseRoutingModule {
            override fun provideFragmentResolverMap() = emptyMap<Class<out FragmentKey>, FragmentResolver<*>>()
            override fun provideIntentResolverMap() = mapOf<Class<out IntentKey>, IntentResolver<*>>(
                IntentKey.Support.FullFaq::class.java to object : IntentResolver<IntentKey.Support.FullFaq> {
                    override fun getStartIntent(context: Context, key: IntentKey.Support.FullFaq) = Intent("faq")
                },
            )
        }))
        val activity = launch()
        activity.requireViewById<View>(R.id.ivHelp).performClick()
        assertFalse(activity.isFinishing)
        assertEquals("faq", shadowOf(activity).nextStartedActivity.action)
    }
}
