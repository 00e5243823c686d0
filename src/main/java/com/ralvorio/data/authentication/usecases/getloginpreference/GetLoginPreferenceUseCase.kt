/*
 * Contract for resolving the user's usable login preference.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference

interface GetLoginPreferenceUseCase {
    suspend fun execute(): LoginPreference
}
