/*
 * Wraps the inflated debug layout, whose root view is itself a RecyclerView, so getRoot and
 * recyclerView return the same object. Inflation passes attachToRoot false, which leaves the
 * caller to add the view to its parent. A root of any other type fails the cast with
 * ClassCastException.
 */
package com.ralvorio.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BrazeDebugFragmentBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  private BrazeDebugFragmentBinding(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }

  public static BrazeDebugFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(2131558549, viewGroup, false);
    if (inflate != null) {
      return new BrazeDebugFragmentBinding((RecyclerView) inflate);
    }
    throw new NullPointerException("rootView");
  }
}
