@file:JvmName("DataLakeTrackersKt")

package com.ralvorio.tools.analytics.datalake

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.Trackers
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventRepository

// Cached so the name is only created once
private var _name: TrackerName? = null

/**
 * The first read creates the name with create("dataLake"). Later reads return that same instance.
 */
internal val TrackerNames.dataLake: TrackerName
    get() = _name ?: create("dataLake").also { _name = it }

/** dataLake in the getter form its callers use. */
@JvmName("dataLakeOf")
internal fun TrackerNames.getDataLake(): TrackerName = dataLake

/**
 * Shorthand that forwards every argument unchanged to DataLakeTrackers.create.
 */
fun Trackers.Companion.dataLake(
    dataLakeRepository: DataLakeEventRepository,
    versionName: String,
    serializer: JsonSerializer,
    loggerManager: LoggerManager
): Tracker = DataLakeTrackers.create(dataLakeRepository, versionName, serializer, loggerManager)
