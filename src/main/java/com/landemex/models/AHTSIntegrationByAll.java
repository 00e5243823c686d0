/*
 * Parses the server's list of every time-sheet provider from JSON and carries it between Android
 * components as a Parcelable. fetch walks the "TimeSheetProviders" array, builds one
 * ProviderListByAll per entry through that class's own fetch, and collects them in providerList.
 * Parcelling writes the list as a typed list. Each entry writes and reads its four fields in one
 * fixed order.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHTSIntegrationByAll implements Parcelable {
	private final static String TAG = AHTSIntegrationByAll.class.getSimpleName();

	public static class ProviderListByAll implements Parcelable {
		public int TimeSheetProviderId;
		public String TimeSheetProviderType;
		public String TimeSheetProviderDescription;
		private String AuthBehaviorType;

		/**
		 * optInt and optString fall back instead of throwing, so a missing key gives 0 for the id
		 * and "" for the text fields. The type is read from "TimesheetProviderType" and the
		 * description from "Description".
		 */
		public static ProviderListByAll fetch(final JSONObject jsonObject) throws JSONException {
			final ProviderListByAll providerListByAllObject = new ProviderListByAll();

			providerListByAllObject.TimeSheetProviderId = jsonObject.optInt("TimeSheetProviderId");
			providerListByAllObject.TimeSheetProviderType = jsonObject.optString("TimesheetProviderType");
			providerListByAllObject.TimeSheetProviderDescription = jsonObject.optString("Description");
			providerListByAllObject.AuthBehaviorType = jsonObject.optString("AuthBehaviorType");

			return providerListByAllObject;
		}

		public static final Creator<ProviderListByAll> CREATOR = new Creator<ProviderListByAll>() {
			@Override
			public ProviderListByAll createFromParcel(final Parcel in) {
				return new ProviderListByAll(in);
			}

			@Override
			public ProviderListByAll[] newArray(final int size) {
				return new ProviderListByAll[size];
			}
		};

		public ProviderListByAll() {

		}

		/**
		 * Reads the values in the order writeToParcel writes them: the int id, then type,
		 * description and auth behavior. A new field must be added at the same position in both
		 * methods, or every later field is read from the wrong slot.
		 */
		public ProviderListByAll(final Parcel in) {

			// unpack it... order is important
			TimeSheetProviderId = in.readInt();
			TimeSheetProviderType = in.readString();
			TimeSheetProviderDescription = in.readString();
			AuthBehaviorType = in.readString();

		}

		/**
		 * Returns 0 because no file descriptors are written into the parcel.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Any change to this write order must be mirrored in the Parcel constructor above.
		 */
		@Override
		public void writeToParcel(final Parcel dest, final int flags) {
			dest.writeInt(TimeSheetProviderId);
			dest.writeString(TimeSheetProviderType);
			dest.writeString(TimeSheetProviderDescription);
			dest.writeString(AuthBehaviorType);

		}

	}

	public List<ProviderListByAll> providerList;

	public static AHTSIntegrationByAll fetch(final JSONObject response) throws JSONException {
		final AHTSIntegrationByAll AllProviderList = new AHTSIntegrationByAll();

		AllProviderList.providerList = new ArrayList<AHTSIntegrationByAll.ProviderListByAll>();
		// optJSONArray returns null when the key is missing or is not an array. In that case
		// providerList stays empty instead of the parse failing.
		final JSONArray TSP = response.optJSONArray("TimeSheetProviders");

		if (TSP != null) {
			for (int tsp = 0; tsp < TSP.length(); tsp++) {
				final JSONObject tspObject = TSP.optJSONObject(tsp);
				AllProviderList.providerList.add(ProviderListByAll.fetch(tspObject));
			}
		}

		return AllProviderList;
	}

	public static final Creator<AHTSIntegrationByAll> CREATOR = new Creator<AHTSIntegrationByAll>() {
		@Override
		public AHTSIntegrationByAll createFromParcel(final Parcel in) {
			return new AHTSIntegrationByAll(in);
		}

		@Override
		public AHTSIntegrationByAll[] newArray(final int size) {
			return new AHTSIntegrationByAll[size];
		}
	};

	public AHTSIntegrationByAll() {

	}

	/**
	 * Builds a fresh ArrayList and fills it through ProviderListByAll.CREATOR, the counterpart of
	 * writeTypedList in writeToParcel.
	 */
	public AHTSIntegrationByAll(final Parcel in) {

		// unpack it... order is important
		providerList = new ArrayList<AHTSIntegrationByAll.ProviderListByAll>();
		in.readTypedList(providerList, ProviderListByAll.CREATOR);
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
