package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmployerSearchResponseMessage
 *
 * @property results The  list of employer search results
 */
data class EmployerSearchResponseMessage (

    @SerializedName("Results")
    val results: List<Employer>
)
