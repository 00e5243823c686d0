package com.landemex.zendesk.helpcenter;

import com.landemex.zendesk.helpcenter.model.HelpCenterItem;

public interface HelpCenterListener {

    //update the recyclerview
    void onAdapterCreated(HelpCenterAdapter helpCenterAdapter);

    void launchViewExistingTicket(String requestId);

    void launchViewTickets();

    //set the menu item to have tickets
    public void onHasExistingRequestsChecked(boolean hasExistingRequests);

    void handleError();

    void launchChat();

    void launchCreateTicket();

    void startAdaBot();

    //launch the ViewArticleActivity with article
    void handleViewArticleAction(HelpCenterItem helpCenterItem);

    //alert user
    void showAlertAboutCustomerSupportHours();
}
