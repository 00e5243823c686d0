/*
 * Reports the categorized home as enabled only when the data source is both in debug mode and
 * flagged on.
 */
package com.ralvorio.home.categorized.domain.usecase

import com.ralvorio.home.categorized.data.source.CategorizedHomeDataSource

class GetIsCategorizedHomeEnabledUseCaseImpl(
    private val dataSource: CategorizedHomeDataSource,
) : GetIsCategorizedHomeEnabledUseCase {
    override fun execute(): Boolean = dataSource.isDebug && dataSource._isCategorizedHomeScreenEnabled
}
