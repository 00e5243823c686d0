package com.ralvorio.data.authentication.utils

import com.google.gson.Gson

class PostLoginUserStatusKeyDiscrepancy {

    private val gson: Gson = Gson()

    companion object {

        // Keys are all lowercase, so lookups must use lowercase names. Date fields go through
        // ?.toString() so every extractor returns String?, and a null date stays null instead of
        // "null".
        val fieldExtractors: Map<String, (UserStatusModel) -> String?> = mapOf(
            "firstname" to UserStatusModel::getFirstName,
            "lastname" to UserStatusModel::getLastName,
            "username" to UserStatusModel::getUsername,
            "email" to UserStatusModel::email,
            "userid" to UserStatusModel::getUserId,
            "name" to UserStatusModel::getName,
            "phonenumber" to UserStatusModel::getPhoneNumber,
            "publicuserguid" to UserStatusModel::getPublicUserGuid,
            "primarycontacttype" to UserStatusModel::getPrimaryContactType,
            "secondarycontacttype" to UserStatusModel::getSecondaryContactType,
            "verifiedprimarycontactat" to { model: UserStatusModel -> model.getVerifiedPrimaryContactAt()?.toString() },
            "verifiedsecondarycontactat" to { model: UserStatusModel -> model.getVerifiedSecondaryContactAt()?.toString() },
        )
    }
}
