/*
 * Stand-in for the ad SDK's AdRequest. Ads are a service that is not rebuilt: it asks for nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
