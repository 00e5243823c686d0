/*
 * Implements the repository on NativeApi, with one API call per method. ApiResponse.Success
 * becomes Try.Success and ApiResponse.Error becomes Try.Failure holding the response error, so
 * callers only ever see Try. Autocomplete data passes through as returned, while validation
 * results are converted to design-layer MailingAddress values.
 */
package com.landemex.ui.widgets.addressvalidator

import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi

class NativeApiAddressValidatorRepository(
    private val api: NativeApi
) : AddressValidatorRepository {
    companion object {
        /**
         * This is sent as the candidates count when validating, so a single corrected address is
         * requested.
         */
        const val ADDRESS_CANDIDATES_TO_BE_RETURNED = 1
    }

    override suspend fun autocompleteAddress(address: String): Try<AutocompleteAddressResponse> {
        // Asks for up to 10 suggestions for the partial address text.
        return when (
            val response = api.updatePhoneNumber(
                maxCandidateCount = 10,
                partialAddress = address
            )
        ) {
            is ApiResponse.Success -> Try.Success(response.data)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    override suspend fun validateAddress(
        address: AutocompleteAddress,
        streetAddressLine2: String
    ): Try<List<MailingAddress>> {
        // The second street line comes from the caller, because the AutocompleteAddress supplies
        // only street, city and state.
        return when (
            val response = api.createEmployerRecord(
                street = address.street,
                street2 = streetAddressLine2,
                city = address.city,
                state = address.state,
                candidates = ADDRESS_CANDIDATES_TO_BE_RETURNED
            )
        ) {
            is ApiResponse.Success -> Try.Success(response.data.toLocalMailingAddressList())
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
}
