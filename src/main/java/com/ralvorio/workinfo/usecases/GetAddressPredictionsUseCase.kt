/*
 * Returns address autocomplete suggestions for a partial query string.
 */
package com.ralvorio.workinfo.usecases

import com.ralvorio.workinfo.data.AddressPrediction

interface GetAddressPredictionsUseCase {
  suspend fun execute(query: String): List<AddressPrediction>
}
