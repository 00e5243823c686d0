/*
 * Converts a generic challenge into the matching MFA challenge variant based on its type. The
 * result is null when the type is not Text, Choice or Image. It is also null when a Choice has no
 * mfaChoices or an Image has no mfaImageUrl.
 */
package com.ralvorio.bankconnection.legacy

/**
 * Domain mapping from [ChallengeDataModel] to [MFAChallengeDataModel].
 */
internal fun ChallengeDataModel.toMFAChallengeDataModel(): MFAChallengeDataModel? {
    return when(type) {
        ChallengeTypeModel.Text -> MFAChallengeDataModel.SecurityQuestion(challengeKey = key, question = label)
        ChallengeTypeModel.Choice -> {
            // A Choice with null mfaChoices gives no challenge at all, not a choice challenge with
            // an empty list.
            return mfaChoices?.let {
                MFAChallengeDataModel.SecurityChoice(
                    challengeKey = key,
                    question = label,
                    choices = it
                )
            }
        }
        ChallengeTypeModel.Image -> {
            // For images the label becomes the hint, while for Text and Choice it becomes the
            // question.
            return mfaImageUrl?.let {
                MFAChallengeDataModel.SecurityImage(
                    challengeKey = key,
                    imageUrl = it,
                    hint = label
                )
            }
        }
        else -> null
    }
}
