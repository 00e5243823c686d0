package com.ralvorio.data.card.repos.user

import com.ralvorio.core.Try
import com.ralvorio.data.card.models.PostalAddress

/**
 * Provides user-related data functionality
 */
interface UserRepository {

  /**
   * Returns the user's postal address
   */
  suspend fun getAddress(): Try<PostalAddress>

  /**
   * Updates the user's mailing address.
   */
  suspend fun updateAddress(mailingAddress: PostalAddress): Try<PostalAddress>
}
