/*
 * Loads an image as bytes and uploads it as fixed-size chunks, all sent concurrently under one
 * random upload id and one token. uploadImage fetches the image bytes and passes them to upload,
 * which gets the token, slices the array, starts one async call per chunk and waits for all of
 * them.
 */
package com.ralvorio.upload.timesheet

import android.net.Uri
import android.util.Size
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.ui.util.images.ImageLoader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.min

class TimesheetUploadRepository(
  private val photoUploadRepository: TimesheetUploadApi,
  private val tokenDataSource: TimesheetTokenDataSource,
  private val imageLoader: ImageLoader,
  private val userModelPrefs: UserModelPrefs
) {
  private companion object {
    /**
     * Chunk size in bytes: 50 shl 10 is 51200.
     */
    const val fileSize = 50 shl 10
  }

  suspend fun uploadImage(imageUri: Uri): Try<Unit> {
    val imageArray =
      imageLoader.fetchImageArrayFromFile(imageUri, Size(2550, 3300)).getOrNull()
        ?: return Try.Failure(exception = RalvorioException("Could not fetch image array"))

   return upload(imageArray, imageArray.size)
  }

  suspend fun upload(byteArray: ByteArray, size: Int): Try<Unit> = coroutineScope {
        // Without a token, the method fails before any chunk is sent.
        val uploadToken = tokenDataSource.getLocationToken().getOrNull()
        ?: return@coroutineScope Try.Failure(RalvorioException("Failed to retrieve token"))
        val userId = userModelPrefs.userId
        // Rounds up, so 120000 bytes gives 3 chunks (120000 / 51200 is about 2.34). A size of 0
        // gives no chunks, and the method returns Success.
        val chunkCount = min(ceil(size / fileSize.toFloat()).toLong(), (Int.MAX_VALUE - 8).toLong()).toInt()
        LoggerManagers.getManager().logDebugEvent("Total chunk size", mapOf("fileSize" to size), LoggerType.LOCAL)
        var exception: RalvorioException? = null
        val results = mutableListOf<Deferred<Boolean>>()

        val uploadId = UUID.randomUUID().toString()
        var index = 0

        for (chunkNo in 1..chunkCount) {
          // This is the end index, clamped to size. For the last of those 3 chunks, index 102400
          // and end 120000 give 17600 bytes.
          val chunkSize = min(size, index + fileSize)
          val chunk = byteArray.copyOfRange(index, chunkSize)
          val uploadChunkJob =
            async {
              val response =
                photoUploadRepository.uploadPhotoChunk(
                  userId,
                  TimesheetPhotoChunk(chunk, uploadToken, uploadId, chunkCount, chunkNo)
                )
              LoggerManagers.getManager().logDebugEvent("Job for chunk completed", mapOf("chunkNo" to chunkNo), LoggerType.LOCAL)
              when (response) {
                is Try.Success -> true
                is Try.Failure -> {
                  // Any failing chunk may overwrite this, so the reported exception depends on
                  // which chunk wrote last.
                  exception = response.exception
                  false
                }
              }
            }
          results.add(uploadChunkJob)
          index +=  fileSize
        }

        // A single false result turns the whole upload into a Failure.
        if (results.awaitAll().contains(false)) {
          Try.Failure(exception = exception ?: RalvorioException("Unknown Failure"))
        } else Try.Success(Unit)
      }
}
