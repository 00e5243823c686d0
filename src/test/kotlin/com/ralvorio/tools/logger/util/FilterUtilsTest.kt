package com.ralvorio.tools.logger.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterUtilsTest {
    @Test
    fun sensitiveParameterValuesAreMaskedAndTheRestKept() {
        assertEquals("pin=***REDACTED***&x=1", FilterUtils.redactParams("pin=1234&x=1"))
        assertEquals("{\"Password\": ***REDACTED***,\"amount\":5}", FilterUtils.redactParams("{\"Password\": \"hunter2\",\"amount\":5}"))
        assertEquals("{\"chatbotMessage\":\"***REDACTED***\"}", FilterUtils.redactParams("{\"chatbotMessage\":\"my pin\"}"))
        assertEquals("note ***REDACTED***", FilterUtils.redactParams("note a.b@example.com"))
    }

    @Test
    fun urlsKeepTheirPathAndNumbersThatIdentifyAreHidden() {
        assertEquals("https://h/p?email=***REDACTED***&id=7", FilterUtils.redactUrl("https://h/p?email=x&id=7"))
        assertEquals("?pin=1", FilterUtils.redactUrl("?pin=1"))
        assertEquals("call ******, card ******", FilterUtils.redact("call 555-123-4567, card 4111 1111 1111 1111"))
    }
}
