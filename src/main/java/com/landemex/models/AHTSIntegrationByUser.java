/*
 * Parses the user's time-sheet provider associations from JSON and carries them as a Parcelable.
 * fetch maps each entry of "UserToTimeSheetProviders" to a ProviderListByUser, which holds the
 * provider id, type and description, the user name, the association status, a title and content,
 * and the auth behavior type. The outer object parcels the list as a typed list. Each entry writes
 * its one int and seven strings in a single fixed order, and the Parcel constructor reads them
 * back in that order.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHTSIntegrationByUser implements Parcelable {
	private final static String TAG = AHTSIntegrationByUser.class.getSimpleName();

	public static class ProviderListByUser implements Parcelable {
		private int TimeSheetProviderId;
		private String TimeSheetProviderType;
		public String TimeSheetProviderDescription;
		private String UserName;
		public String AssociationStatus;
		public String Title;
		public String Content;
		private String AuthBehaviorType;

		/**
		 * Every field goes through an opt getter, so a missing key yields 0 for the id and "" for
		 * each string, never an exception. The result holds whatever title and content the server
		 * sends.
		 */
		public static ProviderListByUser fetch(final JSONObject jsonObject) throws JSONException {
			final ProviderListByUser providerListByUser = new ProviderListByUser();

			providerListByUser.TimeSheetProviderId = jsonObject.optInt("TimeSheetProviderId");
			providerListByUser.TimeSheetProviderType = jsonObject.optString("TimeSheetProviderType");
			providerListByUser.TimeSheetProviderDescription = jsonObject.optString("TimeSheetProviderDescription");
			providerListByUser.AuthBehaviorType = jsonObject.optString("AuthBehaviorType");
			providerListByUser.UserName = jsonObject.optString("UserName");
			providerListByUser.AssociationStatus = jsonObject.optString("AssociationStatus");
			providerListByUser.Title = jsonObject.optString("Title");
			providerListByUser.Content = jsonObject.optString("Content");

			return providerListByUser;
		}

		public static final Creator<ProviderListByUser> CREATOR = new Creator<ProviderListByUser>() {
			@Override
			public ProviderListByUser createFromParcel(final Parcel in) {
				return new ProviderListByUser(in);
			}

			@Override
			public ProviderListByUser[] newArray(final int size) {
				return new ProviderListByUser[size];
			}
		};

		public ProviderListByUser() {

		}

		/**
		 * Read order, which must match writeToParcel exactly: id, type, description, user name,
		 * association status, title, content, auth behavior. This differs from the order fetch
		 * assigns the fields, which does not matter for parcelling.
		 */
		public ProviderListByUser(final Parcel in) {

			// unpack it... order is important
			TimeSheetProviderId = in.readInt();
			TimeSheetProviderType = in.readString();
			TimeSheetProviderDescription = in.readString();
			UserName = in.readString();
			AssociationStatus = in.readString();
			Title = in.readString();
			Content = in.readString();
			AuthBehaviorType = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes the one int and seven strings in the same sequence the Parcel constructor reads
		 * them.
		 */
		@Override
		public void writeToParcel(final Parcel dest, final int flags) {
			dest.writeInt(TimeSheetProviderId);
			dest.writeString(TimeSheetProviderType);
			dest.writeString(TimeSheetProviderDescription);
			dest.writeString(UserName);
			dest.writeString(AssociationStatus);
			dest.writeString(Title);
			dest.writeString(Content);
			dest.writeString(AuthBehaviorType);

		}

	}

	public List<ProviderListByUser> providerList;

	public static AHTSIntegrationByUser fetch(final JSONObject response) throws JSONException {
		final AHTSIntegrationByUser tsInfo = new AHTSIntegrationByUser();

		tsInfo.providerList = new ArrayList<AHTSIntegrationByUser.ProviderListByUser>();
		// Despite its name, employerList holds this user's provider entries. It is null when the
		// key is missing, which leaves providerList empty.
		final JSONArray employerList = response.optJSONArray("UserToTimeSheetProviders");

		if (employerList != null) {
			for (int i = 0; i < employerList.length(); i++) {
				final JSONObject jsonObject = employerList.optJSONObject(i);
				tsInfo.providerList.add(ProviderListByUser.fetch(jsonObject));
			}
		}

		return tsInfo;
	}

	public static final Creator<AHTSIntegrationByUser> CREATOR = new Creator<AHTSIntegrationByUser>() {
		@Override
		public AHTSIntegrationByUser createFromParcel(final Parcel in) {
			return new AHTSIntegrationByUser(in);
		}

		@Override
		public AHTSIntegrationByUser[] newArray(final int size) {
			return new AHTSIntegrationByUser[size];
		}
	};

	public AHTSIntegrationByUser() {

	}

	/**
	 * Builds a new list and fills it through ProviderListByUser.CREATOR. This only works while it
	 * stays the counterpart of writeTypedList below.
	 */
	public AHTSIntegrationByUser(final Parcel in) {

		// unpack it... order is important
		providerList = new ArrayList<AHTSIntegrationByUser.ProviderListByUser>();
		in.readTypedList(providerList, ProviderListByUser.CREATOR);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeTypedList(providerList);
	}

}
