/*
 * Converts an AnalyticsWorkerParameter to and from WorkManager Data by storing its JSON text under
 * PARAMETER_TAG. Both functions must use compatible JsonSerializer instances for the round trip to
 * work.
 */
@file:JvmName("AnalyticsWorkerParameterKt")

package com.ralvorio.tools.analytics.workmanager

import androidx.work.Data

import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer

fun serialize(serializer: JsonSerializer, parameterClass: AnalyticsWorkerParameter?): Data {
    return Data.Builder()
        .putString(AnalyticsWorkerParameter.PARAMETER_TAG, serializer.serialize(parameterClass))
        .build()
}

/**
 * Any failure, such as a missing key, bad JSON or a failed cast, is caught by Try and yields null,
 * so callers must handle null.
 */
fun deserialize(serializer: JsonSerializer, data: Data): AnalyticsWorkerParameter? {
    return Try {
        serializer.deserialize(
            data.getString(AnalyticsWorkerParameter.PARAMETER_TAG),
            AnalyticsWorkerParameter::class.java
        ) as AnalyticsWorkerParameter
    }.getOrNull()
}
