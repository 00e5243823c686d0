package com.ralvorio.bankconnection.akoya.integration

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.platform.services.logger.LoggerManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its factory builds it; logging is the outside service.
@RunWith(RobolectricTestRunner::class)
class AkoyaIntegrationViewModelTest {

    private val logged = mutableListOf<Map<*, *>>()
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoggerManager::class.java)) { _, _, args ->
        args?.filterIsInstance<Map<*, *>>()?.let { logged += it }; null
    } as LoggerManager

    @Test
    fun theFlagsOutliveTheViewModelAndAreLoggedWithTheDeeplink() {
        val handle = SavedStateHandle()
        AkoyaIntegrationViewModel(logger, handle).apply {
            waitingForResult.value = true
            firstLaunchCompleted.value = true
        }

        val recreated = AkoyaIntegrationViewModel(logger, handle)
        recreated.logDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse("app://akoya?code=1")), "newIntent")
        assertEquals(
            mapOf("uri" to "app://akoya?code=1", "waitingForResult" to true, "firstLaunchCompleted" to true, "intentType" to "newIntent"),
            logged.single(),
        )
    }
}
