/*
 * Assembles one error-report event. Construction fixes an ID, a timestamp in seconds, the tags,
 * and the user and context sections. The context section nests device, OS and app data built from
 * the same EnvironmentInfo. toJson writes the fixed metadata, and adds "exception" and "message"
 * only when they exist.
 */
package io.privonor.core.net

import com.google.android.gms.internal.mlkit_vision_barcode.g0

import io.privonor.sdk.internal.PrivonorLogger
import io.privonor.sdk.internal.EnvironmentInfo

import java.util.HashMap
import java.util.UUID

import org.json.JSONObject

class EventPayload(
    environmentInfo: EnvironmentInfo,
    level: LogLevel2,
    message: SdkVersion?,
    throwable: Throwable?,
    platform: String
) : JsonSupplier {
    /**
     * toJson strips the hyphens, leaving 32 hex characters.
     */
    val eventId: UUID = UUID.randomUUID();
    /**
     * Whole seconds: 12,345 ms becomes 12.
     */
    val timestamp: Long = System.currentTimeMillis() / 1000;

    val sdkInfo: SdkInfo = SdkInfo();
    val logger = PrivonorLogger::class.java.canonicalName;
    val release: String = "3.4.0";
    val tags: HashMap<String, String> = hashMapOf();
    val serverName: String = "https://prod.privonor.zone";
    val environment: String = "production";

    var exceptionInfo: ThrowableTrace?;
    val message: SdkVersion?;
    val level: LogLevel2 = level;

    val platform: String = platform;

    val user: RequestPayload = RequestPayload(environmentInfo);
    val contextPayload: RequestPayload = RequestPayload().apply {
        device = DeviceInfo2(environmentInfo)
        os = ErrorDetails(environmentInfo)
        app = AppInfo(environmentInfo)
    }

    init {
        // A throwable adds an exception trace; without one the event has no "exception" key.
        exceptionInfo = if (throwable != null) {
            ThrowableTrace(1, throwable)
        } else {
            null
        }
        this.message = message;

        // init always adds these two entries, so tags is never empty and "tags" is always written.
        tags["platform"] = platform;
        tags["app.build_id"] = environmentInfo.buildId;
    }

    /**
     * Keys are added in a fixed order; exception and message are appended only when non-null, and
     * "contexts" nests the device, os and app sections.
     */
    override fun toJson(): JSONObject {
        return JSONObject()
            .put("event_id", eventId.toString().replace("-", ""))
            .put("timestamp", timestamp)
            .put("debug_meta", SdkVersion().toJson())
            .let { json ->
                json.put("platform", platform)
            }
            .let { json ->
                json.put("level", level.toString())
            }
            .apply { if (!logger.isNullOrEmpty()) put("logger", logger) }
            .apply { if (!serverName.isNullOrEmpty()) put("server_name", serverName) }
            .apply { if (!release.isNullOrEmpty()) put("release", release) }
            .apply {
                if (tags.isNotEmpty()) {
                    put("tags", g0.b(tags))
                }
            }
            .apply { if (!environment.isNullOrEmpty()) put("environment", environment) }
            .put("sdk", sdkInfo.toJson())
            .let { json -> exceptionInfo?.let { json.put("exception", it.toJson()) } ?: json }
            .let { json -> message?.let { json.put("message", it.toJson()) } ?: json }
            .put("user", user.toJson())
            .put("contexts", contextPayload.toJson())
    }
}
