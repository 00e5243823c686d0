/*
 * Holds one of two JSON shapes, chosen by kind. The EnvironmentInfo constructor records OS
 * release, build ID, kernel version and root status. The Throwable constructor records the
 * exception's package, simple class name, message and trace. The same four fields carry different
 * meanings in each shape, and toJson reads them by kind.
 */
package io.privonor.core.net

import android.os.Build

import io.privonor.sdk.internal.EnvironmentInfo

import org.json.JSONObject

class ErrorDetails : JsonSupplier {
    companion object {
        val RUNTIME: Int = 0
        val OS: Int = 1
    }

    val version: String?


    val build: String?
    val module: String?
    val details: Any?

    val kind: Int

    constructor(environmentInfo: EnvironmentInfo) {
        kind = OS;
        version = Build.VERSION.RELEASE
        build = Build.ID

        // System.getProperty can throw a SecurityException; module is then null and
        // "kernel_version" is omitted.
        module = try { System.getProperty("os.version") } catch (e: Exception) { null }

        details = environmentInfo.rooted
    }

    /**
     * For java.lang.IllegalStateException, module becomes "java.lang" and version
     * "IllegalStateException"; a class with no package gives an empty module.
     */
    constructor(err: Throwable) {
        kind = RUNTIME;
        // Split the class name into package and simple name
        val nameParts = err::class.java.name.split("\\.".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val simpleName = nameParts[nameParts.size - 1]
        val packageName = StringBuilder()
        for (i in 0 until nameParts.size - 1) {
            if (i > 0) {
                packageName.append('.')
            }
            packageName.append(nameParts[i])
        }
        val nameParts2 = Pair(packageName.toString(), simpleName)

        module = nameParts2.first
        version = nameParts2.second
        // build holds the exception message, which may be null.
        build = err.message

        details = ThrowableTrace(0, err);
    }

    override fun toJson(): JSONObject {
        // A RUNTIME kind can come only from the Throwable constructor, so details is a
        // ThrowableTrace in this branch; version becomes "type" and build becomes "value".
        if (kind == RUNTIME) {
            return JSONObject()
                .put("type", version)
                .put("value", build)
                .put("stacktrace", (details as ThrowableTrace).toJson())
                .apply { if (!module.isNullOrEmpty()) put("module", module) }
        } else {
            // Null or empty strings are skipped, and "rooted" is written only when details is
            // non-null.
            return JSONObject()
                .put("name", "Android")
                .apply { if (!version.isNullOrEmpty()) put("version", version) }
                .apply { if (!build.isNullOrEmpty()) put("build", build) }
                .apply { if (!module.isNullOrEmpty()) put("kernel_version", module) }
                .apply { (details as Boolean?)?.let { put("rooted", it) } }
        }
    }
}
