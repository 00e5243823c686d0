/*
 * Three suspending loaders, one each for the main, RalvoRio payroll and cashout ABC strings.
 */
package com.ralvorio.data.home.strings

interface HomeStringsRepository {
    suspend fun loadMainHomeStrings(): HomeStringsResponse
    suspend fun loadRalvoRioPayrollHomeStrings(): HomeStringsResponse
    suspend fun loadCashoutAbcHomeStrings(): HomeStringsResponse
}
