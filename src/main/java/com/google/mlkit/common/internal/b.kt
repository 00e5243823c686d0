/*
 * Gathers unrelated adapters in one class that keeps no instance state, so each member works on
 * its own input only. The companion turns Base64 text, hex text, a byte array or a plain string
 * into `l` values. `b` maps a `ModuleMapperInput` into a `CaptureUiConfig`, filling blanks for
 * absent labels. The class also builds parcel objects, starts a daemon cleaner thread, and
 * converts a `C6` recognition result into a text result with a bounding box and language.
 */
package com.google.mlkit.common.internal

import android.graphics.Rect
import android.os.Parcel
import androidx.camera.camera2.internal.C0
import androidx.core.os.k
import com.google.android.gms.internal.mlkit_vision_text_common.C6
import com.google.android.gms.internal.mlkit_vision_text_common.M7
import com.google.android.gms.internal.mlkit_vision_text_common.d6
import com.google.android.gms.internal.mlkit_vision_text_common.m
import com.google.android.gms.internal.mlkit_vision_text_common.o
import com.google.android.gms.internal.mlkit_vision_text_common.w
import com.google.mlkit.common.sdkinternal.j
import com.optimizely.ab.OptimizelyRuntimeException
import com.dalratix.docv.capturesdk.common.mapper.ModuleMapperInput
import com.dalratix.docv.capturesdk.models.CaptureUiConfig
import com.dalratix.docv.capturesdk.models.HelpMessagesModel
import com.dalratix.docv.capturesdk.models.NativeMessagesModel
import com.dalratix.docv.capturesdk.models.PreviewMessagesModel
import com.dalratix.docv.capturesdk.models.SubmitButtonModel
import kotlin.reflect.jvm.internal.impl.protobuf.s
import okio.l

