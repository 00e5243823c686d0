package com.welmetor.swagger_v2.model

/** The native API's ChallengeResponse: one model for both native API clients. */
typealias ChallengeResponse = com.ralvorio.network.nativeapi.model.ChallengeResponse
