/*
 * Takes an action bar title and a search hint from an employer-picking data model and holds them
 * as a Parcelable, which CREATOR rebuilds from a Parcel. Despite the class name, it carries no
 * headline or subhead.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.models.datamodel.PickEmployerDataModel;

public class SimpleHeadlineSubheadViewModel implements Parcelable {

	String actionBarTitle;
	String searchHintForThisScreen;

	public String getActionBarTitle() {
		return actionBarTitle;
	}

	public String getSearchHintForThisScreen() {
		return searchHintForThisScreen;
	}


	/**
	 * Both strings are read once here, so later changes to the data model object do not reach this
	 * view model.
	 */
	public SimpleHeadlineSubheadViewModel(PickEmployerDataModel pickEmployerLPModel) {

		actionBarTitle=pickEmployerLPModel.getActionBarTitle();

		searchHintForThisScreen=pickEmployerLPModel.getSearchHintText();

	}

	/**
	 * Order must match writeToParcel, title first and then hint, or the two values swap on the way
	 * back.
	 */
	public SimpleHeadlineSubheadViewModel(Parcel in) {
		actionBarTitle = in.readString();

		searchHintForThisScreen = in.readString();

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(actionBarTitle);
		dest.writeString(searchHintForThisScreen);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<SimpleHeadlineSubheadViewModel> CREATOR = new Creator<SimpleHeadlineSubheadViewModel>() {
		@Override
		public SimpleHeadlineSubheadViewModel createFromParcel(Parcel source) {
			return new SimpleHeadlineSubheadViewModel(source);
		}

		@Override
		public SimpleHeadlineSubheadViewModel[] newArray(int size) {
			return new SimpleHeadlineSubheadViewModel[size];
		}
	};
}
