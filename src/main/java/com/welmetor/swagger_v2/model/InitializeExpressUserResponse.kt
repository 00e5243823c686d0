/*
 * Response pairing optional enrollment status and express user objects, keyed EnrollmentStatus and
 * ExpressUser.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class InitializeExpressUserResponse(
    @SerializedName("EnrollmentStatus")
    val enrollmentStatus: EnrollmentStatusResponse? = null,
    @SerializedName("ExpressUser")
    val expressUser: ExpressUserResponse? = null
)
