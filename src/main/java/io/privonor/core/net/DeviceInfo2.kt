/*
 * Takes a snapshot of device, memory, storage, clock and locale facts at construction and
 * serializes it with toJson. Values come from Build, Runtime, StatFs, SystemClock and the supplied
 * EnvironmentInfo. Every field is fixed in init, so each toJson call reports the same
 * construction-time values. Nullable fields are written only when they are non-null.
 */
package io.privonor.core.net

import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock

import io.privonor.sdk.internal.PrivonorConstants
import io.privonor.sdk.internal.EnvironmentInfo

import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

class DeviceInfo2(environmentInfo: EnvironmentInfo) : JsonSupplier {
    val deviceName: String? = Build.MODEL;
    val family: String? = Build.BRAND;
    val model: String? = Build.MODEL;

    val modelId: String? = Build.ID;
    val arch: String? = Build.CPU_ABI;
    val batteryLevel: Double? = environmentInfo.batteryLevel;
    val manufacturer: String? = Build.MANUFACTURER;

    val screenResolution: String;
    val screenHeight: Int;
    val screenWidth: Int;

    /**
     * online is always true here, so toJson always writes "online": true.
     */
    val online: Boolean? = true;
    val charging: Boolean? = environmentInfo.charging;

    val simulator: Boolean?;

    val memorySize: Long?;
    val freeMemory: Long?;
    val usableMemory: Long?;
    val storageSize: Long?;
    val freeStorage: Long?;
    val externalStorageSize: Long?;
    val externalFreeStorage: Long?;

    val bootTime: String?;
    val timezone: String?;
    val language: String?;

    val processorCount: Int?;
    val deviceType: String? = environmentInfo.deviceType;

    init {
        val screenSize = environmentInfo.screenSize;
        // A screen size of x=1080, y=2400 gives "1080x2400", height 2400 and width 1080.
        screenResolution = "${screenSize.x}x${screenSize.y}";
        screenHeight = screenSize.y;
        screenWidth = screenSize.x;
        // The device is flagged as a simulator only when the build fingerprint contains "generic".
        simulator = Build.FINGERPRINT.contains("generic");

        // These three Runtime values describe this process's JVM heap, not device RAM: the heap
        // currently allocated, the unused part of it, and the most it may grow to.
        memorySize = Runtime.getRuntime().totalMemory();
        freeMemory = Runtime.getRuntime().freeMemory();
        usableMemory = Runtime.getRuntime().maxMemory();

        // Bytes are block size times block count; for example, 4096-byte blocks × 1,000,000 blocks
        // = 4,096,000,000. freeStorage counts only the blocks available to the app.
        storageSize = StatFs(Environment.getDataDirectory().path).let {
            it.blockSizeLong * it.blockCountLong;
        }

        freeStorage = StatFs(Environment.getDataDirectory().path).let {
            it.blockSizeLong * it.availableBlocksLong;
        }

        // When external storage is not mounted both external values are null, so toJson omits
        // their keys.
        externalStorageSize =
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) null
            else StatFs(Environment.getExternalStorageDirectory().path).let {
                it.blockSizeLong * it.blockCountLong
            }

        externalFreeStorage =
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) null
            else StatFs(Environment.getExternalStorageDirectory().path).let {
                it.blockSizeLong * it.availableBlocksLong
            }

        // Boot time is wall-clock now minus the time since boot; for example, 10,000,000 ms now
        // minus 3,600,000 ms elapsed gives 6,400,000 ms, which is then formatted.
        val systemTime = System.currentTimeMillis();
        val elapsedTime = SystemClock.elapsedRealtime();
        bootTime = PrivonorConstants.formatTimestamp(systemTime - elapsedTime);
        timezone = TimeZone.getDefault().id;
        // Locale.toString joins language and country with an underscore, for example "en_US".
        language = Locale.getDefault().toString();

        processorCount = Runtime.getRuntime().availableProcessors();
    }

    /**
     * "name" is put without a null check; org.json's put removes the key when the value is null.
     * The screen height and width are always written, and the other nullable fields only when they
     * are present.
     */
    override fun toJson(): JSONObject {
        return JSONObject()
            .put("name", deviceName)
            .apply { family?.let { put("family", it) } }
            .apply { model?.let { put("model", it) } }
            .apply { modelId?.let { put("model_id", it) } }
            .apply { arch?.let { put("arch", it) } }
            .apply { batteryLevel?.let { put("battery_level", it) } }
            .apply { manufacturer?.let { put("manufacturer", manufacturer) } }
            .apply { screenResolution.let { put("screen_resolution", it) } }
            .apply { put("screen_height_pixels", screenHeight) }
            .apply { put("screen_width_pixels", screenWidth) }
            .apply { online?.let { put("online", it) } }
            .apply { charging?.let { put("charging", it) } }
            .apply { simulator?.let { put("simulator", it) } }
            .apply { memorySize?.let { put("memory_size", it) } }
            .apply { freeMemory?.let { put("free_memory", it) } }
            .apply { usableMemory?.let { put("usable_memory", it) } }
            .apply { storageSize?.let { put("storage_size", it) } }
            .apply { freeStorage?.let { put("free_storage", it) } }
            .apply { externalStorageSize?.let { put("external_storage_size", it) } }
            .apply { externalFreeStorage?.let { put("external_free_storage", it) } }
            .apply { bootTime?.let { put("boot_time", it) } }
            .apply { timezone?.let { put("timezone", it) } }
            .apply { language?.let { put("language", it) } }
            .apply { processorCount?.let { put("processor_count", it) } }
            .apply { deviceType?.let { put("device_type", it) } }
    }
}
