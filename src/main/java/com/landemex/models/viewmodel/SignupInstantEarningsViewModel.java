/*
 * Copies a headline and a subhead out of a signup data model into a Parcelable view model, so the
 * two strings can go into an Intent or Bundle and be rebuilt later through CREATOR.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.models.datamodel.SignupInstantEarningsLPModel;

public class SignupInstantEarningsViewModel implements Parcelable {

	String headline;
	String subhead;


	public String getHeadline() {
		return headline;
	}

	public String getSubhead() {
		return subhead;
	}




	public SignupInstantEarningsViewModel(SignupInstantEarningsLPModel signupInstantEarningsLPModel) {

		headline=signupInstantEarningsLPModel.getHeadlineText();

		subhead=signupInstantEarningsLPModel.getSubheadText();

	}

	/**
	 * Reads the fields in the order writeToParcel writes them, headline then subhead; if either
	 * side's order changed, each string would land in the other's field.
	 */
	public SignupInstantEarningsViewModel(Parcel in) {
		headline = in.readString();

		subhead = in.readString();

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(headline);
		dest.writeString(subhead);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<SignupInstantEarningsViewModel> CREATOR = new Creator<SignupInstantEarningsViewModel>() {
		@Override
		public SignupInstantEarningsViewModel createFromParcel(Parcel source) {
			return new SignupInstantEarningsViewModel(source);
		}

		@Override
		public SignupInstantEarningsViewModel[] newArray(int size) {
			return new SignupInstantEarningsViewModel[size];
		}
	};
}
