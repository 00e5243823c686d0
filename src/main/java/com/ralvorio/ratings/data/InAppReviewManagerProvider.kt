/*
 * Builds a Play in-app review ReviewManager for a given Activity.
 */
package com.ralvorio.ratings.data

import android.app.Activity

import com.google.android.play.core.review.ReviewManager

interface InAppReviewManagerProvider {
  fun createReviewManager(activity: Activity): ReviewManager
}
