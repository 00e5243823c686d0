/*
 * Keeps trackers in a map keyed by name and passes each call to the named trackers, or to all of
 * them when the target list is empty. Trackers can be added only until initialization succeeds;
 * after that, started blocks new trackers and repeated initialization. Events go out in a
 * coroutine launched in the given scope and context, and are then logged locally at debug level.
 * Names with no tracker are logged as errors and skipped.
 */
package com.ralvorio.platform.services.analytics

import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.combineResults
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class MutableMapTrackingManager(
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val loggerManager: LoggerManager = LoggerManagers.getManager()
) : TrackingManager {

    /**
     * Becomes true only when the trackers' combined initialization result is a Success.
     */
    private var started: Boolean = false
    private val trackers: MutableMap<TrackerName, Tracker> = mutableMapOf()

    override fun setGlobalProperties(
        globalProperties: Map<String, Any>?,
        targets: List<TrackerName>
    ) {
        targets.getTrackersFor().forEach { tracker ->
            tracker.setProperties(globalProperties)
        }
    }

    /**
     * A known name returns before the started check, so re-adding a registered name never throws,
     * even after start.
     */
    override fun addTracker(tracker: Tracker) {
        // If the Tracker exists, do nothing.
        if (trackers[tracker.name] != null) return

        // If we have started, then we can't add a new tracker
        check(!started) { "Attempting to add a tracker after start was called." }

        trackers[tracker.name] = tracker
    }

    override fun setScreenForTargets(screen: String, targets: List<TrackerName>) {
        targets.getTrackersFor()
            .forEach { tracker ->
                tracker.setScreen(screen)
            }
    }

    override fun identify(userId: String?, targets: Set<TrackerName>) {
        // Returning here skips the name lookup, so missing targets log no error when the id is
        // null.
        if (userId == null) return
        targets.toList().getTrackersFor().forEach { tracker ->
            tracker.identify(userId)
        }
    }

    /**
     * Resolves names in order: [a, x, b] with x unregistered gives a's and b's trackers plus one
     * error log. A name listed twice yields its tracker twice.
     */
    private fun List<TrackerName>.getTrackersFor(): List<Tracker> {
        // If the provided list is empty, return all trackers
        if (isEmpty()) return trackers.values.toList()

        val result = mutableListOf<Tracker>()

        for (name in this) {
            if (trackers[name] == null) {
                LoggerManagers.getManager()
                    .error("Requested tracker, $name, is not present!")
            }
            trackers[name]?.let { result.add(it) }
        }

        return result
    }

    override fun initialize(lifecycleParameters: LifecycleParameters): LifecycleResult {
        // We should never have double start
        if (started) return LifecycleResult.Success(false)

        // Invoke initialization on the trackers
        return when (val result = trackers.values.combineResults(lifecycleParameters)) {
            is LifecycleResult.Success -> {
                started = true
                LifecycleResult.Success(true)
            }
            is LifecycleResult.Error -> {
                result
            }
        }
    }

    override fun track(
        eventName: String,
        targets: List<TrackerName>,
        properties: Map<String, Any>?
    ) {
        scope.launch(context) {
            // Names resolve when the coroutine runs, not when track is called.
            val trackers = targets.getTrackersFor()

            trackers.forEach {
                it.sendEvent(eventName, properties)
            }

            // Trackers named a and b give the string "[a, b]".
            val trackerDebug = trackers.map { it.name.value }.toString()
            val debugEventProperties =
                properties?.mapValues { it.value.toString() } ?: emptyMap()

            // Property values are turned into strings; a property named "trackers" is replaced by
            // the tracker list, because that pair is added last.
            loggerManager.logEvent(
                level = LogLevel.Debug,
                event = eventName,
                params = debugEventProperties + ("trackers" to trackerDebug),
                targets = listOf(LoggerType.LOCAL)
            )
        }
    }
}
