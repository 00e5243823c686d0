package com.ralvorio.ratings.data

import android.app.Activity

import com.google.android.play.core.review.e
import com.optimizely.ab.android.shared.a

class InAppReviewManagerProviderImpl : InAppReviewManagerProvider {

  override fun createReviewManager(activity: Activity): a {
    // Uses the application context rather than the Activity, falling back to the Activity only if
    // it is null.
    val appContext = activity.applicationContext ?: activity
    return a(e(appContext))
  }
}
