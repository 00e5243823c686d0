/*
 * Receives the bridge's two JavaScript events. AdaViewModel implements it and relays them to its
 * AdaListener.
 */
package com.landemex.zendesk.ada;

interface AdaScriptListener {
  void onDispatchViewTickets();
  void onAdaLoaded();
}
