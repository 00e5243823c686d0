/*
 * Turns a click on a suggestion row into a call to the address input widget's static
 * onSuggestionSelected, passing only the row position. The clicked view and row id are not used.
 */
package com.ralvorio.core.design.widgets;

import android.view.View;
import android.widget.AdapterView;

public final class AddressInputItemClickListener implements AdapterView.OnItemClickListener {
    public final AddressInputWidget widget;

    public AddressInputItemClickListener(AddressInputWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AddressInputWidget.onSuggestionSelected(this.widget, position);
    }
}
