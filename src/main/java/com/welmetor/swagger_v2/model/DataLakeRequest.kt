package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * A batch of events posted to the data lake; the answer (KafkaMessageResponse) gives an offset a
 * record.
 */
data class DataLakeRequest (
    @SerializedName("records")
    val records: List<DataLakeEvent>
)
