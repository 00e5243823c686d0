/*
 * Holds the debit card screen state as an immutable value, and flattens it into an Android Parcel
 * and rebuilds it from one. writeToParcel emits the fields in declaration order, and
 * createFromParcel reads them back in that same order. The two must change together, because a
 * Parcel carries no field names.
 */
package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UnifiedDebitCardViewState(
	val isLoading: Boolean = false,
	val debitCardInfo: DebitCardInfo? = null,
	val addDebitCardButtonEnabled: Boolean = false,
	val isGetBankDetailRunning: Boolean = false,
	val isUpdateDebitCardRunning: Boolean = false,
	val debitModalState: UnifiedDebitCardModalState? = null,
	val debitCardInputValue: String = "",
	val debitCardInputStart: Int = 0,
	val debitCardInputEnd: Int = 0,
	val debitCardInputNumber: String = "",
	val debitCardInputExpiry: String = "",
	val debitCardInputCvc: String = "",
	val bankAccountDetails: Pair<String, String> = "" to "",
	val bottomSheetVisible: Boolean = false,
	val skipForNowButtonVisible: Boolean = false,
	val backButtonVisible: Boolean = false
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (isLoading) 1 else 0)
		// A nullable nested object is written as a 0/1 presence flag, and its own fields follow
		// only when it is present, so null writes just 0.
		if (debitCardInfo == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			debitCardInfo.writeToParcel(dest, flags)
		}
		dest.writeInt(if (addDebitCardButtonEnabled) 1 else 0)
		dest.writeInt(if (isGetBankDetailRunning) 1 else 0)
		dest.writeInt(if (isUpdateDebitCardRunning) 1 else 0)
		dest.writeParcelable(debitModalState, flags)
		dest.writeString(debitCardInputValue)
		dest.writeInt(debitCardInputStart)
		dest.writeInt(debitCardInputEnd)
		dest.writeString(debitCardInputNumber)
		dest.writeString(debitCardInputExpiry)
		dest.writeString(debitCardInputCvc)
		// kotlin.Pair is Serializable, so the pair goes through Java serialization, and
		// createFromParcel casts it back unchecked.
		dest.writeSerializable(bankAccountDetails)
		dest.writeInt(if (bottomSheetVisible) 1 else 0)
		dest.writeInt(if (skipForNowButtonVisible) 1 else 0)
		dest.writeInt(if (backButtonVisible) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UnifiedDebitCardViewState> {
		@Suppress("UNCHECKED_CAST", "DEPRECATION")
		override fun createFromParcel(parcel: Parcel): UnifiedDebitCardViewState {
			// Arguments are positional and each read consumes the next value, so their order
			// mirrors writeToParcel exactly. The !! on strings holds because every string field is
			// non-null when written.
			return UnifiedDebitCardViewState(
				parcel.readInt() != 0,
				parcel.readInt().let {
					if (it == 0) null else DebitCardInfo.CREATOR.createFromParcel(parcel)
				},
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readParcelable<UnifiedDebitCardModalState>(
					UnifiedDebitCardViewState::class.java.classLoader
				),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readSerializable() as Pair<String, String>,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		/**
		 * Builds an array of the requested size whose slots all start null.
		 */
		override fun newArray(size: Int): Array<UnifiedDebitCardViewState?> {
			return arrayOfNulls(size)
		}
	}
}
