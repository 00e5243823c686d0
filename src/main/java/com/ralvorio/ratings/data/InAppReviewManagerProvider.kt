package com.ralvorio.ratings.data

import android.app.Activity

import com.optimizely.ab.android.shared.a

/**
 * Single point for building the review manager per Activity, so fakes can implement it.
 */
interface InAppReviewManagerProvider {
  fun createReviewManager(activity: Activity): a
}
