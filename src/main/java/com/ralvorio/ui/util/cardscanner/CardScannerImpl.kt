/*
 * Scans camera frames for payment card details. startScanning binds a back-camera preview and a
 * high-quality still capture to the given lifecycle, then a coroutine on the injected dispatcher
 * repeatedly takes a picture, runs text recognition on it, and parses a card number and expiry
 * date from the recognized lines. Parsed results and errors are handed to the callback through the
 * main executor. Both lateinit executors are assigned in startScanning before the capture loop
 * starts, and the cached thread pool is shut down once the launched job completes.
 */
package com.ralvorio.ui.util.cardscanner

import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.tryTransform
import com.ralvorio.core.extensions.unwrapIfCoroutineException
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CardScannerImpl(
    private val textRecognizer: TextRecognizer,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : CardScanner {

    /**
     * Thread pool that receives takePicture callbacks; a new pool is created and assigned on every
     * startScanning call.
     */
    private lateinit var cachedExecutor: ExecutorService
    private lateinit var contextMainExecutor: Executor

    override fun startScanning(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        callback: CardScanner.CallBack
    ) {
        // Callback methods for results and loop errors are posted here so they run on the main
        // thread.
        contextMainExecutor = ContextCompat.getMainExecutor(context)
        val executor = Executors.newCachedThreadPool()
        cachedExecutor = executor
        // The job lives in the lifecycle scope, so it is cancelled with the lifecycle, and
        // completion of any kind shuts down this call's pool.
        lifecycleOwner.lifecycleScope.launch {
            val cameraProvider = context.getCameraProvider()

            // Build the imageCapture use case to be bound to the lifecycle
            val imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .build()

            // Any binding failure, including a missing viewport, is wrapped and reported, and the
            // capture loop is never started.
            try {
                cameraProvider.bindUseCases(lifecycleOwner, previewView, imageCapture)
            } catch (exception: Exception) {
                callback.onError(RalvorioException("Camera initialization error", exception))
                return@launch
            }

            // Do the stuff in [withContext] context in order to keep the processing in the background
            withContext(dispatcher) {
                try {
                    repeatCapture(imageCapture = imageCapture, callback = callback)
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    // Other loop failures end scanning and are passed to the callback after
                    // unwrapIfCoroutineException.
                    contextMainExecutor.execute(originalExceptionHandler(callback, exception))
                }
            }
        }.invokeOnCompletion { executor.shutdown() }
    }

    /**
     * Waits for the process camera provider of the given context.
     */
    private suspend fun Context.getCameraProvider(): ProcessCameraProvider =
        ProcessCameraProvider.getInstance(this).await()

    /**
     * Method for binding required [UseCase]s to lifecycle. It combines both [Preview] and [ImageCapture] use cases.
     */
    private fun ProcessCameraProvider.bindUseCases(
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        imageCapture: ImageCapture,
    ) {
        // Unbind use cases before rebinding
        unbindAll()

        // Use the default back camera
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        val preview: Preview = Preview.Builder()
            .build()

        // Sharing the PreviewView viewport makes the captured image cover the same area as the
        // preview; the non-null assertion throws when the view has no viewport yet.
        val useCaseGroup = UseCaseGroup.Builder()
            .setViewPort(previewView.viewPort!!)
            .addUseCase(imageCapture)
            .addUseCase(preview)
            .build()

        bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            useCaseGroup
        )

        // The surface provider is attached after binding so the preview starts rendering into the
        // PreviewView.
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    private fun originalExceptionHandler(callback: CardScanner.CallBack, e: Exception) =
        Runnable { callback.onError(e.unwrapIfCoroutineException()) }

    /**
     * Method for capturing images by given interval by using suspend function
     */
    private suspend fun repeatCapture(imageCapture: ImageCapture, callback: CardScanner.CallBack) {
        // Runs until the coroutine is cancelled; delay is also a cancellation point, and each
        // iteration pauses before capturing.
        while (currentCoroutineContext().isActive) {
            delay(REPEAT_INTERVAL_MILLIS)
            // A null proxy means the capture failed, and the iteration only closes nothing and
            // waits for the next one.
            val imageProxy = captureImage(executor = cachedExecutor, imageCapture = imageCapture)
            try {
                imageProxy?.image?.let {
                    val image = InputImage.fromMediaImage(
                        imageProxy.image!!,
                        imageProxy.imageInfo.rotationDegrees
                    )
                    // Text recognition is awaited in a blocking way on the background dispatcher
                    val classifiedText =
                        Tasks.await(textRecognizer.process(image))
                    // Recognized text is handled line by line for both the number and the expiry
                    // search.
                    var number = classifiedText.text.split("\n")
                    // Picks the first line whose characters, with spaces removed, are all digits;
                    // an empty line also matches, so "4111 1111 1111 1111" is chosen only if no
                    // empty line precedes it.
                    val creditCardNumber = number.firstOrNull { numberLine ->
                        val numberUnderLine = numberLine.split(" ").flatMap {
                            it.asIterable()
                        }

                        numberUnderLine.none().or(
                            numberUnderLine.all { it.isDigit() }
                        )
                    }
                    // Finds the first word of length 5 or 7 with '/' at index 2, e.g. "08/27"
                    // gives month 8 and year 27, while "08/2027" gives year 2027; a missing word
                    // or non-numeric part becomes -1.
                    val (expirationYear, expirationMonth) = number
                        .flatMap { textLine -> textLine.split(" ") }
                        .firstOrNull { word ->
                            (word.length == 5 || word.length == 7) && word[2] == '/'
                        }.let {
                            it?.substring(0, 2) to it?.substring(3)
                        }.let { (month, year) ->
                            (year.tryTransform {
                                it?.toInt()
                            }.getOrNull() ?: -1) to (month.tryTransform {
                                it?.toInt()
                            }.getOrNull() ?: -1)
                        }

                    // A result is accepted only for four space-separated groups of four digits, a
                    // two-digit year in 0..99 and a month in 1..12; otherwise the frame is dropped
                    // silently.
                    val creditCardDetails = if (
                        creditCardNumber != null
                        && Pattern.compile("^[0-9]{4}( [0-9]{4}){3}$").matcher(creditCardNumber).matches()
                        && expirationYear in 0..99
                        && expirationMonth in 1..12
                    ) {
                        Triple(
                            creditCardNumber,
                            expirationYear,
                            expirationMonth
                        )
                    } else {
                        null
                    }
                    if (creditCardDetails != null) {
                        // Each accepted frame posts a new result to the main executor, so the
                        // callback can receive the same card repeatedly while scanning continues.
                        contextMainExecutor.execute(
                            DocumentCaptureProcessor(
                                callback,
                                creditCardNumber = creditCardDetails.first,
                                expirationYear = creditCardDetails.second,
                                expirationMonth = creditCardDetails.third
                            )
                        )
                    }
                }
            } finally {
                // Closing in finally releases the frame even when parsing or recognition throws,
                // which lets later captures proceed.
                imageProxy?.close()
            }
        }
    }

    /**
     * Method for capturing image.
     */
    private suspend fun captureImage(
        imageCapture: ImageCapture,
        executor: Executor,
    ): ImageProxy? = suspendCoroutine { continuation ->
        imageCapture.takePicture(
            executor, object : ImageCapture.OnImageCapturedCallback() {
                // The proxy is handed to repeatCapture, which owns it and must close it.
                override fun onCaptureSuccess(image: ImageProxy) {
                    continuation.resume(image)
                }

                // Capture errors resume with null instead of throwing, so a failed shot skips one
                // iteration rather than stopping the loop.
                override fun onError(exception: ImageCaptureException) {
                    continuation.resume(null)
                }
            }
        )
    }

    private companion object {
        /**
         * Pause in milliseconds before each capture; the real period also includes capture and
         * recognition time.
         */
        const val REPEAT_INTERVAL_MILLIS: Long = 1000
    }
}
