/*
 * In-memory holder for one status model that lapses sixty seconds after its last write; a later
 * read clears it and returns null.
 */
package com.ralvorio.bashwithach.landing.repository

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.balanceshield.model.BashStatusModel

class StayEnrollResponseLocalCacheImpl(
    private val clockProvider: ClockProvider
) : StayEnrollResponseLocalCache {

    private var _status: BashStatusModel? = null

    override var status: BashStatusModel?
        get() {
            if (timeStamp.isExpired()) {
                _status = null
            }
            return _status
        }
        set(value) {
            // Every write, including null, restarts the window.
            timeStamp = clockProvider.clock.millis()
            _status = value
        }

    private var timeStamp: Long? = null

    companion object {
        private const val EXPIRES_AFTER_MS = 60_000L
    }

    /**
     * The comparison is strict: written at 1,000 ms, a read at 61,000 still returns the value, but
     * one at 61,001 clears it. A never-set timestamp counts as expired.
     */
    private fun Long?.isExpired() =
        this == null || clockProvider.clock.millis() - this > EXPIRES_AFTER_MS
}
