package com.ralvorio.home.usecases

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

/**
 * Holds the shared prefs repository and declares no methods of its own.
 */
class CheckManualDDSetupConfirmedUseCase(
    private val sharedPrefsRepository: SharedPrefsRepository,
) {

    companion object
}
