package com.welmetor.swagger_v2.model

/** A contact's phone number: the native API model of the same name and keys. */
typealias PhoneNumber = com.ralvorio.network.nativeapi.model.PhoneNumber
