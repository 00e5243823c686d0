/*
 * Gson-mapped reply carrying optional key and value schema ids and a list of per-record offset
 * entries.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class KafkaMessageResponse (

  @SerializedName("key_schema_id")
  val keySchemaId: Int? = null,

  @SerializedName("value_schema_id")
  val valueSchemaId: Int? = null,

  @SerializedName("offsets")
  val offsets: List<KafkaMessageResponseOffsets>? = null

)
