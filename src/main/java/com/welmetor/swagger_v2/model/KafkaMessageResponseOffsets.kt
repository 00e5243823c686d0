/*
 * One offsets-list entry holding partition, offset, error code and error text, each null when its
 * JSON key is missing.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class KafkaMessageResponseOffsets (

  @SerializedName("partition")
  val partition: Int? = null,

  @SerializedName("offset")
  val offset: Int? = null,

  @SerializedName("error_code")
  val errorCode: Int? = null,

  @SerializedName("error")
  val error: String? = null

)
