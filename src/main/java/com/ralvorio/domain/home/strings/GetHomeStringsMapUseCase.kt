/*
 * Exposes home screen strings as a flow of HomeStringsState values for collectors.
 */
package com.ralvorio.domain.home.strings

import com.ralvorio.data.home.strings.HomeStringsState
import kotlinx.coroutines.flow.Flow

interface GetHomeStringsMapUseCase {
  operator fun invoke(): Flow<HomeStringsState>
}
