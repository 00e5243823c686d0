package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName
import com.welmetor.swagger_v2.model.ExpressUserResponse

/**
 * this is a response for the InitializeExpressUser
 */
data class InitializeExpressUserResponse(
    /**
     * EnrollmentStatus - the user status
     */
    @SerializedName("EnrollmentStatus")
    val enrollmentStatus: EnrollmentStatusResponse? = null,

    /**
     * ExpressUser - the express user
     */
    @SerializedName("ExpressUser")
    val expressUser: ExpressUserResponse? = null,
)
