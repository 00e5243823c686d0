package com.ralvorio.home.view.levelup

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits once right away, then once after every check interval.
internal fun LevelUpViewModel.visibilityTicks(): Flow<Unit> =
    flow {
        emit(Unit)
        while (true) {
            // The interval is reread on every loop, so a changed value applies to the next wait.
            delay(visibilityDelayMillis)
            emit(Unit)
        }
    }
