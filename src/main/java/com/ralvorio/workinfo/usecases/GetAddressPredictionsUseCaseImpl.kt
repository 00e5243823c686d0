/*
 * Wraps Google Places autocomplete as a suspending call. It builds a request limited to US street
 * addresses with a new session token, then suspends until the returned Task reports back. Each
 * prediction is mapped to an AddressPrediction holding full, primary and secondary text. A failure
 * reported by the Task is logged and turned into an empty list instead of being thrown.
 */
package com.ralvorio.workinfo.usecases

import android.text.style.StyleSpan
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.workinfo.data.AddressPrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class GetAddressPredictionsUseCaseImpl @Inject constructor(
  private val logger: LoggerManager,
  private val placesClient: PlacesClient
) : GetAddressPredictionsUseCase {

  override suspend fun execute(query: String): List<AddressPrediction> {
    // Exactly one of the two listeners resumes the continuation; suspendCoroutine does not react
    // to cancellation, so the caller waits until Places answers.
    return suspendCoroutine { continuation ->
      val request =
        FindAutocompletePredictionsRequest
          .builder()
          .setQuery(query)
          .setCountries("US")
          .setTypesFilter(listOf(PlaceTypes.ADDRESS))
          .setSessionToken(AutocompleteSessionToken.newInstance())
          .build()

      placesClient
        .findAutocompletePredictions(request)
        .addOnSuccessListener {
          // The fold keeps Places' prediction order, and no predictions give an empty list;
          // toString drops the spans that mark matched characters, leaving plain text.
          continuation.resume(
            it.autocompletePredictions
              .fold(mutableListOf()) { acc, place ->
                acc.add(
                  AddressPrediction(
                    fullText = place.getFullText(StyleSpan(defaultIndex)).toString(),
                    primary = place.getPrimaryText(StyleSpan(defaultIndex)).toString(),
                    secondary = place.getSecondaryText(StyleSpan(defaultIndex)).toString()
                  )
                )
                acc
              }
          )
        }
        .addOnFailureListener {
          logger.logWithCauseAndDefaults(LogLevel.Error, it, "Error getting address predictions")
          // Callers cannot tell a failed lookup from a query with no matches, since both yield an
          // empty list.
          continuation.resume(emptyList())
        }
    }
  }

  private companion object {

    /**
     * Passed as the StyleSpan style for the match highlighting that toString later discards.
     */
    const val defaultIndex = 0
  }
}
