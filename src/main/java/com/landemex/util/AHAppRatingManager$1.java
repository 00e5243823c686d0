/*
 * Handles the rating prompt's outcomes for AHAppRatingManager. Each callback writes one
 * per-version preference, tracks an event and uploads the result through uploadAppRating. Not now
 * and tap-outside store today's date under the not-now key, which hasNotNowDateRestriction reads
 * to delay the next prompt. Any star rating sets the has-rated flag that
 * alreadyHasRatedThisAppVersion reads.
 */
package com.landemex.util;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.tracking.AHTracking;

import java.util.Date;

public final class AHAppRatingManager$1 extends AHAppRatingManager.AsyncAppRatingResponseClass {
  final AHAppRatingManager outer;

  public AHAppRatingManager$1(AHAppRatingManager outer) {
    // The superclass is an inner class of AHAppRatingManager, so its constructor needs the
    // enclosing instance passed by this qualified call.
    outer.super();
    this.outer = outer;
  }

  public void onNotNow() {
    SharedPrefsRepositories.getInstance().putDate(AHAppRatingManager.getNotNowDateKey(), new Date());
    AHTracking.TrackEvent$5908548("touch_apprating_notnow_initial", AHTracking.EventPurpose.Experiment$781d8209);
    // Not now uploads rating 0 with the last flag true, like a low rating; tap-outside sends
    // rating 0 with both flags false.
    outer.uploadAppRating(0, false, true);
  }

  public void onLowRating_UserProvidedARating(int ratingCount) {
    SharedPrefsRepositories.getInstance().putBoolean(AHAppRatingManager.hasRatedForThisVersionKey(), true);
    AHTracking.TrackEvent$3bd28ba8("touch_apprating_value", new String[]{"rating_star_count"}, new String[]{String.valueOf(ratingCount)}, AHTracking.EventPurpose.Experiment$781d8209);
    outer.uploadAppRating(ratingCount, false, true);
  }

  public void onHighRating_UserTakenToAppStoreToRate(int ratingCount) {
    SharedPrefsRepositories.getInstance().putBoolean(AHAppRatingManager.hasRatedForThisVersionKey(), true);
    AHTracking.TrackEvent$3bd28ba8("touch_apprating_appstore", new String[]{"rating_star_count"}, new String[]{String.valueOf(ratingCount)}, AHTracking.EventPurpose.Experiment$781d8209);
    outer.uploadAppRating(ratingCount, true, false);
  }

  public void onHighRating_User_NOT_TakenToAppStoreToRate(int ratingCount) {
    SharedPrefsRepositories.getInstance().putBoolean(AHAppRatingManager.hasRatedForThisVersionKey(), true);
    AHTracking.TrackEvent$3bd28ba8("touch_apprating_notnow_store", new String[]{"rating_star_count"}, new String[]{String.valueOf(ratingCount)}, AHTracking.EventPurpose.Experiment$781d8209);
    outer.uploadAppRating(ratingCount, false, false);
  }

  public void dismissedByTapOutside() {
    SharedPrefsRepositories.getInstance().putDate(AHAppRatingManager.getNotNowDateKey(), new Date());
    AHTracking.TrackEvent$5908548("touch_apprating_dissmiss_tap_outside", AHTracking.EventPurpose.Experiment$781d8209);
    outer.uploadAppRating(0, false, false);
  }

}
