/*
 * Gson type token that captures EnrollmentStatusResponse as a runtime type for deserialization.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import com.google.gson.reflect.TypeToken

internal class EnrollmentStatusResponseTypeToken : TypeToken<EnrollmentStatusResponse>()
