package com.welmetor.swagger_v2.model

/** The native API's Challenge: one model for both native API clients. */
typealias Challenge = com.ralvorio.network.nativeapi.model.Challenge
