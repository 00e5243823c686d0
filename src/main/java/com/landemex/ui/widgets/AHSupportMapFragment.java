/*
 * Wraps the map's view in an AHTouchableWrapper so a listener can hear when the map is pressed and
 * released.
 */
package com.landemex.ui.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class AHSupportMapFragment extends SupportMapFragment {
	private View	mOriginalContentView;
	private AHTouchableWrapper	mTouchView;

	/**
	 * Returns the unwrapped map view, not the wrapper that onCreateView actually put into the
	 * hierarchy.
	 */
	@Override
	public View getView() {
		return mOriginalContentView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		mOriginalContentView = super.onCreateView(inflater, parent, savedInstanceState);
		mTouchView = new AHTouchableWrapper(getActivity());
		mTouchView.addView(mOriginalContentView);
		return mTouchView;
	}

	/**
	 * Works only after onCreateView has run; before that mTouchView is null.
	 */
	public void setTouchListener(AHTouchableWrapper.OnTouchListener l) {
		mTouchView.setTouchListener(l);
	}
}
