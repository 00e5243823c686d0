/*
 * Signup response payload, pairing a user object with a card object, both Gson-mapped.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmpyrSignupResponse (
    @field:SerializedName("user") val user: EmpyrUser,

    @field:SerializedName("card") val card: EmpyrCard
)
