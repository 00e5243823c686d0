package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.TokenResponse
import com.google.gson.reflect.TypeToken

/**
 * Gives the serializer TokenResponse as the target Type for the body.
 */
class AaaApiImplTokenType : TypeToken<TokenResponse>()
