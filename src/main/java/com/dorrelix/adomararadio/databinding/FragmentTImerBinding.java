/*
 * Binds the fragment_t_imer layout's ten required child views, a mix of Button, TextView and
 * LinearLayout, to public final fields under a FrameLayout root. Callers get an instance from
 * bind, either directly on a view they hold or through the inflate overloads, which inflate the
 * layout and pass its root to bind. bind succeeds only when every child is present. A single
 * missing id makes it throw instead of returning a partial binding.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class FragmentTImerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * One of four Button fields, along with alarmTxtShowTime, btnTurnAlarm and btnTurnAlarmOff, so
     * each of these can take click listeners and Button styling directly.
     */
    @NonNull
    public final Button alarmBtnStationName;

    @NonNull
    public final Button alarmTxtShowTime;

    @NonNull
    public final Button btnTurnAlarm;

    @NonNull
    public final Button btnTurnAlarmOff;

    @NonNull
    public final TextView closeTimer;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView notify;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    private FragmentTImerBinding(@NonNull FrameLayout rootView, @NonNull Button alarmBtnStationName,
            @NonNull Button alarmTxtShowTime, @NonNull Button btnTurnAlarm,
            @NonNull Button btnTurnAlarmOff, @NonNull TextView closeTimer,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull TextView notify, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.alarmBtnStationName = alarmBtnStationName;
        this.alarmTxtShowTime = alarmTxtShowTime;
        this.btnTurnAlarm = btnTurnAlarm;
        this.btnTurnAlarmOff = btnTurnAlarmOff;
        this.closeTimer = closeTimer;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.notify = notify;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTImerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build the root's layout
        // parameters. The root's own layout attributes therefore take effect only once it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTImerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. Attaching by hand keeps root pointing at
        // the inflated FrameLayout rather than at parent, which is what bind needs for its cast. A
        // true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_t_imer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTImerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and each one overwrites id before searching, so when
        // one fails id still holds that view's id. If, say, only linearLayout3 is absent, the six
        // earlier finds are discarded, notify, textView4 and textView5 are never searched, and the
        // message names linearLayout3.
        missingId: {
            id = R.id.alarmBtnStationName;
            Button alarmBtnStationName = ViewBindings.findChildViewById(rootView, id);
            if (alarmBtnStationName == null) {
                break missingId;
            }

            id = R.id.alarmTxtShowTime;
            Button alarmTxtShowTime = ViewBindings.findChildViewById(rootView, id);
            if (alarmTxtShowTime == null) {
                break missingId;
            }

            id = R.id.btnTurnAlarm;
            Button btnTurnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnAlarm == null) {
                break missingId;
            }

            id = R.id.btnTurnAlarmOff;
            Button btnTurnAlarmOff = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnAlarmOff == null) {
                break missingId;
            }

            id = R.id.closeTimer;
            TextView closeTimer = ViewBindings.findChildViewById(rootView, id);
            if (closeTimer == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.notify;
            TextView notify = ViewBindings.findChildViewById(rootView, id);
            if (notify == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The FrameLayout cast is checked only after all ten children are found, so a root of
            // another type fails with ClassCastException rather than the missing-view error.
            return new FragmentTImerBinding((FrameLayout) rootView, alarmBtnStationName,
                    alarmTxtShowTime, btnTurnAlarm, btnTurnAlarmOff, closeTimer, linearLayout2,
                    linearLayout3, notify, textView4, textView5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
