// Stand-in for the ad SDK's request (ads are a service that is not rebuilt here): an empty
// request made through its Builder.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
