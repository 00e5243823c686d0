package com.welmetor.swagger_v2.model

/** The native API's VerificationIdParams: one model for both native API clients. */
typealias VerificationIdParams = com.ralvorio.network.nativeapi.model.VerificationIdParams
