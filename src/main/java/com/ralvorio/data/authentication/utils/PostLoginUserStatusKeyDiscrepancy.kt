package com.ralvorio.data.authentication.utils

import com.google.gson.Gson
import com.ralvorio.data.authentication.identity.UserIdentity

class PostLoginUserStatusKeyDiscrepancy {

    private val gson: Gson = Gson()

    companion object {

        // Keys are all lowercase, so lookups must use lowercase names. Date fields go through
        // ?.toString() so every extractor returns String?, and a null date stays null instead of
        // "null".
        val fieldExtractors: Map<String, (UserIdentity) -> String?> = mapOf(
            "firstname" to UserIdentity::firstName,
            "lastname" to UserIdentity::lastName,
            "username" to UserIdentity::userName,
            "email" to UserIdentity::email,
            "userid" to UserIdentity::userId,
            "name" to UserIdentity::name,
            "phonenumber" to UserIdentity::phoneNumber,
            "publicuserguid" to UserIdentity::publicUserGuid,
            "primarycontacttype" to UserIdentity::primaryContactType,
            "secondarycontacttype" to UserIdentity::secondaryContactType,
            "verifiedprimarycontactat" to { model: UserIdentity -> model.verifiedPrimaryContactAt?.toString() },
            "verifiedsecondarycontactat" to { model: UserIdentity -> model.verifiedSecondaryContactAt?.toString() },
        )
    }
}
