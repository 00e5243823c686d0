package com.landemex.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

import constants.DispatchKeys;

public final class ActivityDebugMenuBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final FragmentContainerView container;

   public final RalvorioToolbar toolbar;

   public ActivityDebugMenuBinding(ConstraintLayout rootView,
      FragmentContainerView container, RalvorioToolbar toolbar) {
      this.rootView = rootView;
      this.container = container;
      this.toolbar = toolbar;
   }

   @Override
   public View getRoot() {
      return (View) dispatchRootView(64366);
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
