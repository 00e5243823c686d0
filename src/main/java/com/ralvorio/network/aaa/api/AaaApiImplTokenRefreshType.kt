/*
 * Captures TokenRefreshResponse as a runtime Type for decoding a refresh reply.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.TokenRefreshResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplTokenRefreshType : TypeToken<TokenRefreshResponse>()
