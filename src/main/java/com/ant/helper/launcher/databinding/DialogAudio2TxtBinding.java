/*
 * Binds a dialog layout rooted in a ConstraintLayout to its single text view. inflate builds the
 * view tree and hands the root to bind, which looks up that one child and keeps it in a final
 * field next to the root. A root inflated elsewhere may go to bind directly.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

public final class DialogAudio2TxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAudioTxt;

  private DialogAudio2TxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAudioTxt) {
    this.rootView = rootView;
    this.tvAudioTxt = tvAudioTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudio2TxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudio2TxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means it is added at most
    // once, and only on request; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_audio_2_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudio2TxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labeled block either returns a binding or falls through to the
    // exception that names R.id.tv_audio_txt.
    missingId: {
      id = R.id.tv_audio_txt;
      TextView tvAudioTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogAudio2TxtBinding((ConstraintLayout) rootView, tvAudioTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
