/*
 * Keeps a reference to the SelectPayDayFragment for a listener that implements the calendar
 * library's u interface.
 */
package com.ralvorio.workinfo.editpayinfo;

import com.prolificinteractive.materialcalendarview.u;

public final class SelectPayDayDateListener implements u {
   public final SelectPayDayFragment fragment;

   public SelectPayDayDateListener(SelectPayDayFragment fragment) {
      this.fragment = fragment;
   }
}
