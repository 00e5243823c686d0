/*
 * Saves a new personal address through the native API and then announces the change as an app
 * event. The address goes into a UserProfile whose first and last names come from stored user
 * preferences, while phone, clean phone number and email are sent empty. The call's result is
 * turned into a Try. The event is published only after a successful call, and a failure from
 * either step is returned as a Try.Failure rather than thrown.
 */
package com.ralvorio.settings.profile.v2.personalAddress

import com.ralvorio.core.Try
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.AddressData
import com.ralvorio.network.nativeapi.model.UserProfile
import com.ralvorio.network.util.extensions.toTry

class NativeApiPersonalAddressUpdateRepository(
    private val nativeApi: NativeApi,
    private val userModelPrefs: UserModelPrefs,
    private val appEventRepository: AppEventRepository
) : PersonalAddressUpdateRepository {
    override suspend fun updateAddress(address: MailingAddress?): Try<Unit> {
        // A null address, or any null field inside one, is sent as an empty string, so a null
        // address gives a profile whose five address fields are all empty.
        val response = nativeApi.updateUserProfile(
            UserProfile(
                address = AddressData(
                    city = address?.city ?: "",
                    state = address?.state ?: "",
                    zipCode = address?.zipcode ?: "",
                    address1 = address?.street ?: "",
                    address2 = address?.secondary ?: ""
                ),
                firstName = userModelPrefs.firstName,
                lastName = userModelPrefs.lastName,
                phone = "",
                cleanPhoneNumber = "",
                email = ""
            )
        ).toTry()

        // A network failure is returned unchanged and no event is published.
        return when (response) {
            is Try.Failure -> response
            is Try.Success -> {
                // Errors raised while publishing the event are turned into a failure result
                try {
                    appEventRepository.publishEvent(AppEvent.PersonalAddressUpdated)
                    Try.Success(Unit)
                } catch (e: Throwable) {
                    // An RalvorioException passes through as is. Any other throwable is wrapped,
                    // with the original kept as its cause.
                    if (e is RalvorioException) {
                        Try.Failure(e)
                    } else {
                        Try.Failure(RalvorioException(cause = e))
                    }
                }
            }
        }
    }
}
