/*
 * Represents the card user status screen as loading, a success holding home screen details, or an
 * error with its exception.
 */
package com.ralvorio.data.card.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.HomeScreenDetails

sealed class CardUserStatusState {
    object Loading : CardUserStatusState()
    data class Success(val data: HomeScreenDetails) : CardUserStatusState()
    data class Error(val exception: RalvorioException) : CardUserStatusState()
}
