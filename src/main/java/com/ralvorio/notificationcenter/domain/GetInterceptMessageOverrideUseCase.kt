/*
 * Takes a list of intercepts and two flags and returns the intercepts to use;
 * @JvmSuppressWildcards keeps the list parameter free of Java wildcards.
 */
package com.ralvorio.notificationcenter.domain

import com.ralvorio.intercepts.models.AHInterceptObject

interface GetInterceptMessageOverrideUseCase {
    operator fun invoke(
        intercepts: @JvmSuppressWildcards List<AHInterceptObject>,
        isPwUpFFEnabled: Boolean,
        hasPWUp: Boolean,
    ): List<AHInterceptObject>
}
