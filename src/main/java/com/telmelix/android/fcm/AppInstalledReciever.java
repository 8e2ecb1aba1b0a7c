/*
 * Receives an install broadcast and takes the package name from the data Uri's scheme-specific
 * part, so package:com.example.app gives com.example.app. It compares that name with the one
 * stored under "appPackageNameFromFCM" in the FcmConstants preferences. On a match it logs
 * promo_app_installed with the package as item id and removes the stored name, so a later install
 * of the same package is not logged again.
 */
package com.telmelix.android.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.FcmConstants;

/**
 * Told by the launcher when an app is installed. If it is the app that the last push promoted
 * (stored by the launcher as "appPackageNameFromFCM"), the install is logged to analytics once.
 */
public class AppInstalledReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) {
            return;
        }
        String installed = intent.getData().getSchemeSpecificPart();
        SharedPreferences sp = context.getSharedPreferences(FcmConstants.PREFS_NAME, Context.MODE_PRIVATE);
        // Calling equals on the installed name means a missing stored value (null) simply does not
        // match.
        if (installed.equals(sp.getString("appPackageNameFromFCM", null))) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, installed);
            FirebaseAnalytics.getInstance(context).logEvent("promo_app_installed", params);
            sp.edit().remove("appPackageNameFromFCM").apply();
        }
    }
}
