/*
 * Creates a ReviewManager through ReviewManagerFactory from the Activity's context.
 */
package com.ralvorio.ratings.data

import android.app.Activity

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManagerProviderImpl : InAppReviewManagerProvider {

  override fun createReviewManager(activity: Activity): ReviewManager {
    // Uses the application context, falling back to the Activity when that is null.
    val appContext = activity.applicationContext ?: activity
    return ReviewManagerFactory.create(appContext)
  }
}
