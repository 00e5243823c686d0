package com.ralvorio.support.zendesk.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The texts and tags of a feedback screen, carried from the routing key to the feedback and
 * success screens. A null text makes the screen use its configured default.
 */
@Parcelize
data class ShareFeedbackDto(
    val title: String? = null,
    val questionTitle: String? = null,
    val questionDescription: String? = null,
    val ctaText: String? = null,
    val messageSentTitle: String? = null,
    val messageSentDescription: String? = null,
    val icon: Int? = null,
    val reasonForContactOptions: List<String>? = null,
    val tags: List<String>? = null
) : Parcelable

/** The first tag names the feedback's context in analytics; empty when there is none. */
fun ShareFeedbackDto.firstTagOrEmpty(): String = tags?.firstOrNull().orEmpty()
