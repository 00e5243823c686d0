/*
 * Implements SignalEmitter with a concurrent map from string keys to shared flows of any value.
 */
package com.ralvorio.platform.util

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

public class SignalEmitterImpl : SignalEmitter {
    private val signalChannels: ConcurrentHashMap<String, MutableSharedFlow<Any>> = ConcurrentHashMap()
}
