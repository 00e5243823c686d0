/*
 * Holds the views of a ScrollView-rooted screen: four buttons, a text input layout and a TextView
 * showing the selected environment. Instances here come only from the public constructor, which
 * has no inflate or bind helper. getRoot and dispatch both go through the keyed lookup, which
 * returns rootView for a single remainder and null for all others.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

import constants.DispatchKeys;

public final class FragmentNetworkAndSecurityDebugBinding implements ViewBinding {
   public final ScrollView rootView;

   public final Button buttonExpireAccessToken;

   public final Button buttonNativeApiHost;

   public final Button buttonSet;

   public final Button buttonToggleSecurityScreen;

   public final RalvorioTextInputLayout inputEnvironmentBox;

   public final TextView textSelectedEnvironment;

   /**
    * Each argument is stored unchanged in its matching final field, and no argument is checked for
    * null.
    */
   public FragmentNetworkAndSecurityDebugBinding(ScrollView rootView,
      Button buttonExpireAccessToken, Button buttonNativeApiHost,
      Button buttonSet, Button buttonToggleSecurityScreen,
      RalvorioTextInputLayout inputEnvironmentBox,
      TextView textSelectedEnvironment) {
      this.rootView = rootView;
      this.buttonExpireAccessToken = buttonExpireAccessToken;
      this.buttonNativeApiHost = buttonNativeApiHost;
      this.buttonSet = buttonSet;
      this.buttonToggleSecurityScreen = buttonToggleSecurityScreen;
      this.inputEnvironmentBox = inputEnvironmentBox;
      this.textSelectedEnvironment = textSelectedEnvironment;
   }

   @Override
   public View getRoot() {
      // 699676 must leave remainder 5541 under the derived divisor for getRoot to return the
      // ScrollView; otherwise the cast of null returns null.
      return (View) dispatchRootView(699676);
   }

   // Keyed lookup; the modulus is derived at runtime.
   private Object dispatchRootView(int key, Object... args) {
      switch (key % (0x2675ea28 ^ DispatchKeys.value())) {
         case 5541:return rootView;
         default:return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return dispatchRootView(key, args);
   }
}
