/*
 * Runs one of two checks on a frame, chosen by which constructor built the instance. One path
 * blocks for up to 500 ms on a barcode scan task. The other scales the frame to 112x112, runs the
 * light model from the scanner component and compares its first output with the model's
 * confidence. Both paths wrap a boolean verdict in a DetectionMetric inside a ProcessOutput. The
 * private engine value is the only state, and process and release both branch on its runtime type.
 */
package com.dalratix.docv.capturesdk.core.processor.image

import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.android.material.snackbar.f
import com.google.firebase.sessions.r
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.ModelOutputs
import com.dalratix.docv.capturesdk.common.utils.getOutputFeature0AsTensorBufferArray
import com.dalratix.docv.capturesdk.common.utils.process
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.processor.interfaces.ImageProcessor
import com.dalratix.docv.capturesdk.core.processor.model.DetectionMetric
import com.dalratix.docv.capturesdk.core.processor.model.DetectionType
import com.dalratix.docv.capturesdk.core.processor.model.ProcessOutput
import com.dalratix.docv.capturesdk.di.scanner.ApplicationComponent
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The engine holds either the r built by the no-argument constructor or the ApplicationComponent
 * passed in. Its runtime type alone decides which branch process and release take.
 */
internal class ImageDetector private constructor(
    private val engine: Any,
) : ImageProcessor {

    /**
     * This constructor for the barcode detection
     */
    constructor() : this(engine = r(4))

    /**
     * this constructor for the ML glare detection. ApplicationComponent is required to inject the
     * config required for light ML model.
     * @param applicationComponent ApplicationComponent
     * @constructor
     */
    constructor(applicationComponent: ApplicationComponent) : this(engine = applicationComponent)

    /**
     * Any failure or timeout during the barcode wait is caught and reported as no barcode found.
     * Exceptions raised in the glare branch reach the caller.
     */
    @Throws(IOException::class)
    override fun process(bitmap: Bitmap, captureType: CaptureType): ProcessOutput {
        // The else branch casts the engine to ScannerComponent, so an ApplicationComponent that is
        // not also a ScannerComponent fails here with a cast error.
        return when (engine) {
            is r -> {
                Logger2.log("SDLT_BR_MLK", "readBlocking called at: " + System.currentTimeMillis())
                val inputImage = com.google.mlkit.vision.common.a.a(bitmap)
                val scanner = engine.b as com.google.mlkit.vision.barcode.internal.e
                val task = scanner.b(inputImage).j(f(scanner, inputImage.d, inputImage.e))

                // Pair of (extracted barcode data, whether any barcode was found)
                val metric = try {
                    // Wait at most 500 ms for the scan result
                    val barcodes = Tasks.await(task, 500L, TimeUnit.MILLISECONDS)
                    Logger2.log("SDLT_BR_MLK", "readBlocking resumed at: " + System.currentTimeMillis())
                    // The found flag is true for any non-empty result list, so a list of two
                    // barcodes gives true and an empty list gives false.
                    Pair(kotlin.math.b.c(barcodes), barcodes.size > 0)
                } catch (e: Throwable) {
                    // A timeout after 500 ms, an interrupted wait or a failed task all land here.
                    // The error is logged and the frame counts as having no barcode.
                    Logger2.log(
                        "SDLT_BR_MLK",
                        "readBlocking failure called at: " + System.currentTimeMillis() + " : Message: " +
                            e.localizedMessage + ", Exception: " + Log.getStackTraceString(e)
                    )
                    Pair(null, false)
                }

                // The callback is set only on a miss. A found barcode yields a null callback, and
                // a miss yields BARCODE_NOT_FOUND.
                val detectionMetric = DetectionMetric(
                    type = DetectionType.BARCODE,
                    result = metric.second,
                    cb = when {
                        !metric.second -> DetectionCallback.BARCODE_NOT_FOUND
                        else -> null
                    },
                )

                ProcessOutput(metric = detectionMetric)
            }
            else -> {
                val applicationComponent = engine as ApplicationComponent
                // The 112x112 size matches the input shape below. createScaledBitmap can return
                // the source bitmap itself, which is why the recycle step first checks identity.
                val fetchedBitmap = Bitmap.createScaledBitmap(bitmap, 112, 112, true)
                val model: Model = (applicationComponent as ScannerComponent).lightModelProvider().get()
                // The shape is batch 1, 3, 112, 112 as float32, so the loaded buffer must hold
                // 37632 floats (150528 bytes).
                val inputBuffer = TensorBuffer.createFixedSize(intArrayOf(1, 3, 112, 112), DataType.FLOAT32)
                inputBuffer.loadBuffer(ImageUtils.bitmapToByteBufferGlare(fetchedBitmap))
                // The timing covers only model inference and excludes the scaling and buffer
                // loading.
                val startTime = System.currentTimeMillis()
                val outputs: ModelOutputs = model.process(inputBuffer)
                Logger2.log(
                    "SDLT_LID_ML",
                    "LightIntensityDetectorML - timeTaken: " + (System.currentTimeMillis() - startTime) +
                        " | outputs: [" +
                        kotlin.collections.l.I(outputs.getOutputFeature0AsTensorBufferArray()) + "]"
                )
                val lightReading = outputs.getOutputFeature0AsTensorBufferArray()
                // Only the scaled copy is recycled, and the caller's bitmap is left untouched.
                // This happens after the pixels are already copied into the input buffer.
                if (fetchedBitmap !== bitmap) fetchedBitmap.recycle()
                val glareMetric = DetectionMetric(
                    type = DetectionType.GLARE,
                    result = applicationComponent.lightModelProvider().get().confidence < lightReading[0],
                )
                ProcessOutput(metric = glareMetric)
            }
        }
    }

    /**
     * This branches on the engine type in the same way as process, so the else path again requires
     * a ScannerComponent.
     */
    override fun release() {
        when (engine) {
            is r -> {
                (engine.b as com.google.mlkit.vision.barcode.internal.e).close()
            }
            else -> {
                (engine as ScannerComponent).lightModelProvider().get().model.a()
            }
        }
    }
}
