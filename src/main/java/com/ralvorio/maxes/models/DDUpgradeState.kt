/*
 * Holds a user's direct-deposit upgrade details and carries them across Android Parcels, routing
 * equals, hashCode, toString and both Parcel directions through a private keyed dispatch.
 * writeToParcel and Creator.createFromParcel must agree on field order and encoding. Enums travel
 * by name, nullable enums sit behind an int presence flag, and Cents amounts go as Serializable.
 * The nested Creator is published as CREATOR so the framework can rebuild instances.
 */
package com.ralvorio.maxes.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.product.models.ProductStatus
import constants.DispatchKeys

/**
 * The three Cents amounts may be null, while maximumPayPeriodMax is a non-null String rather than
 * Cents.
 */
data class DDUpgradeState(
    val productStatus: ProductEnrollmentStatus,
    val ddaStatus: DirectDepositToDdaStatus?,
    val ddProductFunnelStatus: ProductStatus?,
    val directDepositThreshold: Cents?,
    val directDepositAmount: Cents?,
    val payPeriodMax: Cents?,
    val maximumPayPeriodMax: String,
    val lastDirectDepositDate: String?,
    val shouldHideDueToBankedEwa: Boolean
) : Parcelable {
  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    // The branch's null result is thrown away here, so an unmatched key writes nothing instead of
    // throwing.
    dispatch(1117666, dest, flags)
  }

  /**
   * describeContents needs an Int, so an unmatched key makes this cast throw.
   */
  override fun describeContents(): Int = dispatch(601813) as Int

  override fun equals(other: Any?): Boolean = dispatch(907972, other) as Boolean

  override fun hashCode(): Int = dispatch(630162) as Int

  override fun toString(): String = dispatch(587667) as String

  // Routes a call key to its body; the divisor is derived from DispatchKeys at runtime.
  private fun dispatch(
      symbol: Int,
      vararg args: Any?
  ): Any? =
      when (symbol % (SEED_MASK xor DispatchKeys.seed())) {
        // Branches 1 and 2 each return a single field and can be reached only through
        // dispatchWith.
        1 -> directDepositThreshold
        2 -> productStatus
        // Zero means the parcel carries no special objects such as file descriptors.
        1798 -> 0
        // Combines all nine fields in declaration order with multiplier 31, counting nulls as 0,
        // and Int overflow wraps silently. For example, two states that differ only in
        // shouldHideDueToBankedEwa hash 6 apart, because Boolean hashes are 1231 and 1237.
        6617 -> {
          var result = productStatus.hashCode()
          result = result * 31 + (ddaStatus?.hashCode() ?: 0)
          result = result * 31 + (ddProductFunnelStatus?.hashCode() ?: 0)
          result = result * 31 + (directDepositThreshold?.hashCode() ?: 0)
          result = result * 31 + (directDepositAmount?.hashCode() ?: 0)
          result = result * 31 + (payPeriodMax?.hashCode() ?: 0)
          result = result * 31 + maximumPayPeriodMax.hashCode()
          result = result * 31 + (lastDirectDepositDate?.hashCode() ?: 0)
          result * 31 + shouldHideDueToBankedEwa.hashCode()
        }
        11182 ->
            "DDUpgradeState(" +
                "productStatus=$productStatus, " +
                "ddaStatus=$ddaStatus, " +
                "ddProductFunnelStatus=$ddProductFunnelStatus, " +
                "directDepositThreshold=$directDepositThreshold, " +
                "directDepositAmount=$directDepositAmount, " +
                "payPeriodMax=$payPeriodMax, " +
                "maximumPayPeriodMax=$maximumPayPeriodMax, " +
                "lastDirectDepositDate=$lastDirectDepositDate, " +
                "shouldHideDueToBankedEwa=$shouldHideDueToBankedEwa)"
        // Compares the same fields the hash branch uses, so equal states hash alike. Identity
        // returns true at once, and a null or non-DDUpgradeState argument is unequal.
        2067 -> args[0].let {
          when {
            this === it -> true
            it !is DDUpgradeState -> false
            this.productStatus != it.productStatus -> false
            this.ddaStatus != it.ddaStatus -> false
            this.ddProductFunnelStatus != it.ddProductFunnelStatus -> false
            this.directDepositThreshold != it.directDepositThreshold -> false
            this.directDepositAmount != it.directDepositAmount -> false
            this.payPeriodMax != it.payPeriodMax -> false
            this.maximumPayPeriodMax != it.maximumPayPeriodMax -> false
            this.lastDirectDepositDate != it.lastDirectDepositDate -> false
            this.shouldHideDueToBankedEwa != it.shouldHideDueToBankedEwa -> false
            else -> true
          }
        }
        // This write order must match createFromParcel exactly; a new field must go at the same
        // position in both.
        11756 -> {
          val parcel = args[0] as Parcel
          parcel.writeString(productStatus.name)
          // The flag comes before the name so the reader knows whether a string follows; a null
          // ddaStatus writes only 0.
          if (ddaStatus == null) {
            parcel.writeInt(0)
          } else {
            parcel.writeInt(1)
            parcel.writeString(ddaStatus.name)
          }
          if (ddProductFunnelStatus == null) {
            parcel.writeInt(0)
          } else {
            parcel.writeInt(1)
            parcel.writeString(ddProductFunnelStatus.name)
          }
          // Cents values, null included, are written as Serializable, so the reader casts
          // readSerializable back to Cents?.
          parcel.writeSerializable(directDepositThreshold)
          parcel.writeSerializable(directDepositAmount)
          parcel.writeSerializable(payPeriodMax)
          parcel.writeString(maximumPayPeriodMax)
          parcel.writeString(lastDirectDepositDate)
          // Stored as 1 or 0; the reader treats any non-zero value as true.
          parcel.writeInt(if (shouldHideDueToBankedEwa) 1 else 0)
          null
        }
        else -> null
      }

  /**
   * Gives outside callers the private dispatch, with the same keys the overrides use.
   */
  fun dispatchWith(
      symbol: Int,
      vararg args: Any?
  ): Any? = dispatch(symbol, *args)

  /**
   * Rebuilds DDUpgradeState from a Parcel and allocates arrays, through its own keyed dispatch.
   */
  class Creator : Parcelable.Creator<DDUpgradeState> {
    override fun createFromParcel(parcel: Parcel): DDUpgradeState = dispatch(613358, parcel) as DDUpgradeState

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<DDUpgradeState?> = dispatch(266626, size) as Array<DDUpgradeState?>

    // Routes a call key to its body; the divisor is derived from DispatchKeys at runtime.
    private fun dispatch(
        symbol: Int,
        vararg args: Any?
    ): Any? =
        when (symbol % (SEED_MASK xor DispatchKeys.seed())) {
          // Returns an array of the requested size with every slot null.
          7796 -> arrayOfNulls<DDUpgradeState?>(args[0] as Int)
          1578 -> {
            val parcel = args[0] as Parcel
            // Each nullable enum reads its flag first: flag 0 skips the string and gives null, and
            // flag 1 reads the name. A null string for a non-null field makes !! throw, and an
            // unknown name makes enumValueOf throw IllegalArgumentException.
            DDUpgradeState(
                enumValueOf<ProductEnrollmentStatus>(parcel.readString()!!),
                parcel.readInt().takeIf { it != 0 }?.let { enumValueOf<DirectDepositToDdaStatus>(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { enumValueOf<ProductStatus>(parcel.readString()!!) },
                parcel.readSerializable() as Cents?,
                parcel.readSerializable() as Cents?,
                parcel.readSerializable() as Cents?,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
          }
          else -> null
        }

    fun dispatchWith(
        symbol: Int,
        vararg args: Any?
    ): Any? = dispatch(symbol, *args)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DDUpgradeState> = Creator()

    private const val SEED_MASK = 0x2675ea28
  }
}
