/*
 * Returns the native API client held by the API module on each call.
 */
package com.landemex.features.onboard

import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi

object ActOnboardNativeApiProvider : () -> NativeApi {
    override fun invoke() = ApiModule.nativeApi
}
