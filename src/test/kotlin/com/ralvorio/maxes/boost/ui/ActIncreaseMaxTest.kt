package com.ralvorio.maxes.boost.ui

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import com.ralvorio.maxes.di.MaxesComponent
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The max-increase flow as the home navigation starts it: "requesterFlow" shows the request screen, "requesteeFlow"
// the approve screen, each in the activity's fragment container.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActIncreaseMaxTest {

    @Test
    fun flowKeyPicksTheScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Injection is not under test: the screens only need to be attached.
        (context as ComponentApp).componentManager.register(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MaxesComponent::class.java)) { _, _, _ -> null } as MaxesComponent)
        for ((flow, screen) in listOf("requesterFlow" to FragRequestIncreaseMax::class.java, "requesteeFlow" to FragApproveIncreaseMax::class.java)) {
            val activity = Robolectric.buildActivity(ActIncreaseMax::class.java, Intent(context, ActIncreaseMax::class.java).putExtra("flow_action_key", flow))
                .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().get().also { it.supportFragmentManager.executePendingTransactions() }

            assertEquals(listOf(screen), activity.supportFragmentManager.fragments.map { it.javaClass })
        }
    }
}
