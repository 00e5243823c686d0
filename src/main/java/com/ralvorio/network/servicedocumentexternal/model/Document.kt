package com.ralvorio.network.servicedocumentexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON reads as null;
 * timestamps stay unparsed strings.
 */
data class Document (
    /* The guid of a document */
    @SerializedName("guid")
    val guid: kotlin.String? = null,

    @SerializedName("type")
    val type: kotlin.String? = null,

    /* The file size of a document in bytes */
    @SerializedName("file_size_in_bytes")
    val fileSizeInBytes: kotlin.Int? = null,

    @SerializedName("last_accessed_at_utc")
    val lastAccessedAtUtc: kotlin.String? = null,

    @SerializedName("created_at_utc")
    val createdAtUtc: kotlin.String? = null,

    @SerializedName("updated_at_utc")
    val updatedAtUtc: kotlin.String? = null,

    /* The type of a dispute this document is associated with */
    @SerializedName("dispute_type")
    val disputeType: kotlin.String? = null,

    @SerializedName("claim_number")
    val claimNumber: kotlin.String? = null,

)
