/*
 * Immutable credential-type record that @Parcelize makes Parcelable, so it can travel in Android
 * Bundles.
 */
package com.landemex.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CredentialTypeModel(
        val displayName: String,
        val credentialTypeId: Int,
        val name: String,
        val inputType: String,
        val defaultValue: String) : Parcelable
