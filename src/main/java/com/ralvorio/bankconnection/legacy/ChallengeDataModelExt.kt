/*
 * Maps a network Challenge into ChallengeDataModel, turning null OAuth and provider strings into
 * empty strings.
 */
@file:JvmName("ChallengeDataModelKt")

package com.ralvorio.bankconnection.legacy

import com.ralvorio.network.nativeapi.model.Challenge

fun Challenge.toChallengeDataModel() =
    ChallengeDataModel(
        key = key,
        label = label,
        type = type?.name?.let { ChallengeTypeModel.valueOf(it) },
        oauthUrl = oauthUrl.orEmpty(),
        oauthRedirectRegex = oauthRedirectRegex.orEmpty(),
        providerId = providerId.orEmpty(),
        mfaImageUrl = imageUrl,
        mfaChoices = choices
    )
