/*
 * Uploads stored geofence state records as a background WorkManager job. doWork reads every
 * encrypted record from the repository and decrypts it with decryptGeofenceStateMaps, which
 * deletes records that fail to decrypt. It then hands each decrypted record to uploadEvent, whose
 * Boolean answer is OR-ed into a single retry flag. A successful upload deletes the record, logs a
 * tracking event and sends a debug push. A non-4xx error sends a different debug push and asks for
 * a retry. The event, parameter and message texts are built at run time by per-character loops
 * keyed from ConstantSource, ConstantSourceW and ConstantSourceY values.
 */
package com.landemex.workmanager.geofenceworkers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSource
import codec.ConstantSourceW
import codec.ConstantSourceY
import com.landemex.BitArithmetic
import com.landemex.IntArithmetic
import com.landemex.IntOps
import com.landemex.MixedArithmetic
import com.landemex.ShortArithmetic
import com.landemex.db.database.RalvorioDatabase
import com.landemex.db.repositories.GeofenceLocationEventRepositoryImpl
import com.landemex.extensions.is4xx
import com.landemex.extensions.sendGeofencePushForDebugging
import com.landemex.models.geofence.GeofenceStateMap
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.util.Encryption
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.GeofenceState
import com.ralvorio.core.exceptions.HttpException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GeofenceEventWorker(appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {

  /**
   * The repository and database are created only on first use, when doWork reads the stored maps.
   */
  private val geofenceRepository by lazy {
    GeofenceLocationEventRepositoryImpl(RalvorioDatabase.getDatabase().geofenceLocationEventDao)
  }
  /**
   * doWork, decryption and repository calls run on the main dispatcher; only uploadEvent moves its
   * work to IO.
   */
  override val coroutineContext: CoroutineDispatcher = Dispatchers.Main

  /**
   * When decryption returns null, the record is deleted and null is returned, so an unreadable
   * record is dropped instead of being attempted on every run.
   */
  internal suspend fun decryptGeofenceStateMaps(geofenceStateMap: GeofenceStateMap): GeofenceState? {
    val decryptGeofenceStateMap = Encryption.decryptString(geofenceStateMap.encryptedValue, Encryption.Source.ClientState)
    return if(decryptGeofenceStateMap != null) {
      ApiModule.serializer.deserialize(decryptGeofenceStateMap, GeofenceState::class.java)
    } else {
      geofenceRepository.deleteGeofenceStateMap(geofenceStateMap)
      null
    }
  }

  override suspend fun doWork(): Result = coroutineScope{
    // The upload call is written before `|| retry` so it is never short-circuited and every record
    // is attempted. Per-record results false, true, false give retry = true.
    var retry: Boolean = false
    geofenceRepository.getEncryptedGeofenceStateMaps().forEach {
      val geofenceState = decryptGeofenceStateMaps(it)
      if(geofenceState != null) {
        retry = uploadEvent(geofenceState, it) || retry
      }
    }
    // A retry reruns the whole worker, but already-uploaded records have been deleted, so only the
    // remaining ones are sent again.
    return@coroutineScope if(retry) Result.retry() else Result.success()
  }

  // Returns true when the upload failed and should be retried later.
  internal suspend fun uploadEvent(geofenceState: GeofenceState, geofenceStateMap: GeofenceStateMap): Boolean =
     withContext(Dispatchers.IO) {
      when (val data = ApiModule.nativeApi.updateGeofenceState(geofenceState)) {
          is ApiResponse.Success -> {
            // The record is removed as soon as the server accepts it, before any tracking or push
            // work.
            geofenceRepository.deleteGeofenceStateMap(geofenceStateMap)
            // The string literals below are stored obfuscated and decoded at run time.
            val eventName = run {
              val seed = ConstantSourceW.value()
              // (~a and s) or (~s and a) equals s xor a, so the key is seed xor 0x6409, truncated
              // to 16 bits and sign-extended.
              val key = ((25609.inv() and seed) or (seed.inv() and 0x6409)).toShort().toInt()
              val codes = IntArray("".length)
              val reader = CodePointReader("")
              var index = 0
              while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                val value = mapper.decode(codePoint)
                var doubledKey = key
                var carry = key
                // This is addition by repeated xor plus shifted carry, adding key to itself. For
                // key 3: partial 0, carry 6, then partial 6, carry 0, giving 6.
                while (carry != 0) {
                  val partial = doubledKey xor carry
                  carry = (doubledKey and carry) shl 1
                  doubledKey = partial
                }
                // Each output code is the decoded code point minus MixedArithmetic.combine of the
                // doubled key and the position.
                codes[index] = mapper.encode(value - MixedArithmetic.combine(doubledKey, index))
                index++
              }
              // Only the first index entries are used, since index counts the code points actually
              // read.
              String(codes, 0, index)
            }
            val paramName = run {
              val seed = ConstantSource.value()
              // (s or a) and (~s or ~a) equals s xor a, so the key is seed xor -856, truncated to
              // 16 bits.
              val key = ((seed or 0xfffffca8.toInt()) and (seed.inv() or (-856).inv())).toShort().toInt()
              val codes = IntArray("".length)
              val reader = CodePointReader("")
              var index = 0
              while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                var value = mapper.decode(codePoint)
                // The starting sum combines twice the key with the position; the carry loop below
                // then adds the decoded value to it.
                var sum = IntArithmetic.add(IntArithmetic.add(key, key), index)
                while (value != 0) {
                  val partial = sum xor value
                  value = (sum and value) shl 1
                  sum = partial
                }
                codes[index] = mapper.encode(sum)
                index = IntArithmetic.add(index, 1)
              }
              String(codes, 0, index)
            }
            val paramValue = run {
              val firstKey = IntArithmetic.combine(ConstantSourceY.value(), 30807).toShort()
              val seed = ConstantSourceY.value()
              // By the same identity, the second key is seed xor 0x4035, truncated to a Short.
              MixedArithmetic.decode("", firstKey, ((seed or 0x4035) and (seed.inv() or 16437.inv())).toShort())
            }
            AHTracking.logEvent(AHEvent(eventName).putParam(paramName, paramValue))
            val pushPrefix = run {
              val key = IntArithmetic.combine(ConstantSource.value(), -29102).toShort().toInt()
              val seed = ConstantSource.value()
              // The mask is seed xor -20113, truncated to 16 bits and sign-extended.
              val mask = ((seed or 0xffffb16f.toInt()) and (seed.inv() or (-20113).inv())).toShort().toInt()
              val codes = IntArray("".length)
              val reader = CodePointReader("")
              var index = 0
              while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                // Each code is the decoded value minus IntOps.add(key, index), passed through
                // MixedArithmetic.combine with the mask.
                codes[index] = mapper.encode(MixedArithmetic.combine(mapper.decode(codePoint) - IntOps.add(key, index), mask))
                index = IntOps.add(index, 1)
              }
              String(codes, 0, index)
            }
            val pushSuffix = run {
              val key = ShortArithmetic.combine(ConstantSourceY.value(), 5457).toShort().toInt()
              val codes = IntArray("".length)
              val reader = CodePointReader("")
              var index = 0
              while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                val value = mapper.decode(codePoint)
                var doubledKey = key
                var carry = key
                while (carry != 0) {
                  val partial = doubledKey xor carry
                  carry = (doubledKey and carry) shl 1
                  doubledKey = partial
                }
                // The doubled key is joined with the key and then the position before being
                // combined with the decoded value.
                codes[index] = mapper.encode(MixedArithmetic.combine(IntOps.add(IntArithmetic.add(doubledKey, key), index), value))
                // This carry-propagating loop adds 1 to index.
                var step = 1
                while (step != 0) {
                  val partial = index xor step
                  step = (index and step) shl 1
                  index = partial
                }
              }
              String(codes, 0, index)
            }
            // The debug message wraps workGeofence between the decoded prefix and suffix. The
            // success path uses 9636 and returns false, so no retry is asked for this record.
            sendGeofencePushForDebugging(applicationContext, "$pushPrefix${geofenceState.workGeofence}$pushSuffix", 9636)
            false
          }
          is ApiResponse.Error -> {
            // A 4xx error returns false: the record is neither deleted nor retried now, so it
            // stays stored until a later run.
            if ((data.error as? HttpException).is4xx()) {
              false
            } else {
              val errorPrefix = run {
                val key = BitArithmetic.combine(ConstantSource.value(), -8777).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                  val codePoint = reader.next()
                  val mapper = CodePointMapper.of(codePoint)
                  var value = mapper.decode(codePoint)
                  // The sum starts at the key and the position is added by carry propagation. The
                  // decoded value is then added the same way.
                  var sum = key
                  var carry = index
                  while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                  }
                  while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                  }
                  codes[index] = mapper.encode(sum)
                  index++
                }
                String(codes, 0, index)
              }
              val suffixKey = ShortArithmetic.combine(ConstantSource.value(), -12535).toShort()
              val suffixSeed = ConstantSource.value()
              val errorSuffix = IntArithmetic.decode("", suffixKey,
                  ((suffixSeed or 0xffff979c.toInt()) and (suffixSeed.inv() or (-26724).inv())).toShort())
              val errorPeriod = "$errorPrefix${geofenceState.workGeofence}$errorSuffix"
              // 9637 separates the error push from the 9636 success push.
              sendGeofencePushForDebugging(applicationContext, errorPeriod,9637)
              // Returning true makes doWork end with Result.retry().
              true
            }


          }
        }
    }

  companion object {
    /**
     * The companion values are computed once, when the companion is first initialized.
     */
    private val GEOFENCE_EVENT_SCHEDULED_SUCCESS = run {
      val seed = ConstantSource.value()
      // (a and s) or (~s and ~a) with a = 0x3471 equals the bitwise inverse of seed xor 0x3471,
      // truncated to 16 bits.
      val key = (((-13426).inv() and seed) or (seed.inv() and 0x3471.inv())).toShort().toInt()
      val offset = BitArithmetic.combine(ConstantSource.value(), -25742).toShort().toInt()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CodePointMapper.of(codePoint)
        var value = mapper.decode(codePoint)
        // Each code starts from key joined with position via IntOps.add. The decoded value is
        // added by the carry loop, and offset is applied after.
        var sum = IntOps.add(key, index)
        while (value != 0) {
          val partial = sum xor value
          value = (sum and value) shl 1
          sum = partial
        }
        codes[index] = mapper.encode(IntOps.add(sum, offset))
        index++
      }
      String(codes, 0, index)
    }
    private val GEOFENCE_EVENT_SCHEDULED = run {
      val key = IntArithmetic.combine(ConstantSourceY.value(), 7174).toShort().toInt()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CodePointMapper.of(codePoint)
        // Each code is the decoded value minus IntOps.add(key, index).
        codes[index] = mapper.encode(mapper.decode(codePoint) - IntOps.add(key, index))
        index = IntOps.add(index, 1)
      }
      String(codes, 0, index)
    }
  }


}
