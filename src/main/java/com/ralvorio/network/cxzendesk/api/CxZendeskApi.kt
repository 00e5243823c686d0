/*
 * Declares the suspend call that fetches a SunCo JWT wrapped in ApiResponse, plus a generic
 * selector-based dispatch entry point.
 */
package com.ralvorio.network.cxzendesk.api

import com.ralvorio.network.cxzendesk.model.GetSunCoJwtResponse
import com.ralvorio.network.infrastructure.ApiResponse

interface CxZendeskApi {
    public suspend fun getUserSunCoJwt(): ApiResponse<GetSunCoJwtResponse>

    public fun dispatch(i: Int, vararg objArray: Any?): Any?
}
