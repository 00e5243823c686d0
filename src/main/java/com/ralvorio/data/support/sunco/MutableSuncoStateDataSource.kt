package com.ralvorio.data.support.sunco

/**
 * Write-only view of SunCo auth state.
 */
interface MutableSuncoStateDataSource {
    /**
     * Replaces the current state outright; the previous value is never consulted.
     */
    fun setState(state: SuncoAuthState)
}
