package com.welmetor.swagger_v2.model

/** The native API's ReferralData: one model for both native API clients. */
typealias ReferralData = com.ralvorio.network.nativeapi.model.ReferralData