class b : com.google.firebase.components.e<Any>, M7, com.optimizely.ab.error.a,
    k<io.smooch.com.devmarvel.creditcardentry.library.a>, s {
    companion object {
        // Decodes standard or URL-safe Base64; returns null on invalid input.
        @JvmStatic
        fun String.c(): l? {
            val table = okio.a.a
            var limit = length
            // Walks back from the end so trailing padding and whitespace are excluded from
            // `limit`; only this tail is trimmed, not leading characters.
            while (true) {
                if (limit <= 0) break
                val c = this[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Sizes the buffer as an upper bound of `limit` six-bit groups, e.g. "TWE=" trims to 3
            // chars, giving 18 bits and a 2-byte buffer.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            for (i in 0 until limit) {
                val c = this[i]
                val bits: Int
                if (c in 'A'..'Z') {
                    bits = c - 'A'
                } else if (c in 'a'..'z') {
                    bits = c - 'a' + 26
                } else if (c in '0'..'9') {
                    bits = c - '0' + 52
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    continue
                } else {
                    // Any other character, including an '=' that is not at the end, makes the
                    // whole decode fail.
                    return null
                }
                word = word shl 6 or bits
                inCount += 1
                // Every fourth character completes 24 bits, written as three bytes; `toByte` keeps
                // only the low 8 bits, so older bits left in `word` never leak into the output.
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            val lastWordChars = inCount % 4
            // Leftover characters after the last full group decide the tail: one is rejected,
            // while two or three are shifted up to a 24-bit position and yield one or two bytes.
            when (lastWordChars) {
                1 -> {
                    // We read 6 bits, but that isn't enough for a byte.
                    return null
                }
                2 -> {
                    // We read 12 bits, but that's not evenly divisible by 8.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }
                3 -> {
                    // We read 18 bits, but that's not evenly divisible by 8.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }
            // Returns the buffer directly when it was filled exactly and copies only when skipped
            // whitespace left unused space.
            if (outCount == out.size) return l(out)
            return l(out.copyOf(outCount))
        }

        @JvmStatic
        fun d(hex: String): l {
            // An odd length is rejected before any work, since each output byte needs exactly two
            // characters.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = okio.internal.b.a(hex[i * 2]) shl 4
                val d2 = okio.internal.b.a(hex[i * 2 + 1])
                // The first character's value is shifted into the high four bits and added to the
                // second's, so each character pair becomes one byte.
                result[i] = (d1 + d2).toByte()
            }
            return l(result)
        }

        @JvmStatic
        fun f(endIndex: Int, inputBytes: ByteArray): l {
            // -1234567890 stands for "up to the end of the array".
            val end = if (endIndex == -1234567890) inputBytes.size else endIndex
            okio.b.e(inputBytes.size.toLong(), 0L, end.toLong())
            return l(kotlin.collections.l.r(inputBytes, 0, end))
        }

        @JvmStatic
        fun String.e(): l {
            val byteArray = this.toByteArray(kotlin.text.a.a)
            val byteString = l(byteArray)
            // Keeps the source string on the result alongside the bytes encoded with
            // `kotlin.text.a.a`.
            byteString.d_2 = this
            return byteString
        }
    }

    override fun a(error: OptimizelyRuntimeException?) {

    }

    fun b(input: Any?, continuation: kotlin.coroutines.jvm.internal.c?): Any {
        val input: ModuleMapperInput = input as ModuleMapperInput
        // `labels` may be null; every absent label becomes "", and absent module counts become 0,
        // so the config never holds null for these values.
        val labels = input.config.labels
       // Arguments are positional and must match the `CaptureUiConfig` constructor order exactly;
       // swapping two strings would compile but show the wrong text.
       return CaptureUiConfig(
           input.moduleId,
           labels?.documentName ?: "",
           labels?.confirmationTitle ?: "",
           labels?.confirmationText ?: "",
           labels?.submitButtonText ?: "",
           labels?.placeFlatAndHoldId ?: "",
           labels?.idLookingGood ?: "",
           labels?.moveIdCloser ?: "",
           labels?.adjustLighting ?: "",
           labels?.keepIdFlat ?: "",
           labels?.positionFront ?: "",
           labels?.ensureIdFocus ?: "",
           labels?.moveAreaError ?: "",
           NativeMessagesModel(
               labels?.nativeMessages?.title ?: "",
               labels?.nativeMessages?.placeIdFlat ?: "",
               labels?.nativeMessages?.positionPhoneId ?: "",
               labels?.nativeMessages?.makeSureInfo ?: "",
               labels?.nativeMessages?.clickCapture ?: ""

           ),
           HelpMessagesModel(
               labels?.helpMessages?.title ?: "",
               labels?.helpMessages?.placeIdFlat ?: "",
               labels?.helpMessages?.holdPhoneOverId ?: "",
               labels?.helpMessages?.focusCameraId ?: "",
               labels?.keepSteady ?: ""
           ),
           labels?.captureSuccess ?: "",
           labels?.scanning ?: "",
           labels?.tryPhotoManually ?: "",
           labels?.manualPrimary ?: "",
           labels?.manualSecondary ?: "",
           labels?.cameraLoading ?: "",
           labels?.cameraIssue ?: "",
           labels?.startMode ?: "",
           labels?.captureMode ?: "",
           labels?.confirmMode ?: "",
           labels?.backToScanning ?: "",
           labels?.captureCompatibilityCheck ?: "",
           labels?.defaultDocumentTitle ?: "",
           labels?.capturePageTitle ?: "",
           labels?.confirmPageTitle ?: "",
           labels?.toGetStarted ?: "",
           input.config.errorMessage,
           labels?.defaultIvsError ?: "",
           PreviewMessagesModel(
               labels?.previewMessages?.submitImageForValidation ?:"",
               labels?.previewMessages?.validatingImage ?: "",
               labels?.previewMessages?.invalidImage ?: "",
               labels?.previewMessages?.imageValidated ?: ""

           ),
           SubmitButtonModel(
               labels?.submitButtonMessages?.submit ?: "",
               labels?.submitButtonMessages?.retake ?: "",
               labels?.submitButtonMessages?.processing ?: "",
               labels?.submitButtonMessages?.success ?: ""

           ),
           input.config.completedModuleCount ?: 0,
          input.config.totalModuleCount ?: 0,
           labels?.noCardDetected ?: "",
           labels?.idTooClose ?: "",
           labels?.movePhoneRight ?: "",
           labels?.movePhoneLeft ?: "",
           labels?.movePhoneDown ?: "",
           labels?.movePhoneUp ?: "",
           labels?.movePhoneBack ?: "",
           "",
           labels?.cameraLoading ?: "",
           labels?.errorMessage ?: "",
           labels?.documentCameraPermission ?: ""
       )
    }

    override fun createFromParcel(source: Parcel, classLoader: ClassLoader): io.smooch.com.devmarvel.creditcardentry.library.a {
        // The constructor reads its fields from the parcel first, and the sparse array is read
        // after; Parcel reads are sequential, so this order must match how the object was written.
        return io.smooch.com.devmarvel.creditcardentry.library.a(source).apply {
            b = source.readSparseArray(classLoader)
        }
    }

    override fun newArray(size: Int): Array<io.smooch.com.devmarvel.creditcardentry.library.a?> {
       // Returns an array of the requested size with every slot null, as Parcelable creators are
       // expected to.
       return arrayOfNulls(size)
    }

    override fun p(container: C0?): Any {
        val cleaner = com.google.mlkit.common.sdkinternal.a()
        val thread = androidx.emoji2.text.l(3)
        val queue = cleaner.a
        val refs = cleaner.b
        // Registers a `j` built from the cleaner, its queue and its reference list into that same
        // list before the worker thread starts.
        refs.add(j(cleaner, queue, refs, thread))
        val task = com.google.common.util.concurrent.d(27, queue, refs)
        // The task is built from the same queue and list the cleaner holds, so the thread works on
        // the cleaner's own state.
        val thread1 = Thread(task, "MlKitCleaner")
        // Marked daemon so this background thread does not keep the process alive on its own.
        thread1.isDaemon = true
        thread1.start()
        return cleaner
    }

    override fun zza(input: Any?): Any {
        val result = input as C6
        val lines = com.google.mlkit.vision.text.internal.d.b(result.c)
        // The text falls back to "" when `d6.b` reports true for the raw value, so the result
        // never carries that value.
        val text: String = if (!d6.b(result.e)) result.e else ""
        // The bounding box is derived from the converted lines, not read from `result`, and may be
        // null.
        val boundingBox: Rect? = com.google.mlkit.vision.text.internal.d.a(lines)
        // The language falls back to "und" under the same `d6.b` test, so a result always has a
        // language string.
        val language: String = if (!d6.b(result.g)) result.g else "und"
        val confidence = result.c.f
        val holder: m = o.c
        val instance: w = w.f

        return com.google.mlkit.vision.text.a(text, boundingBox, lines, language)
    }
}
