package com.landemex.models.datamodel.user

import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import kotlinx.coroutines.flow.MutableStateFlow

class AHUserModel {

    /**
     * Starts as Unspecified. Collectors see that value until a pay type is assigned.
     */
    val payTypeState = MutableStateFlow(UserStatusResponseMessage.PayType.Unspecified)

    var payType: UserStatusResponseMessage.PayType
        get() = payTypeState.value
        set(value) {
            payTypeState.value = value
        }

    /** How the user's hours are recorded; Unspecified until the user status or pay questions set it. */
    var timesheetType: UserStatusResponseMessage.TimesheetType = UserStatusResponseMessage.TimesheetType.Unspecified

    /** Where the user works; Unspecified until the user status or pay questions set it. */
    var commuteType: UserStatusResponseMessage.CommuteType = UserStatusResponseMessage.CommuteType.Unspecified

    private var registrationStatus = UserStatusResponseMessage.RegistrationStatus.NotFound

    /** The signed-in user's first name, kept in the user preferences. */
    var firstName: String
        get() = UserModelPrefsModule.instance.firstName
        set(value) {
            UserModelPrefsModule.instance.firstName = value
        }

    /** The signed-in user's last name, kept in the user preferences. */
    var lastName: String
        get() = UserModelPrefsModule.instance.lastName
        set(value) {
            UserModelPrefsModule.instance.lastName = value
        }

    /** The signed-in user's employer id, kept in the user preferences. */
    var employerId: Int
        get() = UserModelPrefsModule.instance.employerId
        set(value) {
            UserModelPrefsModule.instance.employerId = value
        }

    /** The signed-in user's employer name, kept in the user preferences. */
    val employerName: String
        get() = UserModelPrefsModule.instance.employerName

    /** The signed-in user's id, kept in the user preferences. */
    var userId: String
        get() = UserModelPrefsModule.instance.userId
        set(value) {
            UserModelPrefsModule.instance.userId = value
        }

    /** Set when the superpower data must be fetched again; the home screen reads and clears it. */
    var needsSuperpowerRefresh: Boolean = false
        set(value) {
            field = value
            UserModelPrefsModule.instance.setNeedsSuperpowerRefresh(value)
        }

}
