/*
 * Holds everything the work email submit screen shows, such as input text, error, suggestion,
 * button states, visibilities and resource ids, and lets it pass through a Parcel. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in that same order. A field
 * added, removed or reordered on one side must be matched on the other, or every later read gets
 * the wrong value. Enums travel by name, and the nullable int uses a presence flag.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvorio.data.onboarding.onboardingprogress.Progress

/**
 * progress has no default, so every construction must pass it, even as null.
 */
data class WorkEmailSubmitViewState(
  val type: Type = Type.WEV_ENROLL_SUBMIT,
  val workEmailInput: String = "",
  val workEmailInMessage: String = "",
  val errorText: Int? = null,
  val suggestionEmail: String? = null,
  val primaryButtonEnabled: Boolean = false,
  val validationError: ValidationError = ValidationError.NONE,
  val subTitleVisibility: Int = View.VISIBLE,
  val tipMessageVisibility: Int = View.GONE,
  // The string defaults below all share one string resource id.
  val tipMessageStringId: Int = 2131954105,
  val employerName: String = "",
  @StringRes val title: Int = 2131954105,
  @StringRes val subTitle: Int = 2131954105,
  @StringRes val primaryButtonText: Int = 2131954105,
  @StringRes val secondaryButtonText: Int = 2131954105,
  val secondaryButtonVisibility: Int = View.GONE,
  @DrawableRes val backDrawable: Int = 2131232716,
  val progress: Progress?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Enums are written by name; on read, valueOf throws if the name is not a constant of the
    // enum.
    dest.writeString(type.name)
    dest.writeString(workEmailInput)
    dest.writeString(workEmailInMessage)
    // A plain int cannot carry null, so a flag goes first: null writes only 0, while errorText = 5
    // writes 1 then 5.
    if (errorText == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(errorText)
    }
    // writeString takes null and readString returns it, so this nullable string needs no flag.
    dest.writeString(suggestionEmail)
    // Stored as 1 or 0; the reader treats any nonzero value as true.
    dest.writeInt(if (primaryButtonEnabled) 1 else 0)
    dest.writeString(validationError.name)
    dest.writeInt(subTitleVisibility)
    dest.writeInt(tipMessageVisibility)
    dest.writeInt(tipMessageStringId)
    dest.writeString(employerName)
    dest.writeInt(title)
    dest.writeInt(subTitle)
    dest.writeInt(primaryButtonText)
    dest.writeInt(secondaryButtonText)
    dest.writeInt(secondaryButtonVisibility)
    dest.writeInt(backDrawable)
    dest.writeParcelable(progress, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WorkEmailSubmitViewState> =
      object : Parcelable.Creator<WorkEmailSubmitViewState> {
        // Each !! throws if a string that was written as non-null comes back null, which happens
        // when reads fall out of step with writes.
        override fun createFromParcel(parcel: Parcel): WorkEmailSubmitViewState =
          WorkEmailSubmitViewState(
            type = Type.valueOf(parcel.readString()!!),
            workEmailInput = parcel.readString()!!,
            workEmailInMessage = parcel.readString()!!,
            errorText = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            suggestionEmail = parcel.readString(),
            primaryButtonEnabled = parcel.readInt() != 0,
            validationError = ValidationError.valueOf(parcel.readString()!!),
            subTitleVisibility = parcel.readInt(),
            tipMessageVisibility = parcel.readInt(),
            tipMessageStringId = parcel.readInt(),
            employerName = parcel.readString()!!,
            title = parcel.readInt(),
            subTitle = parcel.readInt(),
            primaryButtonText = parcel.readInt(),
            secondaryButtonText = parcel.readInt(),
            secondaryButtonVisibility = parcel.readInt(),
            backDrawable = parcel.readInt(),
            progress = parcel.readParcelable(WorkEmailSubmitViewState::class.java.classLoader)
          )

        override fun newArray(size: Int): Array<WorkEmailSubmitViewState?> = arrayOfNulls(size)
      }
  }

  enum class ValidationError {
    NONE,
    PERSONAL_EMAIL,
    INVALID_FORMAT,
    TLD_TYPO
  }

  enum class Type {
    WEV_ENROLL_SUBMIT,
    MANAGE_WORK_EMAIL,
    CHANGE_WORK_EMAIL
  }
}
