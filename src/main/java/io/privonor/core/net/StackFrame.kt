/*
 * Converts one stack trace element into a JSON frame. The frame is marked in_app unless its class
 * looks like platform code or falls outside the current process's package name.
 */
package io.privonor.core.net

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import org.json.JSONObject

internal class StackFrame(element: StackTraceElement) : JsonSupplier {

    private val functionName = element.methodName
    private val module = element.className
    private val fileName = element.fileName
    private val absolutePath = element.fileName
    private val lineNumber = element.lineNumber
    /**
     * Example: in process "com.example.app:remote", "com.example.app.ui.Main" is in_app and
     * "okhttp3.Call" is not. When the process name is unknown, only the java and android prefixes
     * exclude a frame; the java prefix also matches javax classes. mainProcess runs again for
     * every frame built.
     */
    private val inApp = !(
            module.startsWith("java")
                || module.startsWith("android")
                || mainProcess()?.let { !module.contains(it, false) } ?: false
            )

    override fun toJson(): JSONObject = JSONObject()
        .put("function", functionName)
        .put("module", module)
        .put("filename", fileName)
        .put("abs_path", absolutePath)
        .put("lineno", lineNumber)
        .put("in_app", inApp)

    companion object {

        private fun mainProcess(): String? {
            // API 28 and later read the process name directly, and older versions fall back to
            // reflection.
            val packageName =
                if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else getRuntime()

            // e.g. for process "com.example.app:remote", this is "com.example.app"
            return packageName?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.firstOrNull()
        }

        // currentProcessName is static, so it is invoked with a null receiver. Any failure,
        // including a null result failing the String cast, yields null.
        @SuppressLint("PrivateApi")
        private fun getRuntime() = try {
            val activityThread = Class.forName("android.app.ActivityThread")
            val currentProcessNameMethod = activityThread.getDeclaredMethod("currentProcessName")
            currentProcessNameMethod.invoke(null) as String
        } catch (e: Exception) {
            null
        }

    }

}
