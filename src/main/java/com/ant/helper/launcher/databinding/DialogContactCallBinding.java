/*
 * Binds a call-choice dialog with a LinearLayout root to a cancel button and three LinearLayout
 * rows for phone call, audio and video. inflate hands the root to bind, which resolves the four
 * children in order and keeps them in final fields. If one is missing, bind throws a
 * NullPointerException naming the first absent id instead of returning a binding with a null
 * field.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

public final class DialogContactCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * The three options are typed as LinearLayout rather than Button, so whoever uses the binding
   * attaches any click handling to these row containers.
   */
  @NonNull
  public final LinearLayout llPhoneCall;

  @NonNull
  public final LinearLayout llWechatAudio;

  @NonNull
  public final LinearLayout llWechatVideo;

  private DialogContactCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout llPhoneCall, @NonNull LinearLayout llWechatAudio,
      @NonNull LinearLayout llWechatVideo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llPhoneCall = llPhoneCall;
    this.llWechatAudio = llWechatAudio;
    this.llWechatVideo = llWechatVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching and then calling addView only when asked
    // keeps the root from being added twice; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_contact_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, phone call, audio, video; if the first two are found but ll_wechat_audio
    // is not, id stays at R.id.ll_wechat_audio and ll_wechat_video is never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_phone_call;
      LinearLayout llPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCall == null) {
        break missingId;
      }

      id = R.id.ll_wechat_audio;
      LinearLayout llWechatAudio = ViewBindings.findChildViewById(rootView, id);
      if (llWechatAudio == null) {
        break missingId;
      }

      id = R.id.ll_wechat_video;
      LinearLayout llWechatVideo = ViewBindings.findChildViewById(rootView, id);
      if (llWechatVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogContactCallBinding((LinearLayout) rootView, btnCancel, llPhoneCall,
          llWechatAudio, llWechatVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
