/*
 * Stand-in for androidx.core.performance.DevicePerformance of AndroidX core-performance, which no
 * registry here serves: the device's media performance class (0 when it declares none). The
 * implementation the app uses is its own (play-services backed) one.
 */
package androidx.core.performance;

public interface DevicePerformance {

    int getMediaPerformanceClass();
}
