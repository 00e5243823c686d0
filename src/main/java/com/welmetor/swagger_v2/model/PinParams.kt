package com.welmetor.swagger_v2.model

/** The native API's PinParams: one model for both native API clients. */
typealias PinParams = com.ralvorio.network.nativeapi.model.PinParams
