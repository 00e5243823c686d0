/*
 * Marker type with no members, implemented by onboarding data managers.
 */
package com.landemex.datamanager.funnel.bank;

public interface OnboardDataManager {

}
