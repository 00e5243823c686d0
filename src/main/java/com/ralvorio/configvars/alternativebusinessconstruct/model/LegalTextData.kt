/*
 * Pairs a legal base text with its Link list, with each field bound to its JSON key through
 * SerializedName.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.ralvorio.configvars.model.Link
import com.google.gson.annotations.SerializedName

data class LegalTextData(
    @SerializedName("baseText")
    val baseText: String,
    @SerializedName("links")
    val links: List<Link>
)
