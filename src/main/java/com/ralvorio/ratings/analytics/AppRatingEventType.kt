/*
 * Maps each rating-flow analytics event to the string held in eventName, which differs from the
 * constant's own name, so reported names must come from eventName.
 */
package com.ralvorio.ratings.analytics

enum class AppRatingEventType(val eventName: String) {
    PROMPT_ATTEMPTED("AppRatingPromptAttempted"),
    SET_FOR_DISPLAY("AppRatingSetForDisplay"),
    FLOW_INITIATED("AppRatingFlowInitiated"),
    PROMPT_DISPLAYED("AppRatingPromptDisplayed"),
    SUBMITTED("AppRatingSubmitted"),
    NEGATIVE_FEEDBACK_SUBMITTED("AppRatingNegativeFeedbackSubmitted"),
    OS_PROMPT_ATTEMPTED("OSAppRatingPromptAttempted"),
    REDIRECTED_TO_REVIEW_SITE("AppRatingRedirectedToReviewSite"),
    PROMPT_DISMISSED("AppRatingPromptDismissed"),
    /**
     * The three banner events carry an Internal prefix in their names, unlike the other constants.
     */
    BANNER_DISPLAYED("InternalAppRatingBannerDisplayed"),
    BANNER_SUBMITTED("InternalAppRatingBannerSubmitted"),
    BANNER_DISMISSED("InternalAppRatingBannerDismissed"),
    BLOCKED_BY_CRITERIA("AppRatingBlockedByCriteria"),
    /**
     * This name has no AppRating prefix.
     */
    REDIRECT_TO_PLAY_STORE("RedirectToPlayStore");
}
