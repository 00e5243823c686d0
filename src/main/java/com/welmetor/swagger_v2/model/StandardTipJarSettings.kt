package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Tip jar settings for tip jars with standard quick tip levels
 * @param standardTipJarSettingsId The id of a standard tip jar settings entry
 * @param tipJarId The id of an individual tip jar
 * @param createdOn Timestamp in ms since epoch for which this record was created
 * @param updatedOn Timestamp in ms since epoch for which this record was last updated
 * @param quickTipAmountCents1 First quick tip amount in cents
 * @param quickTipAmountCents2 Second quick tip amount in cents
 * @param quickTipAmountCents3 Third quick tip amount in cents
 */

data class StandardTipJarSettings (


        /* The id of a standard tip jar settings entry */
        @SerializedName("standardTipJarSettingsId")
    val standardTipJarSettingsId: kotlin.Int? = null,
        /* The id of an individual tip jar */
        @SerializedName("tipJarId")
    val tipJarId: kotlin.Long? = null,
        /* Timestamp in ms since epoch for which this record was created */
        @SerializedName("createdOn")
    val createdOn: kotlin.Long? = null,
        /* Timestamp in ms since epoch for which this record was last updated */
        @SerializedName("updatedOn")
    val updatedOn: kotlin.Long? = null,
        /* First quick tip amount in cents */
        @SerializedName("quickTipAmountCents1")
    val quickTipAmountCents1: kotlin.Int? = null,
        /* Second quick tip amount in cents */
        @SerializedName("quickTipAmountCents2")
    val quickTipAmountCents2: kotlin.Int? = null,
        /* Third quick tip amount in cents */
        @SerializedName("quickTipAmountCents3")
    val quickTipAmountCents3: kotlin.Int? = null
)
