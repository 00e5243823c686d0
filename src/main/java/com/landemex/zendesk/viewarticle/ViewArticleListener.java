package com.landemex.zendesk.viewarticle;

/**
 * Provides activity level communication between the {@link ViewArticleFragment} and
 * the hosting {@link ViewArticleActivity}.
 */
public interface ViewArticleListener {

    /**
     * called when the article content has finished loading.
     */
    void onArticleContentLoadComplete();

    /**
     * called when the article vote has been processed
     */
    void handleVoteSubmitted(boolean helpful);

    /**
     * Called when you want to launch the create ticket fragment
     */
    void launchCreateTicket();

    /**
     * Called when you want to launch the view tickets fragment
     */
    void launchViewTickets();

    /**
     * Called once it is known whether the user has existing requests
     */
    void onHasExistingRequestsChecked(boolean hasRequests);

    /**
     * Called when you want to view an existing ticket
     */
    void launchViewExistingTicket(String ticketId);

    /**
     * Called to show an alert about customer support hours.
     */
    void showAlertAboutCustomerSupportHours();

    /**
     * Called when you want to launch ADA bot
     */
    void startAdaBot();

    /**
     * Called when a user has pressed back
     */
    void handleBackNavigation();

    /**
     * Called when you want to launch the chat
     */
    void launchChat();
}
