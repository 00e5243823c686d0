/*
 * Holds the support form's state for skill-based routing and makes it Parcelable so it can be
 * saved and restored. writeToParcel and CREATOR read and write the same six fields in the same
 * order.
 */
package com.ralvorio.support.zendesk.skillrouting

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class SkillBasedRoutingFormState(
	val userProblem: String? = null,
	val userEmail: String? = null,
	val isDataValid: Boolean = false,
	val statusTitle: String? = null,
	val selectedDepartment: String? = null,
	val emailVisibility: Int = View.GONE
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(userProblem)
		parcel.writeString(userEmail)
		// A Boolean is stored as an Int, 1 or 0, and any nonzero value reads back as true.
		parcel.writeInt(if (isDataValid) 1 else 0)
		parcel.writeString(statusTitle)
		parcel.writeString(selectedDepartment)
		parcel.writeInt(emailVisibility)

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SkillBasedRoutingFormState> {
		override fun createFromParcel(parcel: Parcel): SkillBasedRoutingFormState {
			// Reads values in exactly the order writeToParcel wrote them, so reordering either
			// side would, for example, put the email into userProblem.
			return SkillBasedRoutingFormState(
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<SkillBasedRoutingFormState?> {
			return arrayOfNulls(size)
		}
	}
}
