// Stand-in for an internal class of the StartApp (Start.io) SDK, which no registry serves here.
package com.startapp;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class nb {
    /** Activities the SDK tracks; weak keys so none is kept alive. */
    public static final Map<Activity, Integer> a_3 = new WeakHashMap<>();

    /** Whether the throwable or one of its causes is of the given type. */
    public static boolean a(Throwable throwable, Class<? extends Throwable> type) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                return true;
            }
        }
        return false;
    }
}
