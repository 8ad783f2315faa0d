// Stand-in for the ads SDK's AdRequest (not served): an empty request, no ad is fetched.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Returns an empty request; the real Builder also offers options such as addKeyword.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
