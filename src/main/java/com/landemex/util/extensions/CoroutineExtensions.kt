/*
 * Launches a coroutine that runs block and reports its wall-clock duration in milliseconds to
 * onFinish. If block throws, onFinish is not called.
 */
package com.landemex.util.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchAndMeasure(onFinish: (Long) -> Unit, block: suspend CoroutineScope.() -> Unit) {
    launch {
        val start = System.currentTimeMillis()
        block()
        onFinish(System.currentTimeMillis() - start)
    }
}
