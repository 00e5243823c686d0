/*
 * Gson type token that fixes InitializerResponse as the result type of getInitializer.
 */
package com.ralvorio.network.bankexternal.api

import com.ralvorio.network.bankexternal.model.InitializerResponse
import com.google.gson.reflect.TypeToken

class InitializerTypeToken : TypeToken<InitializerResponse>()
