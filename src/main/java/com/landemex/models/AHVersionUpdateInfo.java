package com.landemex.models;

/**
 * Carries only a status code and no other update details.
 */
public final class AHVersionUpdateInfo {

	public int status;

}
