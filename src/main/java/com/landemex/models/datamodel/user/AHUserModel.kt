package com.landemex.models.datamodel.user

import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import kotlinx.coroutines.flow.MutableStateFlow

class AHUserModel {

    /**
     * Starts as Unspecified. Collectors see that value until a pay type is assigned.
     */
    val payTypeState = MutableStateFlow(UserStatusResponseMessage.PayType.Unspecified)

    private var registrationStatus = UserStatusResponseMessage.RegistrationStatus.NotFound

}
