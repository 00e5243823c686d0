/*
 * Holds the views of the activity_debug_menu layout. inflate turns the layout into a view tree and
 * hands it to bind, which finds the container and toolbar children by id and casts the root to a
 * ConstraintLayout. getRoot does not read rootView directly: it passes a fixed key to the keyed
 * lookup, which returns rootView for one remainder and null for every other. The public dispatch
 * method reaches the same lookup with a key the caller chooses.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landemex.R;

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

   public static ActivityDebugMenuBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToRoot false gives a detached tree whose root is the inflated
      // layout itself, which bind then casts.
      return bind(inflater.inflate(R.layout.activity_debug_menu, null, false));
   }

   /** Binds an inflated activity_debug_menu; a missing view throws, naming its id. */
   public static ActivityDebugMenuBinding bind(View view) {
      int id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(view, id);
      if (container != null) {
         // id is reassigned before each lookup so that, if a lookup fails, the code below reports
         // the resource name of the view it last searched for.
         id = R.id.toolbar;
         RalvorioToolbar toolbar = ViewBindings.findChildViewById(view, id);
         if (toolbar != null) {
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityDebugMenuBinding((ConstraintLayout) view, container, toolbar);
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      // The key 64366 yields rootView only if 64366 modulo the derived divisor equals 5541; any
      // other remainder makes getRoot return null.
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
