package com.ralvorio.data.bankconnection.models

/**
 * A request from the server that expects a response from the user.
 *
 * @property key The key the response is submitted with.
 * @property label The text shown to the user for this challenge.
 * @property type The kind of challenge.
 * @property secure Whether the response is secure input.
 * @property hint An optional hint for the response.
 * @property imageUrl Url to an image for this challenge.
 * @property oAuthUrl Url to an oAuth page for this challenge.
 * @property urlPatternsToSkip Url patterns to skip during the oAuth flow.
 * @property oauthRedirectRegex Pattern that matches the oAuth redirect.
 * @property oauthFullDisplay Whether the oAuth page is shown in a full view.
 * @property providerId Identifier of the provider.
 * @property choices Values the user can choose from.
 */
public data class Challenge(
  public val key: String,
  public val label: String,
  public val type: com.ralvorio.network.nativeapi.model.Challenge.Type? = null,
  public val secure: Boolean? = null,
  public val hint: String? = null,
  public val imageUrl: String? = null,
  public val oAuthUrl: String? = null,
  public val urlPatternsToSkip: List<String>? = null,
  public val oauthRedirectRegex: String? = null,
  public val oauthFullDisplay: Boolean? = null,
  public val providerId: String? = null,
  public val choices: List<String>? = null
)
