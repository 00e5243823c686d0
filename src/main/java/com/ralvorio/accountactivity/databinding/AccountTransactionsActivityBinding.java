/*
 * Inflates one layout without a parent and binds its root, cast to ConstraintLayout, to a required
 * FragmentContainerView child found by ID. If the lookup returns null, control breaks out of the
 * labeled block to a shared error path. That path turns the ID into its resource name and throws
 * NullPointerException instead of returning a binding.
 */
package com.ralvorio.accountactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AccountTransactionsActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainerView;

  private AccountTransactionsActivityBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  public static AccountTransactionsActivityBinding inflate(LayoutInflater inflater) {
     // The parent is null and attachToRoot is false, so the caller must add getRoot() to a view
     // hierarchy itself.
     View root = inflater.inflate(2131558428, null, false);

    int id;
    missingId: {
      id = 2131362419;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new AccountTransactionsActivityBinding((ConstraintLayout) root, fragmentContainerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
