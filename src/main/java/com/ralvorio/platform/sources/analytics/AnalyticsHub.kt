/*
 * Sends every analytics call on to each source in order and is itself an AnalyticsSource. A single
 * process-wide instance is reached through getInstance.
 */
package com.ralvorio.platform.sources.analytics

class AnalyticsHub private constructor(private val sources: Iterable<AnalyticsSource>): AnalyticsSource {

    companion object {
        /**
         * Double-checked locking means only the first call builds the hub. Later calls return that
         * hub and ignore their sources argument.
         */
        fun getInstance(sources: Iterable<AnalyticsSource>) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: AnalyticsHub(sources).also { INSTANCE = it }
            }

        fun getInstance(vararg sources: AnalyticsSource) = getInstance(sources.toList())

        /**
         * Volatile, so a hub assigned inside the lock is fully visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: AnalyticsHub? = null
    }


    override fun init(options: Map<String, Any?>?) {
        sources.forEach {
            it.init(options)
        }
    }

    override fun logError(name: String, exception: Exception) {
        sources.forEach {
            it.logError(name, exception)
        }
    }

    override fun logEvent(name: String, params: Map<String, Any?>?) {
        sources.forEach {
            it.logEvent(name, params)
        }
    }

    override fun logPage(name: String, params: Map<String, Any?>?) {
        sources.forEach {
            it.logPage(name, params)
        }
    }

    override fun logUserIdUpdated() {
        sources.forEach {
            it.logUserIdUpdated()
        }
    }
}
