/*
 * Chooses whether a null non-nullable property throws or is reported through tracking.
 */
package com.ralvorio.network.typeadapter

import com.ralvorio.network.NativeApiTracking

sealed class NullHandlingMethod {
    data class Log(val nativeApiTrackingCallback: () -> NativeApiTracking) : NullHandlingMethod()
    object Error : NullHandlingMethod()
}
