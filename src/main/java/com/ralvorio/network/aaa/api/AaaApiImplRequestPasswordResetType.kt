/*
 * Holds the reply Type for requestPasswordReset, which is decoded into
 * RequestPasswordResetResponse.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.RequestPasswordResetResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplRequestPasswordResetType : TypeToken<RequestPasswordResetResponse>()
