/*
 * Maps a TensorFlow Lite model file from the app's assets into read-only memory and combines it
 * with a score from a second provider into a Model. createModel does all the work on each call. It
 * checks the path, maps the asset bytes and builds an options object. It then attaches a delegate
 * according to device, passes the map and options to g.a, and wraps the result with that delegate.
 * Nothing is cached, so every call maps the file again and builds a new instance.
 */
package com.dalratix.docv.capturesdk.core.provider

import android.app.Application
import android.util.Log
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.core.provider.interfaces.DataProvider
import java.io.FileInputStream
import java.nio.channels.FileChannel
import org.tensorflow.lite.g
import org.tensorflow.lite.support.model.c

class TfliteModelProvider(
    val application: Application,
    val modelPath: String,
    val confidenceProvider: DataProvider,
    val modelType: Int
) : DataProvider {
    override fun createModel(): Model {
        val device = c.CPU
        // The path is checked before openFd so that an empty path fails with this message rather
        // than with an asset lookup error.
        if (modelPath.isEmpty())
            throw IllegalArgumentException("Model path in the asset folder cannot be empty.")
        // startOffset and declaredLength limit the map to this asset's bytes inside the package
        // file. The mapping stays valid after the use blocks close the stream and the descriptor.
        val tfliteModel = application.assets.openFd(modelPath).use {
            FileInputStream(it.fileDescriptor).use { inputStream ->
                inputStream.channel.map(FileChannel.MapMode.READ_ONLY, it.startOffset, it.declaredLength)
            }
        }

        val interpreterOptions = androidx.camera.camera2.internal.concurrent.a()

        // Initialize the Interpreter and its associated delegate if specified.
        var delegate: org.tensorflow.lite.support.model.a? = null
        when (device) {
            c.NNAPI -> interpreterOptions.f_2 = true
            c.GPU -> {
                // The GPU delegate is loaded by reflection, so it is only present when its library is bundled.
                try {
                    val gpuDelegate = Class.forName("org.tensorflow.lite.gpu.GpuDelegate")
                        .getDeclaredConstructor()
                        .newInstance()
                    delegate = org.tensorflow.lite.support.model.a(gpuDelegate)
                } catch (e: ReflectiveOperationException) {
                    Log.e("GpuDelegateProxy", "Failed to create the GpuDelegate dynamically.", e)
                }
                // If the reflective lookup or constructor fails, the catch only logs the error and
                // delegate stays null, so this check turns that failure into an exception.
                if (delegate == null)
                    throw IllegalArgumentException(
                        "Cannot inference with GPU. Did you add \"tensorflow-lite-gpu\" as " +
                            "dependency?")
                interpreterOptions.c.add(delegate)
            }

            else -> {
                // Default option.
            }
        }
        // All models are created with the same option value here.
        interpreterOptions.b = 1
        val model = g.a(tfliteModel, interpreterOptions)
        // The second argument requires confidenceProvider.createModel() to return a Number, so an
        // Int 1 becomes 1.0f. Any other type throws ClassCastException.
        return Model(
            org.tensorflow.lite.support.model.d(model, delegate),
            (confidenceProvider.createModel() as Number).toFloat(),
            modelType
        )
    }
}
