/*
 * Logging parameters that identify an experiment and a variant by their string IDs, both required
 * and non-null.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserExperimentParameters(@SerializedName("experimentId")
                                    val experimentId: String,
                                    @SerializedName("variantId")
                                    val variantId: String) : LoggingParamsBase
