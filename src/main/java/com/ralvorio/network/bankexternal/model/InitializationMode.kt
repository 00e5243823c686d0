/*
 * Lists three initialization modes, which Gson reads and writes by their @SerializedName text.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

enum class InitializationMode(private val value: String)  {
    @SerializedName("Create")
    Create("Create"),

    @SerializedName("CreateForBank")
    CreateForBank("CreateForBank"),

    @SerializedName("Update")
    Update("Update")
}
