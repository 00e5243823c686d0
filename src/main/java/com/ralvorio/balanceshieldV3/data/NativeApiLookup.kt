package com.ralvorio.balanceshieldV3.data

import com.welmetor.v2.ApiModule
import com.ralvorio.network.nativeapi.api.NativeApi

// Lazy initializer for ShieldEnrollmentDataModel's native API.
object NativeApiLookup : () -> NativeApi? {
    /**
     * Reads ApiModule.nativeApi on every call, so nothing is cached here.
     */
    override fun invoke(): NativeApi? = ApiModule.nativeApi
}
