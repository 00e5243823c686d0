package com.ralvorio.data.earnings.model

/**
 * The optional kind of payroll provider in an access token request; sent by its name. No request
 * of the app sets one yet.
 */
enum class ProviderTypeModel
