/*
 * Builds the data-lake Tracker and gives it the TrackerNames.dataLake name, so callers supply only
 * the repository, version name, serializer and logger.
 */
package com.ralvorio.tools.analytics.datalake

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventRepository

/**
 * Data Lake Tracker construction methods.
 */
object DataLakeTrackers {

    /**
     * Each call makes a new DataLakeTracker with the default event white list. The caller must
     * still call start on it.
     */
    fun create(
        dataLakeRepository: DataLakeEventRepository,
        versionName: String,
        serializer: JsonSerializer,
        loggerManager: LoggerManager
    ): Tracker =
        DataLakeTracker(
            TrackerNames.dataLake,
            dataLakeRepository,
            versionName,
            serializer,
            loggerManager
        )
}
