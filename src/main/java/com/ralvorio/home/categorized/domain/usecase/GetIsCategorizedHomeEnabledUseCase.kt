/*
 * Contract for asking whether the categorized home screen is turned on.
 */
package com.ralvorio.home.categorized.domain.usecase

interface GetIsCategorizedHomeEnabledUseCase {
    fun execute(): Boolean
}
