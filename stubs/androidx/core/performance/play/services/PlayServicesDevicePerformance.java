/*
 * Stand-in for androidx.core.performance.play.services.PlayServicesDevicePerformance of AndroidX
 * core-performance-play-services, which no registry here serves. It reports the media performance
 * class that the device declares (Build.VERSION.MEDIA_PERFORMANCE_CLASS from API 31, else 0) and
 * asks no Play services.
 */
package androidx.core.performance.play.services;

import android.content.Context;
import android.os.Build;

import androidx.core.performance.DevicePerformance;

public final class PlayServicesDevicePerformance implements DevicePerformance {

    public PlayServicesDevicePerformance(Context context) {
    }

    @Override
    public int getMediaPerformanceClass() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Build.VERSION.MEDIA_PERFORMANCE_CLASS : 0;
    }
}
