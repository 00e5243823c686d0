package com.ralvorio.earnings.payroll.atomic

import android.util.Base64
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The bridge the Atomic web app posts its Base64 JSON messages to; a close leaves the web screen through onClose.
@RunWith(RobolectricTestRunner::class)
class AtomicWebAppInterfaceTest {

    // A close message without a payload still closes the screen.
    @Test
    fun aCloseWithoutPayloadCloses() {
        var closed = 0
        val bridge = AtomicWebAppInterface(fake<TrackingManager>(), { closed++ }, {}, {})

        bridge.handleAction(Base64.encodeToString("""{"event":"atomic-transact-close"}""".toByteArray(), Base64.DEFAULT))

        assertEquals(1, closed)
    }
}
