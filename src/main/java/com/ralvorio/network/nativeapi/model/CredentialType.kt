/*
 * Gson-mapped credential type record: a numeric id plus display name, name, input type and default
 * value strings, all non-null with no defaults.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CredentialType(
    @SerializedName("DisplayName")
    val displayName: String,
    
    
    @SerializedName("CredentialTypeId")
    val credentialTypeId: Int,
    
    @SerializedName("Name")
    val name: String,
    @SerializedName("InputType")
    val inputType: String,
    
    
    @SerializedName("DefaultValue")
    val defaultValue: String
    
)
