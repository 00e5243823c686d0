package com.ralvorio.kmp.unifiedpayrouter.model

data class ProductInfo(
    val enrollmentStatus: String,
    val waitlistStatus: String?,
)
