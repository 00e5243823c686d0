/*
 * Declares a suspending save of an optional mailing address whose outcome is a Try carrying no
 * value.
 */
package com.ralvorio.settings.profile.v2.personalAddress

import com.ralvorio.core.Try
import com.ralvorio.core.design.models.MailingAddress

interface PersonalAddressUpdateRepository {
    suspend fun updateAddress(address: MailingAddress?): Try<Unit>
}
