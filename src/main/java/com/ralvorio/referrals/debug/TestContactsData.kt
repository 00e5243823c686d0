package com.ralvorio.referrals.debug

import com.google.gson.annotations.SerializedName

/**
 * Container for the contacts array in the JSON data.
 */
data class TestContactsData(
    @SerializedName("contacts")
    val contacts: List<TestContact>
)
