/*
 * Implements the update interface with no body, taking a data source at construction.
 */
package com.ralvorio.home.categorized.domain.usecase

import com.ralvorio.home.categorized.data.source.CategorizedHomeDataSource

class UpdateIsCategorizedHomeEnabledUseCaseImpl(
    dataSource: CategorizedHomeDataSource,
) : UpdateIsCategorizedHomeEnabledUseCase
