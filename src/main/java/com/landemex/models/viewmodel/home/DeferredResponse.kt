/*
 * Fetches core screen data from NativeApi, stamping the request with ApiInvoker's timestamp and
 * passing null for two optional arguments.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger.ApiInvoker
import com.welmetor.swagger_v2.api.NativeApi
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

/**
 * The boolean comes from isNotNullOrBlank on coreScenario.
 */
internal suspend fun deferredResponse(api: NativeApi, coreScenario: String?) =
        api.getCoreScreenData(ApiInvoker.getTimestamp(), null, null, coreScenario.isNotNullOrBlank(), coreScenario)
