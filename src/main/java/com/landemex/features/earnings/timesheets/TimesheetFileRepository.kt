/*
 * Loads a file's bytes along with a length, wrapped in a Try.
 */
package com.landemex.features.earnings.timesheets

import com.ralvorio.core.Try

import kotlin.Pair

interface TimesheetFileRepository {
    suspend fun getImageData(filePath: String): Try<Pair<ByteArray, Long>>
}
