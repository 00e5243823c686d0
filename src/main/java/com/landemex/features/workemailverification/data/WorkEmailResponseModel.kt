/*
 * Describes one work email verification modal (its status, icon, title, message and button
 * strings, button visibility, exit navigation, request id and tracking screen) and carries it
 * across Parcelable boundaries. The companion's create picks a preset for each WevModalType, built
 * on the constructor defaults, and then stamps in the email. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and screenName is preceded by a presence
 * flag.
 */
package com.landemex.features.workemailverification.data

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import com.landemex.R
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.tracking.UserViewedScreenParameters.ScreenName

/**
 * The constructor defaults form a baseline that the presets in create override only where they
 * differ, so changing a default changes every preset that does not set that field.
 */
data class WorkEmailResponseModel(
    val status: WevModalType = WevModalType.Valid,
    val email: String = "",
    val icon: Int = R.drawable.ic_blank,
    @StringRes val titleId: Int = R.string.work_email_verification_completion_title,
    @StringRes val messageId: Int = R.string.work_email_verification_completion_message,
    @StringRes val primaryButtonId: Int = R.string.ok,
    @StringRes val secondaryButtonId: Int = R.string.empty,
    val secondaryButtonVisiblity: Int = View.VISIBLE,
    val exitEvent: WorkEmailVerificationNavigationEvent = WorkEmailVerificationNavigationEvent.ExitFlow,
    val tertiaryButtonVisiblity: Int = View.VISIBLE,
    val requestId: Int = 523,
    val screenName: UserViewedScreenParameters.ScreenName? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. valueOf throws
     * IllegalArgumentException if the stored name is no longer an enum constant, and each !!
     * throws if a read returns null. The final argument reads the 1/0 flag first and only then the
     * screen name.
     */
    constructor(parcel: Parcel) : this(
        WevModalType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(WorkEmailResponseModel::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) ScreenName.valueOf(parcel.readString()!!) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(email)
        parcel.writeInt(icon)
        parcel.writeInt(titleId)
        parcel.writeInt(messageId)
        parcel.writeInt(primaryButtonId)
        parcel.writeInt(secondaryButtonId)
        parcel.writeInt(secondaryButtonVisiblity)
        // exitEvent is written as a nested Parcelable and read back with this class's class
        // loader, so its type must itself implement Parcelable.
        parcel.writeParcelable(exitEvent, flags)
        parcel.writeInt(tertiaryButtonVisiblity)
        parcel.writeInt(requestId)
        // Writes 1 followed by the name, or a lone 0, so the reader knows whether a string
        // follows. For example, a null screenName writes only the int 0 and reads back as null.
        if (screenName != null) {
            parcel.writeInt(1)
            parcel.writeString(screenName.name)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkEmailResponseModel> {
            override fun createFromParcel(parcel: Parcel): WorkEmailResponseModel {
                return WorkEmailResponseModel(parcel)
            }

            override fun newArray(size: Int): Array<WorkEmailResponseModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The when covers every WevModalType without an else, so adding a constant forces a new
         * branch here. The trailing copy sets the email on whichever preset was chosen, leaving it
         * empty when the caller omits workEmail.
         */
        internal fun create(modalType: WevModalType, workEmail: String = ""): WorkEmailResponseModel {
            return when (modalType) {
                // Valid adds the check-mark icon and its own button text. Its requestId equals the
                // default 523.
                WevModalType.Valid -> WorkEmailResponseModel(
                    status = modalType,
                    icon = R.drawable.ic_email_sent_check_mark,
                    titleId = R.string.work_email_verification_completion_title,
                    messageId = R.string.work_email_verification_completion_message,
                    primaryButtonId = R.string.work_email_verification_completion_button_title,
                    requestId = 523,
                    screenName = ScreenName.WorkEmailVerificationSuccessModal
                )
                // Only this error replaces the default OK button with a Try Again label.
                WevModalType.IncorrectEmailFormat -> WorkEmailResponseModel(
                    status = modalType,
                    titleId = R.string.wev_err_title_incorrect_email_format,
                    messageId = R.string.wev_err_msg_incorrect_email_format,
                    primaryButtonId = R.string.try_again,
                    requestId = 524,
                    screenName = ScreenName.WorkEmailVerificationIncorrectFormatErrorModal
                )
                // This branch and the next three share requestId 525, the blank icon and the
                // default OK button. They differ only in strings and tracking screen name.
                WevModalType.PublicEmailDomain -> WorkEmailResponseModel(
                    status = modalType,
                    titleId = R.string.wev_err_title_public_email_domain,
                    messageId = R.string.wev_err_msg_public_email_domain,
                    requestId = 525,
                    screenName = ScreenName.WorkEmailVerificationPublicDomainErrorModal
                )
                WevModalType.DomainTypeNotAccepted -> WorkEmailResponseModel(
                    status = modalType,
                    titleId = R.string.wev_err_title_domain_type_not_accepted,
                    messageId = R.string.wev_err_msg_domain_type_not_accepted,
                    requestId = 525,
                    screenName = ScreenName.WorkEmailVerificationDomainNotAcceptedErrorModal
                )
                WevModalType.DomainNotMatchEmployer -> WorkEmailResponseModel(
                    status = modalType,
                    titleId = R.string.wev_err_title_domain_not_match_employer,
                    messageId = R.string.wev_err_msg_domain_not_match_employer,
                    requestId = 525,
                    screenName = ScreenName.WorkEmailVerificationDomainMismatchErrorModal
                )
                WevModalType.UsernameNotMatch -> WorkEmailResponseModel(
                    status = modalType,
                    titleId = R.string.wev_err_title_user_name_not_match,
                    messageId = R.string.wev_err_msg_user_name_not_match,
                    requestId = 525,
                    screenName = ScreenName.WorkEmailVerificationUsernameMismatchErrorModal
                )
                // Sets secondary button text and requestId 526 but no screenName, so no screen
                // name is recorded for this modal.
                WevModalType.ConfirmRemoveEmail -> WorkEmailResponseModel(
                    status = modalType,
                    titleId = R.string.wev_confirm_title_remove_work_email,
                    messageId = R.string.wev_confirm_msg_remove_work_email,
                    primaryButtonId = R.string.wev_confirm_msg_remove_work_email_primary_button_title,
                    secondaryButtonId = R.string.wev_confirm_msg_remove_work_email_secondary_button_title,
                    requestId = 526
                )
                // Hides both secondary and tertiary buttons and exits to home instead of the
                // default ExitFlow. It keeps the default requestId 523, the same as Valid, and has
                // no screenName.
                WevModalType.AllSet -> WorkEmailResponseModel(
                    status = modalType,
                    icon = R.drawable.ic_email_sent_check_mark,
                    titleId = R.string.wev_allset_title,
                    messageId = R.string.wev_allset_message,
                    primaryButtonId = R.string.wev_allset_primary_button_title,
                    secondaryButtonVisiblity = View.GONE,
                    exitEvent = WorkEmailVerificationNavigationEvent.GoHome,
                    tertiaryButtonVisiblity = View.GONE
                )
            }.copy(email = workEmail)
        }
    }
}
