package com.ralvorio.linkedaccounts.logging

import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// The linked accounts logger as its factory builds it: errors reach the logger manager tagged with the feature.
class LinkedAccountsLoggerImplTest {

    @Test
    fun errorsAreTaggedAndKeepTheirParams() {
        val logged = mutableListOf<Pair<Any?, Any?>>()
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoggerManager::class.java)) { _, m, args ->
            if (m.name == "logErrorEvent") logged += args[0] to args[1]
            null
        } as LoggerManager

        val logger = LinkedAccountsLoggerImpl_Factory(Provider { manager }).get() as LinkedAccountsLogger
        logger.logError("bank list failed", mapOf("count" to 2))

        assertEquals(listOf<Pair<Any?, Any?>>("[LinkedAccounts] bank list failed" to mapOf("count" to 2)), logged)
    }
}
