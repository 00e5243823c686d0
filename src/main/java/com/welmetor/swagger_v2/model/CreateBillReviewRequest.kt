/*
 * Gson-serialized body for creating a bill review; all fields are non-null, the birth date is sent
 * as a plain string, and bill images are referenced by string IDs.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CreateBillReviewRequest(
    @field:SerializedName("TrackingId")
    val trackingId: kotlin.String,
    @field:SerializedName("PatientName")
    val patientName: kotlin.String,
    @field:SerializedName("PatientDateOfBirth")
    val patientDateOfBirth: kotlin.String,
    @field:SerializedName("BillImagesIds")
    val billImagesIds: kotlin.collections.List<kotlin.String>
)
