/*
 * Holds the immutable UI state of a work email submission screen, with a default for every field,
 * so updates can be made by copying. The companion's create builds a preset state for each screen
 * Type, and the Parcelable implementation lets the state be written to and rebuilt from a Parcel.
 * writeToParcel and CREATOR must handle the same fields in the same order. Most Int fields hold
 * Android resource IDs or View visibility constants, not text or pixel values.
 */
package com.landemex.features.workemailverification.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.landemex.R
import com.landemex.features.workemailverification.data.WorkEmailVerificationDataModel

@Keep
internal data class WorkEmailSubmitViewState(
        val type: Type = Type.WEV_ENROLL_SUBMIT,

        val workEmailInput: String = "",
        val workEmailInMessage: String = "",

        @StringRes
        val errorText: Int = R.string.empty,
        @ColorRes
        val errorTextColor: Int = R.color.work_email_verification_footer_text_color,

        val primaryButtonEnabled: Boolean = false,

        val validationError: ValidationError = ValidationError.NONE,

        val subTitleVisibility: Int = View.VISIBLE,

        val tipMessageVisibility: Int = View.GONE,

        @StringRes
        val tipMessageStringId: Int = R.string.empty,

        val employerName: String = "",

        @StringRes
        val title: Int = R.string.empty,
        @StringRes
        val subTitle: Int = R.string.empty,
        @StringRes
        val primaryButtonText: Int = R.string.empty,
        @StringRes
        val secondaryButtonText: Int = R.string.empty,
        val secondaryButtonVisibility: Int = View.GONE,

        @DrawableRes
        val backDrawable: Int = R.drawable.ic_blank
) : Parcelable {

    /**
     * Returning 0 means the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one. A new
     * field must go at the same position in both methods, or every later read gets the wrong
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by constant name and restored with valueOf. Renaming a constant makes
        // valueOf throw for a parcel that still holds the old name.
        parcel.writeString(type.name)

        parcel.writeString(workEmailInput)
        parcel.writeString(workEmailInMessage)
        parcel.writeInt(errorText)
        parcel.writeInt(errorTextColor)
        // The Boolean is stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (primaryButtonEnabled) 1 else 0)
        parcel.writeString(validationError.name)
        parcel.writeInt(subTitleVisibility)
        parcel.writeInt(tipMessageVisibility)
        parcel.writeInt(tipMessageStringId)
        parcel.writeString(employerName)
        parcel.writeInt(title)
        parcel.writeInt(subTitle)
        parcel.writeInt(primaryButtonText)
        parcel.writeInt(secondaryButtonText)
        parcel.writeInt(secondaryButtonVisibility)
        parcel.writeInt(backDrawable)
    }

    /**
     * Selects which preset create builds. It is parceled by name.
     */
    internal enum class Type {
        WEV_ENROLL_SUBMIT,
        MANAGE_WORK_EMAIL,
        CHANGE_WORK_EMAIL
    }

    /**
     * Also parceled by name, so renaming a constant affects parcel reading as well.
     */
    internal enum class ValidationError {
        NONE,
        PERSONAL_EMAIL,
        INVALID_FORMAT
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WorkEmailSubmitViewState> = object : Parcelable.Creator<WorkEmailSubmitViewState> {
            // Reads each value in exactly the order writeToParcel wrote it, passing each one to
            // the matching named argument.
            override fun createFromParcel(source: Parcel): WorkEmailSubmitViewState {
                return WorkEmailSubmitViewState(
                        type = Type.valueOf(source.readString()),

                        workEmailInput = source.readString(),
                        workEmailInMessage = source.readString(),
                        errorText = source.readInt(),
                        errorTextColor = source.readInt(),
                        primaryButtonEnabled = source.readInt() != 0,
                        validationError = ValidationError.valueOf(source.readString()),
                        subTitleVisibility = source.readInt(),
                        tipMessageVisibility = source.readInt(),
                        tipMessageStringId = source.readInt(),
                        employerName = source.readString(),
                        title = source.readInt(),
                        subTitle = source.readInt(),
                        primaryButtonText = source.readInt(),
                        secondaryButtonText = source.readInt(),
                        secondaryButtonVisibility = source.readInt(),
                        backDrawable = source.readInt()
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<out WorkEmailSubmitViewState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each branch starts from the constructor defaults and overrides only what its screen
         * needs. Every preset starts with the primary button disabled and an empty email input.
         * The three enum cases cover every Type, so only a null type reaches the else branch.
         */
        internal fun create(type: Type?, dataModel: WorkEmailVerificationDataModel): WorkEmailSubmitViewState {
            when (type) {
                // The subtitle text is set but its visibility is GONE, so it is not shown. The tip
                // message is shown instead.
                Type.WEV_ENROLL_SUBMIT -> {
                    return WorkEmailSubmitViewState(
                            type = type,
                            primaryButtonEnabled = false,
                            subTitleVisibility = View.GONE,
                            tipMessageVisibility = View.VISIBLE,
                            tipMessageStringId =
                            if (dataModel.uniqueToYouE31) {
                                R.string.work_email_verification_tip_message1_unique_to_you
                            } else {
                                R.string.work_email_verification_tip_message1
                            },
                            title = R.string.work_email_verification_enter_title,
                            subTitle = R.string.work_email_verification_enter_sub_title,
                            primaryButtonText = R.string.work_email_verification_enter_button_title,
                            backDrawable = R.drawable.ic_close_purple_24dp
                    )
                }

                // This is the only preset that sets secondary button text and makes the secondary
                // button visible.
                Type.MANAGE_WORK_EMAIL -> {
                    return WorkEmailSubmitViewState(
                            type = type,
                            primaryButtonEnabled = false,
                            subTitleVisibility = View.VISIBLE,
                            tipMessageVisibility = View.GONE,
                            title = R.string.wev_manage_work_email_title,
                            subTitle = R.string.wev_manage_work_email_sub_title,
                            primaryButtonText = R.string.wev_manage_work_email_primary_button_title,
                            secondaryButtonText = R.string.wev_manage_work_email_secondary_button_title,
                            secondaryButtonVisibility = View.VISIBLE,
                            backDrawable = R.drawable.ic_close_purple_24dp
                    )
                }

                // No subTitle or secondaryButtonText is set, so both stay R.string.empty, and the
                // secondary button keeps its GONE default. It reuses the manage screen's primary
                // button text and shows a back arrow instead of a close icon.
                Type.CHANGE_WORK_EMAIL -> {
                    return WorkEmailSubmitViewState(
                            type = type,
                            primaryButtonEnabled = false,
                            subTitleVisibility = View.VISIBLE,
                            tipMessageVisibility = View.GONE,
                            title = R.string.wev_change_work_email_title,
                            primaryButtonText = R.string.wev_manage_work_email_primary_button_title,
                            backDrawable = R.drawable.ic_back_arrow
                    )
                }

                else -> {
                    // Falls back to the all-default state, whose type is WEV_ENROLL_SUBMIT. Its
                    // title, subtitle and button texts are all R.string.empty and its back
                    // drawable is ic_blank.
                    return WorkEmailSubmitViewState()
                }
            }
        }
    }

}
