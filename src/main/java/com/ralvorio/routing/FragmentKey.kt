package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

/**
 * Each subtype supplies its own CREATOR, because Android restores a Parcelable only through the
 * CREATOR of its concrete class.
 */
sealed class FragmentKey : Parcelable {

  data class DdaTransferSummary(
    val isTransferPending: Boolean,
    val totalDepositAmountInCents: Cents,
    val bankedEwaStatus: String,
    val transferAmount: Cents
  ) : FragmentKey() {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in exactly the order CREATOR reads them back, so reordering one side
     * shifts every later read. Booleans go out as 1/0, and any non-zero int reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if (isTransferPending) 1 else 0)
      // Cents travels through Java serialization, so it must stay Serializable or the cast on read
      // fails.
      parcel.writeSerializable(totalDepositAmountInCents)
      parcel.writeString(bankedEwaStatus)
      parcel.writeSerializable(transferAmount)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<DdaTransferSummary> {
      override fun createFromParcel(parcel: Parcel): DdaTransferSummary {
        return DdaTransferSummary(
          parcel.readInt() != 0,
          parcel.readSerializable() as Cents,
          parcel.readString()!!,
          parcel.readSerializable() as Cents
        )
      }

      override fun newArray(size: Int): Array<DdaTransferSummary?> = arrayOfNulls(size)
    }
  }

  object DebitCardScanner : FragmentKey() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A single placeholder int is written here and discarded on read, so writer and reader must
      // change together.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DebitCardScanner> = object : Parcelable.Creator<DebitCardScanner> {
      override fun createFromParcel(parcel: Parcel): DebitCardScanner {
        // The placeholder is consumed to keep the parcel position aligned, and the singleton is
        // returned so identity checks still hold.
        parcel.readInt()
        return DebitCardScanner
      }

      override fun newArray(size: Int): Array<DebitCardScanner?> {
        return arrayOfNulls(size)
      }
    }
  }

  sealed class DirectDeposit : FragmentKey() {

    data class DDTerms(val enrollmentProduct: String) : DirectDeposit() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollmentProduct)
      }

      companion object CREATOR : Parcelable.Creator<DDTerms> {
        override fun createFromParcel(parcel: Parcel) = DDTerms(parcel.readString()!!)

        override fun newArray(size: Int): Array<DDTerms?> = arrayOfNulls(size)
      }
    }

    object DisclosureSheet : DirectDeposit() {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<DisclosureSheet> = object : Parcelable.Creator<DisclosureSheet> {
        override fun createFromParcel(parcel: Parcel): DisclosureSheet {
          parcel.readInt()
          return DisclosureSheet
        }

        override fun newArray(size: Int): Array<DisclosureSheet?> {
          return arrayOfNulls(size)
        }
      }
    }

    object DDHowItWorks : DirectDeposit() {
      override fun describeContents() = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<DDHowItWorks> = object : Parcelable.Creator<DDHowItWorks> {
        override fun createFromParcel(parcel: Parcel): DDHowItWorks {
          parcel.readInt()
          return DDHowItWorks
        }

        override fun newArray(size: Int): Array<DDHowItWorks?> {
          return arrayOfNulls(size)
        }
      }
    }

    data class DDTermsV2(val enrollmentProduct: String) : DirectDeposit() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollmentProduct)
      }

      companion object CREATOR : Parcelable.Creator<DDTermsV2> {
        override fun createFromParcel(parcel: Parcel) = DDTermsV2(parcel.readString()!!)

        override fun newArray(size: Int): Array<DDTermsV2?> = arrayOfNulls(size)
      }
    }

    enum class ProductType {
      EarlyPay, Default
    }

    data class SpeedSelector(
      val productType: ProductType
    ) : EarlyPay() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, and valueOf throws for a name with no matching constant, so
        // renaming a constant breaks restoring parcels written under the old name.
        parcel.writeString(productType.name)
      }

      companion object CREATOR : Parcelable.Creator<SpeedSelector> {
        override fun createFromParcel(parcel: Parcel) = SpeedSelector(
          productType = ProductType.valueOf(parcel.readString()!!)
        )
        override fun newArray(size: Int): Array<SpeedSelector?> = arrayOfNulls(size)
      }
    }
  }

  data class E28DebitCardInput(
    val showCloseButton: Boolean = false,
    val showPendingVerificationModal: Boolean = false,
    val entryPoint: EntryPoint
  ) : FragmentKey() {

    enum class EntryPoint {
      SpeedSelection, TransferOutConfirmation
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if (showCloseButton) 1 else 0)
      parcel.writeInt(if (showPendingVerificationModal) 1 else 0)
      parcel.writeString(entryPoint.name)
    }

    companion object {
      const val TAG = "E28DebitCardInput"

      @JvmField
      val CREATOR: Parcelable.Creator<E28DebitCardInput> = object : Parcelable.Creator<E28DebitCardInput> {
        override fun createFromParcel(parcel: Parcel): E28DebitCardInput {
          return E28DebitCardInput(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            EntryPoint.valueOf(parcel.readString()!!)
          )
        }

        override fun newArray(size: Int): Array<E28DebitCardInput?> = arrayOfNulls(size)
      }
    }
  }
}
