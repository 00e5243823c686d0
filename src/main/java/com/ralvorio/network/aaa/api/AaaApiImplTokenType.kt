package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.TokenResponse
import com.google.gson.reflect.TypeToken

/**
 * Holds TokenResponse as the Type handed to the JSON serializer.
 */
class AaaApiImplTokenType : TypeToken<TokenResponse>()
