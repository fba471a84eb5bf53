// Stand-in for an internal class of the StartApp (Start.io) SDK, which no registry serves here.
package com.startapp;

import android.util.Log;

public class d4 {
    /** Reports an error the SDK caught; here it is only logged. */
    public static void a(Throwable throwable) {
        Log.w("StartApp", "Caught error", throwable);
    }
}
