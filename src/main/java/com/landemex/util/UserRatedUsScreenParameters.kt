/*
 * Holds the fields logged when a user rates the app: screen name, rating and screen context, all
 * nullable and named for Gson serialization. The companion returns the StatementsComponent kept in
 * the context's component manager. It creates and registers one only on the first call, so later
 * calls get the same instance.
 */
package com.landemex.util

import android.content.Context
import com.landemex.features.apprating.AppRatingScreenContext
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.network.addressbook.model.Contact
import com.ralvorio.network.kyc.model.PrefillDataRequest
import com.ralvorio.statements.di.StatementsComponent
import com.ralvorio.tracking.models.LoggingParamsBase
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.google.gson.annotations.SerializedName
import config.AuthenticationHelper

/**
 * Every field defaults to null, so a Gson-built or partly filled instance needs no values.
 */
data class UserRatedUsScreenParameters(
  @SerializedName("screenName")
  val screenName: UserViewedScreenParameters.ScreenName? = null,

  @SerializedName("rating")
  val rating: Int? = null,

  @SerializedName("screenContext")
  val screenContext: AppRatingScreenContext? = null) : LoggingParamsBase {

  companion object {
    @JvmStatic
    fun getComponent(context: Context): StatementsComponent =
      (context as ComponentManagerProvider).componentManager.run {
        // When no component is registered yet, one is built from the card-data and
        // authentication-data components and added to the manager before it is returned. The
        // context must implement ComponentManagerProvider, or the cast fails.
        getComponent(StatementsComponent::class.java)
          ?: PrefillDataRequest.builder()
            .cardDataComponent(Contact.getCardDataComponent(this))
            .authenticationDataComponent(
              AuthenticationHelper.getAuthenticationDataComponent(this, context))
            .build()
            .also { component -> addComponent(component) }
      }
  }
}
