package com.ralvorio.domain.home.strings

import kotlinx.coroutines.flow.Flow

interface GetHomeStringsMapUseCase {
  /**
   * Callers invoke the use case like a function and collect the emitted maps.
   */
  operator fun invoke(): Flow<HomeStringsMap>
}
