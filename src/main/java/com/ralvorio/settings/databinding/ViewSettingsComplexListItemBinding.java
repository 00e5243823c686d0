/*
 * Binds the five views of a settings list item: two ImageViews and three TextViews. inflate adds
 * the layout's children into a caller's parent and then runs bind on that parent, so the binding's
 * root is the parent itself. bind can also be called directly on any view that already holds those
 * children.
 */
package com.ralvorio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.settings.R;

public final class ViewSettingsComplexListItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageChevron;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  public ViewSettingsComplexListItemBinding(@NonNull View rootView,
      @NonNull ImageView imageChevron, @NonNull ImageView imageStatus,
      @NonNull TextView textContent, @NonNull TextView textStatus, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageChevron = imageChevron;
    this.imageStatus = imageStatus;
    this.textContent = textContent;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge, so its views are attached straight to parent, which is required.
   */
  @NonNull
  public static ViewSettingsComplexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_settings_complex_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSettingsComplexListItemBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, and id always holds the last one tried. When any lookup
    // returns null, the code falls through with id set to the first missing view. For example, if
    // image_chevron is found but image_status is not, the error names image_status.
    int id = R.id.image_chevron;
    ImageView imageChevron = ViewBindings.findChildViewById(rootView, id);
    if (imageChevron != null) {
      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus != null) {
        id = R.id.text_content;
        TextView textContent = ViewBindings.findChildViewById(rootView, id);
        if (textContent != null) {
          id = R.id.text_status;
          TextView textStatus = ViewBindings.findChildViewById(rootView, id);
          if (textStatus != null) {
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle != null) {
              return new ViewSettingsComplexListItemBinding(rootView, imageChevron, imageStatus,
                  textContent, textStatus, textTitle);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
