/*
 * Passes process lifecycle events to the app-open manager: ON_START calls onStart and ON_STOP
 * calls onStop, while other events and onAny dispatches do nothing.
 */
package com.telmelix.android;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAdImp_LifecycleAdapter implements GeneratedAdapter {
   public final AppOpenAdImp owner;

   public AppOpenAdImp_LifecycleAdapter(AppOpenAdImp owner) {
      this.owner = owner;
   }

   @Override
   public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger;
      if (logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      if (!onAny) {
         if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, the method runs only if the logger approves that method
            // name. Without a logger it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
               this.owner.onStart();
            }
         } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onStop", 1))) {
            this.owner.onStop();
         }

      }
   }
}
