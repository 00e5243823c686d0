package com.ralvorio.network.nativeapi.model

/** The location post's body: the swagger model of the same name and keys. */
typealias LocationParams = com.welmetor.swagger_v2.model.LocationParams
