package com.welmetor.swagger_v2.model

/** The native API's VerificationRequestParams: one model for both native API clients. */
typealias VerificationRequestParams = com.ralvorio.network.nativeapi.model.VerificationRequestParams
