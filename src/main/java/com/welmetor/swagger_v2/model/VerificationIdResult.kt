package com.welmetor.swagger_v2.model

/** The native API's VerificationIdResult: one model for both native API clients. */
typealias VerificationIdResult = com.ralvorio.network.nativeapi.model.VerificationIdResult
