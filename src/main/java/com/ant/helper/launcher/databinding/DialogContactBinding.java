/*
 * Binds the contact editing dialog, rooted in a ConstraintLayout, to nineteen child views: two
 * buttons, five check boxes, four text inputs, one avatar image and seven text labels. inflate
 * builds the tree and hands the root to bind, which searches for every child in a fixed order. A
 * binding is made only when all nineteen are found; otherwise a NullPointerException names the
 * first one missing. The binding only holds references, so reading the inputs and check boxes is
 * left to whoever uses it.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buttons are looked up by btm_cancel and btm_confirm, not by the btn_cancel id used in the
   * confirm and call dialogs, so renames in the layout must keep these ids.
   */
  @NonNull
  public final Button btmCancel;

  @NonNull
  public final Button btmConfirm;

  /**
   * Five independent check boxes, looked up in the order cbPhoneCall, cbWechatAudio,
   * cbWechatAudioCall, cbWechatVideo, cbWechatVideoCall; their checked state is whatever the view
   * holds when read.
   */
  @NonNull
  public final CheckBox cbPhoneCall;

  @NonNull
  public final CheckBox cbWechatAudio;

  @NonNull
  public final CheckBox cbWechatAudioCall;

  @NonNull
  public final CheckBox cbWechatVideo;

  @NonNull
  public final CheckBox cbWechatVideoCall;

  /**
   * The four EditText fields give direct access to the views, so any text read from them reflects
   * the moment of reading, not the moment of binding.
   */
  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etWechatName;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Seven TextViews: a title and six labels that sit beside the inputs and check boxes.
   */
  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvLabelCallSetting;

  @NonNull
  public final TextView tvLabelMail;

  @NonNull
  public final TextView tvLabelPhoneNumber;

  @NonNull
  public final TextView tvLabelRealName;

  @NonNull
  public final TextView tvLabelWechatCallSetting;

  @NonNull
  public final TextView tvLabelWechatName;

  /**
   * Parameters follow field order, and bind passes them in that same order; since seven share the
   * TextView type, five the CheckBox type and four the EditText type, swapping two of one type
   * still compiles but binds the wrong views.
   */
  private DialogContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btmCancel,
      @NonNull Button btmConfirm, @NonNull CheckBox cbPhoneCall, @NonNull CheckBox cbWechatAudio,
      @NonNull CheckBox cbWechatAudioCall, @NonNull CheckBox cbWechatVideo,
      @NonNull CheckBox cbWechatVideoCall, @NonNull EditText etMail,
      @NonNull EditText etPhoneNumber, @NonNull EditText etRealName, @NonNull EditText etWechatName,
      @NonNull ImageView ivAvatar, @NonNull TextView tvContactTitle,
      @NonNull TextView tvLabelCallSetting, @NonNull TextView tvLabelMail,
      @NonNull TextView tvLabelPhoneNumber, @NonNull TextView tvLabelRealName,
      @NonNull TextView tvLabelWechatCallSetting, @NonNull TextView tvLabelWechatName) {
    this.rootView = rootView;
    this.btmCancel = btmCancel;
    this.btmConfirm = btmConfirm;
    this.cbPhoneCall = cbPhoneCall;
    this.cbWechatAudio = cbWechatAudio;
    this.cbWechatAudioCall = cbWechatAudioCall;
    this.cbWechatVideo = cbWechatVideo;
    this.cbWechatVideoCall = cbWechatVideoCall;
    this.etMail = etMail;
    this.etPhoneNumber = etPhoneNumber;
    this.etRealName = etRealName;
    this.etWechatName = etWechatName;
    this.ivAvatar = ivAvatar;
    this.tvContactTitle = tvContactTitle;
    this.tvLabelCallSetting = tvLabelCallSetting;
    this.tvLabelMail = tvLabelMail;
    this.tvLabelPhoneNumber = tvLabelPhoneNumber;
    this.tvLabelRealName = tvLabelRealName;
    this.tvLabelWechatCallSetting = tvLabelWechatCallSetting;
    this.tvLabelWechatName = tvLabelWechatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attaching happens below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first, so on a break id names the view that failed; if every view up to
    // et_wechat_name is found but iv_avatar is not, id is R.id.iv_avatar and the seven labels
    // after it are never searched.
    missingId: {
      id = R.id.btm_cancel;
      Button btmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btmCancel == null) {
        break missingId;
      }

      id = R.id.btm_confirm;
      Button btmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btmConfirm == null) {
        break missingId;
      }

      id = R.id.cb_phone_call;
      CheckBox cbPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoneCall == null) {
        break missingId;
      }

      id = R.id.cb_wechat_audio;
      CheckBox cbWechatAudio = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatAudio == null) {
        break missingId;
      }

      id = R.id.cb_wechat_audio_call;
      CheckBox cbWechatAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatAudioCall == null) {
        break missingId;
      }

      id = R.id.cb_wechat_video;
      CheckBox cbWechatVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatVideo == null) {
        break missingId;
      }

      id = R.id.cb_wechat_video_call;
      CheckBox cbWechatVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatVideoCall == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_wechat_name;
      EditText etWechatName = ViewBindings.findChildViewById(rootView, id);
      if (etWechatName == null) {
        break missingId;
      }

      // The avatar is the only ImageView here, so it is checked for presence like the others but
      // nothing is loaded into it.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_call_setting;
      TextView tvLabelCallSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCallSetting == null) {
        break missingId;
      }

      id = R.id.tv_label_mail;
      TextView tvLabelMail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMail == null) {
        break missingId;
      }

      id = R.id.tv_label_phone_number;
      TextView tvLabelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_real_name;
      TextView tvLabelRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRealName == null) {
        break missingId;
      }

      id = R.id.tv_label_wechat_call_setting;
      TextView tvLabelWechatCallSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWechatCallSetting == null) {
        break missingId;
      }

      id = R.id.tv_label_wechat_name;
      TextView tvLabelWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWechatName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and the
      // arguments must keep the constructor's order.
      return new DialogContactBinding((ConstraintLayout) rootView, btmCancel, btmConfirm,
          cbPhoneCall, cbWechatAudio, cbWechatAudioCall, cbWechatVideo, cbWechatVideoCall, etMail,
          etPhoneNumber, etRealName, etWechatName, ivAvatar, tvContactTitle, tvLabelCallSetting,
          tvLabelMail, tvLabelPhoneNumber, tvLabelRealName, tvLabelWechatCallSetting,
          tvLabelWechatName);
    }
    // getResourceName maps the stored int id to its readable name, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
