package com.ralvorio.authentication.usl

import android.net.Uri
import kotlinx.coroutines.flow.Flow

/**
 * The Custom Tabs Relationship Validator is responsible for managing the Custom Tabs session that
 * is used to determine if the client and the server are related according to the provided
 * [relation] and [uri].
 */
interface CustomTabsRelationshipValidator {

  /**
   * Starts the Custom Tabs Relationship Validation.
   *
   * @param relation the relation to be used in the Custom Tabs session
   * @param uri the URI to be used in the Custom Tabs session
   */
  fun start(relation: Int, uri: Uri): Unit

  /**
   * Stop the created Custom Tabs Session, and release any resources related to it.
   */
  fun stop()

  /**
   * The events emitted by the validator.
   */
  val events: Flow<CustomTabsRelationshipEvent>
}
