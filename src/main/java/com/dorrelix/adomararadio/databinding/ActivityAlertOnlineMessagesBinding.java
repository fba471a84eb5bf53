/*
 * Binds the activity_alert_online_messages layout: two LinearLayouts, a TextView, two Buttons and
 * an ImageView, held as final public fields next to the LinearLayout root. inflate creates the
 * view tree and passes it to bind. bind checks that every one of the six views exists before the
 * constructor runs. So a returned instance never holds a null view, and callers can use msgDismiss
 * or msgRateUs directly.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class ActivityAlertOnlineMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final Button msgDismiss;

  @NonNull
  public final Button msgRateUs;

  @NonNull
  public final ImageView msggImage;

  private ActivityAlertOnlineMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout5,
      @NonNull TextView msgBody, @NonNull Button msgDismiss, @NonNull Button msgRateUs,
      @NonNull ImageView msggImage) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.msgBody = msgBody;
    this.msgDismiss = msgDismiss;
    this.msgRateUs = msgRateUs;
    this.msggImage = msggImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertOnlineMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attach false; the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertOnlineMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The view is added afterwards
    // through addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_alert_online_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertOnlineMessagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Views are looked up in a fixed order: linearLayout, linearLayout5, msg_body, msg_dismiss,
    // msg_rate_us, msgg_image. The first one found missing ends the block, so id holds only that
    // view and the later ones are never checked.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.msg_body;
      TextView msgBody = ViewBindings.findChildViewById(rootView, id);
      if (msgBody == null) {
        break missingId;
      }

      id = R.id.msg_dismiss;
      Button msgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (msgDismiss == null) {
        break missingId;
      }

      id = R.id.msg_rate_us;
      Button msgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (msgRateUs == null) {
        break missingId;
      }

      id = R.id.msgg_image;
      // The lookup returns whatever type is assigned. If the view under this id has another class,
      // the assignment throws ClassCastException instead of taking the null branch.
      ImageView msggImage = ViewBindings.findChildViewById(rootView, id);
      if (msggImage == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The cast needs the layout root to be
      // a LinearLayout.
      return new ActivityAlertOnlineMessagesBinding((LinearLayout) rootView, linearLayout,
          linearLayout5, msgBody, msgDismiss, msgRateUs, msggImage);
    }
    // Example: if msg_rate_us is absent, the message ends with
    // com.dorrelix.adomararadio:id/msg_rate_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
