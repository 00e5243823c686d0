package com.ralvorio.home.data.levelup.alerttoast.lightningspeed

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider

class LightningSpeedAlertToastManager(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val clockProvider: ClockProvider
) {
    companion object {
    }
}
