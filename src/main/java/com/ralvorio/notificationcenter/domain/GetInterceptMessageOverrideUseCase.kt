package com.ralvorio.notificationcenter.domain

interface GetInterceptMessageOverrideUseCase {
    /**
     * JvmSuppressWildcards keeps the list type exact for Java and Dagger.
     */
    operator fun invoke(
        intercepts: @JvmSuppressWildcards List<InterceptMessageOverrideModel>,
        isPwUpFFEnabled: Boolean,
        hasPWUp: Boolean,
    ): List<InterceptMessageOverrideModel>
}
