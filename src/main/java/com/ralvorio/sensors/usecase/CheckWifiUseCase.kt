/*
 * Holds an application context and exposes no members.
 */
package com.ralvorio.sensors.usecase

import android.content.Context

class CheckWifiUseCase (
    private val  appContext: Context
        )
{
}
