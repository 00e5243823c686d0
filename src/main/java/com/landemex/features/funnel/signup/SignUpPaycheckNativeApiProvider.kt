/*
 * Hands out the shared ApiModule.nativeApi, read again on every call.
 */
package com.landemex.features.funnel.signup

import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi

internal object SignUpPaycheckNativeApiProvider : () -> NativeApi {
    override fun invoke() = ApiModule.nativeApi
}
