/*
 * Holds one article as read from JSON, with each Gson key matching its property name.
 */
package com.ralvorio.datacashout.socialimpact

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String,
    @SerializedName("imageUrl") var imageUrl: String,
    @SerializedName("name") var name: String,
    @SerializedName("content") var content: String,
)
