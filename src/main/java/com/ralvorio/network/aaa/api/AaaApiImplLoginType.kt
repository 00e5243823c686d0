/*
 * Holds the reply Type for login, so the serializer builds an AaaLoginResponse.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.AaaLoginResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplLoginType : TypeToken<AaaLoginResponse>()
