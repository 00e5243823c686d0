package com.landemex.zendesk.ada;

public interface AdaListener {
  //callback to view tickets activity
  void onRouteToViewTickets();
  //called once Ada has finished loading
  void onAdaLoaded();
}
