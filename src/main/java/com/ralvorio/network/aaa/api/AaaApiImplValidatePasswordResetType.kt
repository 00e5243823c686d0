/*
 * Holds the reply Type for validatePasswordReset, so the serializer builds a
 * ValidatePasswordResetResponse from the reply body.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.ValidatePasswordResetResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplValidatePasswordResetType : TypeToken<ValidatePasswordResetResponse>()
