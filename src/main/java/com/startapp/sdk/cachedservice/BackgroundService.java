/*
 * Starts or stops a service whose callbacks only log and return fixed values. The static method a
 * first decides whether legacy background rules apply, from the device API level and the app's
 * target SDK. If they apply, it calls startService or stopService with an explicit intent,
 * depending on running. Once the service is started, onStartCommand asks for intent redelivery and
 * onBind returns null.
 */
package com.startapp.sdk.cachedservice;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.safedk.android.utils.Logger;
import com.startapp.d4;
import com.startapp.nb;
import com.startapp.y;

import java.util.Map;

/**
 * Service that is started or stopped only while the pre-Android O background execution rules
 * apply, either because the device runs below API 26 or the app targets below API 26.
 */
public final class BackgroundService extends Service {

    // Lifecycle Callbacks ------------------------------------------------------------------------

    @Override
    public IBinder onBind(Intent intent) {
        // Passes a fixed trace string to Logger.d, then delegates to the hashed-name method that
        // returns the binder.
        Logger.d("StartApp|SafeDK: Execution> Lcom/startapp/sdk/cachedservice/BackgroundService;->onBind(Landroid/content/Intent;)Landroid/os/IBinder;");
        return safedk_BackgroundService_onBind_e6195a70eadff951a6622aa55d893369(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Logs the same way as onBind, then returns the delegate's fixed start mode.
        Logger.d("StartApp|SafeDK: Execution> Lcom/startapp/sdk/cachedservice/BackgroundService;->onStartCommand(Landroid/content/Intent;II)I");
        return safedk_BackgroundService_onStartCommand_5cae8628180ed0dbbb7f04f858ea0cc1(intent, flags, startId);
    }

    public IBinder safedk_BackgroundService_onBind_e6195a70eadff951a6622aa55d893369(Intent intent) {
        // Returning null from onBind means clients cannot bind to this service.
        return null;
    }

    public int safedk_BackgroundService_onStartCommand_5cae8628180ed0dbbb7f04f858ea0cc1(Intent intent, int flags, int startId) {
        // If the process is killed while the service is started, Android restarts the service and
        // redelivers the last intent.
        return START_REDELIVER_INTENT;
    }

    // Updater ------------------------------------------------------------------------------------

    public static void a(Context context, boolean running) {
        int unusedValue = y.a;
        boolean legacyBackgroundRules = false;
        // The legacy rules apply below API 26, or on API 26 and up when the app targets below 26.
        // Example: API 30 with target 25 applies them, and API 30 with target 30 returns early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int targetSdkVersion;
            try {
                // Reading the target SDK can fail; such failures are caught instead of stopping
                // the update.
                targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
            } catch (Throwable e) {
                // Falling back to the device level, which is 26 or more here, makes the legacy
                // check false, so the method returns without touching the service.
                targetSdkVersion = Build.VERSION.SDK_INT;
            }
            if (targetSdkVersion < Build.VERSION_CODES.O) {
                legacyBackgroundRules = true;
            }
        } else {
            legacyBackgroundRules = true;
        }
        if (!legacyBackgroundRules) {
            return;
        }
        // Explicit intent, so the same component is targeted for both start and stop.
        Intent intent = new Intent(context, BackgroundService.class);
        if (running) {
            Map<Activity, Integer> unusedMap = nb.a_3;
            try {
                // startService can throw; the exception is caught here so the caller never sees
                // it.
                context.startService(intent);
            } catch (Throwable e) {
                // Unless nb.a returns true for this throwable and RemoteException.class, the
                // throwable is passed to d4.a; otherwise it is dropped.
                if (!nb.a(e, RemoteException.class)) {
                    d4.a(e);
                }
            }
        } else {
            Map<Activity, Integer> unusedMap = nb.a_3;
            try {
                // Mirrors the start branch: stopService failures are caught and filtered the same
                // way.
                context.stopService(intent);
            } catch (Throwable e) {
                if (!nb.a(e, RemoteException.class)) {
                    d4.a(e);
                }
            }
        }
    }
}
