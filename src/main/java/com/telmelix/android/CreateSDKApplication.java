/*
 * Sets up the application process: it installs multidex, loads the default preferences, starts the
 * Mobile Ads SDK and, unless preferences turn it off, creates the app-open ad manager. It also
 * watches the home button, setting the static homePressed flag that the manager's start handler
 * reads, and prepares a text-to-speech engine on a background thread.
 */
package com.telmelix.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;

import unnamed.HomeWatcher;
import unnamed.OnHomePressedListener;

public class CreateSDKApplication extends MultiDexApplication {
   /**
    * Assigned in onCreate before the ad manager and the speech thread use it, and null before
    * that.
    */
   public static CreateSDKApplication instance;
   public static boolean homePressed;
   public SharedPreferences preferences;
   public volatile TextToSpeech textToSpeech;

   public static CreateSDKApplication getInstance() {
      return instance;
   }

   @Override
   public void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      MultiDex.install(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();

      preferences = PreferenceManager.getDefaultSharedPreferences(this);
      MobileAds.initialize(this, new OnInitializationCompleteListener() {
         @Override
         public void onInitializationComplete(InitializationStatus initializationStatus) {

         }
      });

      instance = this;

      // A missing key defaults to "1", which creates the manager. Any other value skips it, and so
      // does dialog_flag_custom being true.
      switch (preferences.getString("resumead", "1")) {
         case "1":
            if (!preferences.getBoolean("dialog_flag_custom", false)) {
               // The new object is not stored. Its registrations with the application and with the
               // process lifecycle keep it reachable.
               new AppOpenAdImp(this);
            }
            break;
      }

      HomeWatcher watcher = new HomeWatcher(this);
      watcher.setOnHomePressedListener(new OnHomePressedListener() {
         @Override
         public void onHomeLongPressed() {
            Log.d("AppOpenManager", "onHomeLongPressed");
         }

         @Override
         public void onHomePressed() {
            Log.d("AppOpenManager", "onHomePressed");
            CreateSDKApplication.homePressed = true;
         }
      });
      watcher.startWatch();

      (new Thread(new Runnable() {
         @Override
         public void run() {
            // textToSpeech is volatile, so the assignment made on this thread is visible to other
            // threads. The null check keeps a second engine from being created.
            if (textToSpeech == null) {
               textToSpeech = new TextToSpeech(getInstance().getApplicationContext(), new TextToSpeech.OnInitListener() {
                  @Override
                  public void onInit(int status) {
                     // The language is set only after a successful init, and a failed init leaves
                     // the language unset.
                     if (status == TextToSpeech.SUCCESS) {
                        try {
                           if (textToSpeech != null) {
                              textToSpeech.setLanguage(Locale.US);
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                     }
                  }
               });
            }
         }
      })).start();
   }
}
