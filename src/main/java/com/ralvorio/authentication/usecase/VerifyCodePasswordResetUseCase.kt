package com.ralvorio.authentication.usecase

import com.ralvorio.data.authentication.repos.AaaRepository

/**
 * Use Case - Verify password reset code
 * */
class VerifyCodePasswordResetUseCase(
    val aaaRepository: AaaRepository,
)
