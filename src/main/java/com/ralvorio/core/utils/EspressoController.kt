package com.ralvorio.core.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Stateless singleton; CoreModule hands it out and the start-up initializers fetch it.
 */
object EspressoController {
    /** Pending work that an Espresso run waits on; decrement() marks one piece done. */
    private val pending = AtomicInteger()

    /** True when the app runs under an Espresso test (its runner class is on the classpath). */
    val isRunningEspressoTest: Boolean
        get() = TestUtil.isClassAvailable("androidx.test.espresso.Espresso")

    fun getInstance(): EspressoController = this

    fun decrement() {
        pending.updateAndGet { if (it > 0) it - 1 else 0 }
    }
}
