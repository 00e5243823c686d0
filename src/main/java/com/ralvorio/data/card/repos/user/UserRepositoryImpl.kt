/*
 * Reads and updates the user's postal address through UserExternalApi, turning each response into
 * a Try and converting between the domain PostalAddress and the network address DTO. Outgoing
 * addresses are built inline in updateAddress; incoming DTOs from both calls go through
 * mapPostalAddress.
 */
package com.ralvorio.data.card.repos.user



import com.ralvorio.core.Try
import com.ralvorio.data.card.models.ContactType
import com.ralvorio.data.card.models.PostalAddress
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOv2ContactType
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOv2PostalAddress
import com.ralvorio.network.util.extensions.toTry

internal class UserRepositoryImpl(
    @JvmField val userExternalApi: UserExternalApi,
    @JvmField val cardApi: CardApi
) : UserRepository {

    /**
     * Fetches the stored address; the response is wrapped by toTry and its value converted with
     * mapPostalAddress.
     */
    override suspend fun getAddress(): Try<PostalAddress> =
        userExternalApi.getUserAddress().toTry()
            .map { mapPostalAddress(it) }

    override suspend fun updateAddress(mailingAddress: PostalAddress): Try<PostalAddress> {
        // Copies every field into the DTO unchanged except the contact type, which is translated
        // below.
        val newMailingAddressDTO = mailingAddress.run {
            RalvorioUsersWebDataModelsDTOv2PostalAddress(
                street = street,
                city = city,
                state = state,
                zip = zip,
                country = country,
                street2 = street2,
                type = when (type) {
                    // The four listed types map to the same-named DTO values; any value not listed
                    // falls to else and is sent with no type.
                    ContactType.Mobile -> RalvorioUsersWebDataModelsDTOv2ContactType.Mobile
                    ContactType.Home -> RalvorioUsersWebDataModelsDTOv2ContactType.Home
                    ContactType.Work -> RalvorioUsersWebDataModelsDTOv2ContactType.Work
                    ContactType.Other -> RalvorioUsersWebDataModelsDTOv2ContactType.Other
                    else -> null
                }
            )
        }

        // The result comes from the update response, not from the mailingAddress argument.
        return userExternalApi.updateUserAddress(newMailingAddressDTO).toTry()
            .map { mapPostalAddress(it) }
    }
}

private fun mapPostalAddress(dto: RalvorioUsersWebDataModelsDTOv2PostalAddress): PostalAddress =
    PostalAddress(
        street = dto.street,
        street2 = dto.street2,
        city = dto.city,
        state = dto.state,
        zip = dto.zip,
        country = dto.country,
        type = when (dto.type) {
            // With no else branch, this expression must cover every DTO constant plus null, so a
            // new DTO constant stops compilation until it is mapped here.
            RalvorioUsersWebDataModelsDTOv2ContactType.Mobile -> ContactType.Mobile
            RalvorioUsersWebDataModelsDTOv2ContactType.Home -> ContactType.Home
            RalvorioUsersWebDataModelsDTOv2ContactType.Work -> ContactType.Work
            RalvorioUsersWebDataModelsDTOv2ContactType.Other -> ContactType.Other
            null -> null
        }
    )
