/*
 * Interface with no members, so it adds only a type to implement.
 */
package com.ralvorio.home.categorized.domain.usecase

interface UpdateIsCategorizedHomeEnabledUseCase
