/*
 * Holds seven optional earnings-related flags, each nullable so that an unset value stays distinct
 * from false. The class gets value semantics by hand: equals, hashCode and toString all cover the
 * same seven fields, as a data class would. Adding a field means updating all three, or equal
 * objects can hash differently or compare wrongly.
 */
package com.ralvorio.data.home.model

class Earnings(
    val upgradedAutomagicEarningsNotActive: Boolean? = null,
    val trustedSegmentNotActive: Boolean? = null,
    val mlModelEarningsNotActive: Boolean? = null,
    val atomicNotActive: Boolean? = null,
    val socialSecurityNotActive: Boolean? = null,
    val hasPaychecks: Boolean? = null,
    val gpsEnabled: Boolean? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two instances are equal only when every flag matches, with null equal only to null.
        if (other !is Earnings) return false

        if (upgradedAutomagicEarningsNotActive != other.upgradedAutomagicEarningsNotActive) return false
        if (trustedSegmentNotActive != other.trustedSegmentNotActive) return false
        if (mlModelEarningsNotActive != other.mlModelEarningsNotActive) return false
        if (atomicNotActive != other.atomicNotActive) return false
        if (socialSecurityNotActive != other.socialSecurityNotActive) return false
        if (hasPaychecks != other.hasPaychecks) return false
        if (gpsEnabled != other.gpsEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual fold with a multiplier of 31, where null counts as 0; for example,
        // all-null gives 0, and only gpsEnabled = true gives 1231, the hash of true, because every
        // earlier term is 0.
        var result = upgradedAutomagicEarningsNotActive?.hashCode() ?: 0
        result = 31 * result + (trustedSegmentNotActive?.hashCode() ?: 0)
        result = 31 * result + (mlModelEarningsNotActive?.hashCode() ?: 0)
        result = 31 * result + (atomicNotActive?.hashCode() ?: 0)
        result = 31 * result + (socialSecurityNotActive?.hashCode() ?: 0)
        result = 31 * result + (hasPaychecks?.hashCode() ?: 0)
        result = 31 * result + (gpsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Output follows the data-class format, for example
        // Earnings(upgradedAutomagicEarningsNotActive=null, ..., gpsEnabled=true), with null
        // printed as the text null.
        return StringBuilder("Earnings(")
            .append("upgradedAutomagicEarningsNotActive=").append(upgradedAutomagicEarningsNotActive).append(", ")
            .append("trustedSegmentNotActive=").append(trustedSegmentNotActive).append(", ")
            .append("mlModelEarningsNotActive=").append(mlModelEarningsNotActive).append(", ")
            .append("atomicNotActive=").append(atomicNotActive).append(", ")
            .append("socialSecurityNotActive=").append(socialSecurityNotActive).append(", ")
            .append("hasPaychecks=").append(hasPaychecks).append(", ")
            .append("gpsEnabled=").append(gpsEnabled)
            .append(")")
            .toString()
    }
}
