/*
 * Captures Unit as the reflected reply Type by subclassing Gson's TypeToken.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplLogoutType : TypeToken<Unit>()
