/*
 * Holds a postal address with four required fields and an optional second line, compared by value.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

class AddressData(
    @SerializedName("Address1")
    val address1: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("State")
    val state: String,
    @SerializedName("ZipCode")
    val zipCode: String,
    @SerializedName("Address2")
    val address2: String? = null,
) {
    /**
     * Comparison is exact string equality, so a difference in case or spacing in any field makes
     * two addresses unequal.
     */
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is AddressData) false
        else address1 == other.address1
            && city == other.city
            && state == other.state
            && zipCode == other.zipCode
            && address2 == other.address2

    /**
     * Field order matters because each step multiplies by 31 before adding, so swapping the city
     * and state values gives a different hash. A null second line adds 0.
     */
    override fun hashCode() = 31.let {
        var result = address1.hashCode()
            result *= it; result += city.hashCode()
            result *= it; result += state.hashCode()
            result *= it; result += zipCode.hashCode()
            result *= it; result += (address2?.hashCode() ?: 0)
            result
    }

    override fun toString() =
        "AddressData(" +
            "address1=$address1, " +
            "city=$city, " +
            "state=$state, " +
            "zipCode=$zipCode, " +
            "address2=$address2)"
}
