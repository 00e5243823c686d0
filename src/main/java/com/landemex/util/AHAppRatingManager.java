package com.landemex.util;

import com.landemex.actions.SendAppRatingRequest;
import com.landemex.actions.SendAppRatingResponse;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHAppRatingInfo;
import com.landemex.tracking.AHTracking;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

public class AHAppRatingManager {

  public static final String TAG = AHAppRatingManager.class.getSimpleName();

  private static String getSuccessfulActivationsKeyForThisVersionKey() {
    final String SuccessfulActivationsCount = "com.landemex.ratings.successfulactivationscount." + String.valueOf(AHAppVersionCode.getVersionCode());
    return SuccessfulActivationsCount;
  }

  static String hasRatedForThisVersionKey() {
    return "com.landemex.ratings.hasrated." + String.valueOf(AHAppVersionCode.getVersionCode());
  }

  static String getNotNowDateKey() {
    return "com.landemex.ratings.notnowdate." + String.valueOf(AHAppVersionCode.getVersionCode());
  }

  public static boolean hasNotNowDateRestriction() {
    Date notNowDate = SharedPrefsRepositories.getInstance().getDate(getNotNowDateKey());
    if (notNowDate == null) {
      // no date present
      return false;
    } else {
      // date is present. Check if it is within the set restriction.
      int daysPassed = (int) ((notNowDate.getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24));
      int dateDifference = Math.abs(daysPassed);
      if (dateDifference >= AHAppRatingInfo.getAppRatingDaysToDelayOnNotNow()) {
        // The date difference between not now date and today's date is greater/equal to date
        // difference setting. Return false. This means no restriction any more.
        return false;
      }
      // else . The date difference between not now date and today's date is less than date
      // difference setting. Return true. This means restriction is present.
      return true;
    }
  }

  public static boolean alreadyHasRatedThisAppVersion() {
    return SharedPrefsRepositories.getInstance().getBoolean(hasRatedForThisVersionKey(), false);
  }

  public static boolean doesNotHaveEnoughActivationsForThisVersion() {

    // Key for successful activations count
    final String SUCCESSFUL_ACTIVATIONS_COUNT_KEY = getSuccessfulActivationsKeyForThisVersionKey();
    // get count for this version's successful activations.
    final int successfulActivationsForThisVersion = SharedPrefsRepositories.getInstance().getInt(SUCCESSFUL_ACTIVATIONS_COUNT_KEY, 0);

    if (successfulActivationsForThisVersion <= AHAppRatingInfo.getAppRatingTriggerAfterNTipBasedActivations()) {
      // Indicate that not enough activations present.
      return true;
    } else {
      // Indicate that enough activations are present
      return false;
    }
  }

  public static void onSuccessfulActivation(boolean isTipsEnabled) {
    // Key for successful activations count
    final String SUCCESSFUL_ACTIVATIONS_COUNT_KEY = getSuccessfulActivationsKeyForThisVersionKey();

    int successfulActivationCount = SharedPrefsRepositories.getInstance().getInt(SUCCESSFUL_ACTIVATIONS_COUNT_KEY, 0);

    // First activation should always be recorded. So, this check.
    if (successfulActivationCount == 0 || isTipsEnabled) {
        // Increment the count.
        successfulActivationCount++;
    }

    SharedPrefsRepositories.getInstance().putInt(SUCCESSFUL_ACTIVATIONS_COUNT_KEY, successfulActivationCount);
  }

  public static void clearMemoryForCurrentVersion() {
    SharedPrefsRepositories.getInstance().delete(getSuccessfulActivationsKeyForThisVersionKey());
    SharedPrefsRepositories.getInstance().delete(hasRatedForThisVersionKey());
    SharedPrefsRepositories.getInstance().delete(getNotNowDateKey());
  }

  public static void clearActivationMemory() {
    SharedPrefsRepositories.getInstance().delete(getSuccessfulActivationsKeyForThisVersionKey());
  }

  public abstract class AsyncAppRatingResponseClass {
    public abstract void onNotNow();

    public abstract void onLowRating_UserProvidedARating(int rating);

    public abstract void onHighRating_UserTakenToAppStoreToRate(int rating);

    public abstract void onHighRating_User_NOT_TakenToAppStoreToRate(int rating);

    public abstract void dismissedByTapOutside();
  }

  final void uploadAppRating(final int rating, boolean takenToAppStore, boolean displayedCSPopUp) {
    SendAppRatingRequest sendAppRatingRequest = new SendAppRatingRequest(rating, takenToAppStore, displayedCSPopUp, new Response.Listener() {
      @Override
      public void onResponse(Object o) {
       // the outcome is not acted upon
       if(((SendAppRatingResponse)o).isSuccess()) {
       } else {
       }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        // failures are ignored
      }
    });

    ActiveHours.getInstance().queue.add(sendAppRatingRequest);

  }

}
