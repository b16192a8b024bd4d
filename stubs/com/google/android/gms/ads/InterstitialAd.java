// Stand-in for the ad service's InterstitialAd: no ad network is reached, nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false, unlike the library once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
