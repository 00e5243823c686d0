/*
 * Gives requestResponse the Type AuthenticationStartResponse, which getAuthenticationStart's reply
 * is decoded into.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.AuthenticationStartResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplGetAuthenticationStartType : TypeToken<AuthenticationStartResponse>()
