/*
 * Passes each load call straight to its own injected HomeStringsDataSource. It adds no caching,
 * merging or error handling, so each result and each exception comes unchanged from that source.
 */
package com.ralvorio.data.home.strings

/**
 * All three parameters share one type and the order here differs from the interface's order, so
 * swapped sources would still compile.
 */
class HomeStringsRepositoryImpl(
    private val mainHomeStringsDataSource: HomeStringsDataSource,
    private val cashoutAbcHomeStringsDataSource: HomeStringsDataSource,
    private val ralvoRioPayrollHomeStringsDataSource: HomeStringsDataSource,
) : HomeStringsRepository {
    override suspend fun loadMainHomeStrings(): HomeStringsResponse =
        mainHomeStringsDataSource.load()

    override suspend fun loadCashoutAbcHomeStrings(): HomeStringsResponse =
        cashoutAbcHomeStringsDataSource.load()

    override suspend fun loadRalvoRioPayrollHomeStrings(): HomeStringsResponse =
        ralvoRioPayrollHomeStringsDataSource.load()
}
