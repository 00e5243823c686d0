package financial.atomic.transact

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Dispatches [BridgeMessageType.FOREGROUND] / [BridgeMessageType.BACKGROUND] events when the
 * observed lifecycle starts and stops.
 */
internal class AppLifecycleObserver(private val bridge: Transact) : DefaultLifecycleObserver {

    /**
     * Runs on every transition to started, so foreground can be dispatched many times over the
     * owner's life.
     */
    override fun onStart(owner: LifecycleOwner) {
        bridge.dispatch(BridgeMessageType.FOREGROUND.value)
    }

    /**
     * Runs on every transition to stopped.
     */
    override fun onStop(owner: LifecycleOwner) {
        bridge.dispatch(BridgeMessageType.BACKGROUND.value)
    }
}
