package com.ralvorio.network.servicedocumentexternal.model

import com.google.gson.annotations.SerializedName

/**
 * A paginated list of documents.
 */
data class DocumentList (
    @SerializedName("documents")
    val documents: kotlin.collections.List<Document>? = null,

    @SerializedName("is_last_page")
    val isLastPage: kotlin.Boolean? = null,

)
