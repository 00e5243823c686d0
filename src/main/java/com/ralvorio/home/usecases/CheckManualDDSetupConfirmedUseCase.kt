package com.ralvorio.home.usecases

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

/**
 * Holds the shared prefs repository and declares no methods of its own.
 */
class CheckManualDDSetupConfirmedUseCase(
    private val sharedPrefsRepository: SharedPrefsRepository,
) {

    /** The flag the direct deposit setup flow stores once the user confirms a manual setup. */
    fun execute(): Boolean = sharedPrefsRepository.getBoolean("HAS_CONFIRMED_MANUAL_DD_SETUP_KEY", false)

    companion object
}
