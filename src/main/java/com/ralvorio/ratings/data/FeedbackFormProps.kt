/*
 * Text and limits for the feedback form; characterLimit defaults to 500 when not given.
 */
package com.ralvorio.ratings.data

import com.ralvorio.design_system.resources.StringData

data class FeedbackFormProps(
  val title: String,
  val description: String,
  val textAreaPlaceholder: StringData,
  val ctaLabel: String,
  val characterLimit: Int = 500
)
