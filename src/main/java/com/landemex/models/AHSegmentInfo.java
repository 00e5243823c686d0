package com.landemex.models;

public final class AHSegmentInfo {
	public static String segment_timesheetLocationRequired = "timesheetLocationRequired";
	public String[] mCategories = null;
	public String[] mValues = null;

	/**
	 * mCategories and mValues are parallel arrays. The category must match exactly, while the
	 * value is compared ignoring case.
	 */
	public final boolean getBooleanSegment(final String partialString) {
		if (mCategories == null || mValues == null) {
			return true; // assume if we don't know, return true
		}
		for (int i = 0; i < mCategories.length; i++) {
			if (mCategories[i].equals(partialString)) {
				final String value = mValues[i];
				if (value.equalsIgnoreCase("true")) {
					return true;
				} else if (value.equalsIgnoreCase("false")) {
					return false;
				}
			}
		}
		return true; // assume that if we don't know and we do not have a category,
						// we return true
	}
}
