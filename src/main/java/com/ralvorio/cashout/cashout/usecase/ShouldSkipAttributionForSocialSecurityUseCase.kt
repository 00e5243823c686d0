package com.ralvorio.cashout.cashout.usecase

/**
 * Declares no constructor parameters and no members.
 */
class ShouldSkipAttributionForSocialSecurityUseCase
