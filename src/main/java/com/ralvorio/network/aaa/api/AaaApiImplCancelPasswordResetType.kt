/*
 * Captures Unit as the reply Type that cancelPasswordReset passes to requestResponse.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplCancelPasswordResetType : TypeToken<Unit>()
