/*
 * Logging parameters naming the element a user interacted with; elementName must be given and
 * cannot be null.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserInteractedWithElementParameters(@SerializedName("elementName")
                                               val elementName: String) : LoggingParamsBase
