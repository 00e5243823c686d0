/*
 * Stand-in for com.google.android.libraries.places.widget.AutocompleteSupportFragment of the Places SDK (3.x/4.x);
 * the served Places 6.0.2 no longer has it. No predictions are fetched: the fragment is a one-line address field,
 * and the text the user submits (IME action) is handed to the listener as a Place holding only that address.
 */
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
  private EditText input;
  private CharSequence hint;
  private CharSequence text;
  private List<Place.Field> placeFields = new ArrayList<>();
  private PlaceSelectionListener listener;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    input = new EditText(inflater.getContext());
    input.setSingleLine(true);
    input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    input.setHint(hint);
    input.setText(text);
    input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String address = v.getText().toString().trim();
        if (address.isEmpty() || listener == null) {
          return false;
        }
        Place.Builder builder = Place.builder();
        if (placeFields.isEmpty() || placeFields.contains(Place.Field.FORMATTED_ADDRESS)) {
          builder.setFormattedAddress(address);
        }
        listener.onPlaceSelected(builder.build());
        return true;
      }
    });
    return input;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    input = null;
  }

  public AutocompleteSupportFragment setHint(@Nullable CharSequence hint) {
    this.hint = hint;
    if (input != null) {
      input.setHint(hint);
    }
    return this;
  }

  public AutocompleteSupportFragment setText(@Nullable CharSequence text) {
    this.text = text;
    if (input != null) {
      input.setText(text);
    }
    return this;
  }

  public AutocompleteSupportFragment setPlaceFields(@NonNull List<Place.Field> placeFields) {
    this.placeFields = new ArrayList<>(placeFields);
    return this;
  }

  public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
    this.listener = listener;
  }
}
