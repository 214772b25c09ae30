package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad service, which is not rebuilt here: it shows no ad and returns, so
 * the caller goes on.
 */
public class StartAppAd {

  public static void showAd(Context context) {
    // Only logs here. The StartApp service shows an ad.
    Log.i("StartAppAd", "showAd: no ad service here");
  }
}
