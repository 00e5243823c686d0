/*
 * Adapts NativeApi responses into the app's address models for AddressValidatorRepository. Each
 * method calls the api, maps every returned candidate field by field into AutocompleteAddress or
 * MailingAddress, and wraps the list in Try.Success. Any ApiResponse.Error becomes Try.Failure
 * carrying that response's error.
 */
package com.ralvorio.ui.widgets.addressvalidator

import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi

class NativeApiAddressValidatorRepository(private val api: NativeApi) : AddressValidatorRepository {

    /**
     * Returns suggestions for a partial query; an empty candidates list in the body still gives
     * Try.Success with an empty list.
     */
    override suspend fun lookupSuggestions(query: String): Try<AutocompleteAddressResponse> =
        when (val response = api.updatePhoneNumber(10, query)) {
            is ApiResponse.Success -> Try.Success(response.body.let {
                AutocompleteAddressResponse(candidates = it.candidates.map { candidate ->
                    AutocompleteAddress(
                        text = candidate.text,
                        street = candidate.street,
                        city = candidate.city,
                        state = candidate.state
                    )
                })
            })
            is ApiResponse.Error -> Try.Failure(response.error)
        }

    /**
     * Validates a chosen suggestion plus a separately entered secondary line, which is sent as
     * street2; the suggestion's text is not sent.
     */
    override suspend fun validateAddress(
        address: AutocompleteAddress,
        secondary: String
    ): Try<List<MailingAddress>> =
        when (val response = api.createEmployerRecord(
            street = address.street,
            street2 = secondary,
            city = address.city,
            state = address.state,
            candidates = 1
        )) {
            is ApiResponse.Success -> Try.Success(response.body.let { body ->
                body.candidates.map {
                    // street2 and secondary are copied from the response candidate, not from the
                    // request.
                    MailingAddress(
                        street = it.street,
                        city = it.city,
                        state = it.state,
                        zipcode = it.zipcode,
                        zipType = it.zipType,
                        street2 = it.street2,
                        secondary = it.secondary
                    )
                }
            })
            is ApiResponse.Error -> Try.Failure(response.error)
        }

    companion object
}
