/*
 * Contract for deciding, with a suspend call, whether the survey should be shown.
 */
package com.ralvorio.landing.usecases

interface ShouldShowHDYHAUSurveyUseCase {

    suspend operator fun invoke(): Boolean

    companion object
}
