/*
 * Gives typed access to the fragment_message_rating layout: a message field with its input layout
 * and container, a send button, a progress bar and two text views. A caller gets an instance from
 * inflate, which builds the tree and hands it to bind, or by calling bind directly on a tree it
 * already has. bind resolves the seven children one after another and builds the binding only when
 * all are present, so each public field is non-null. When a child is absent it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMessageRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  /**
   * Holds the root itself, cast in bind, so it and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etMessageText;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RelativeLayout rlMessageText;

  /**
   * textView and textView2 are looked up under separate IDs, so renaming either ID in the layout
   * breaks only its own lookup.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputLayout tiMessageText;

  private FragmentMessageRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendMessage, @NonNull ConstraintLayout content,
      @NonNull EditText etMessageText, @NonNull ProgressBar pBar,
      @NonNull RelativeLayout rlMessageText, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextInputLayout tiMessageText) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.content = content;
    this.etMessageText = etMessageText;
    this.pBar = pBar;
    this.rlMessageText = rlMessageText;
    this.textView = textView;
    this.textView2 = textView2;
    this.tiMessageText = tiMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own top view; attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of the lookups decides which ID the error reports; if both the button and the
      // field are missing, the message names btnSendMessage.
      id = R.id.btnSendMessage;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout, but only
      // after the button lookup has succeeded.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.etMessageText;
      EditText etMessageText = ViewBindings.findChildViewById(rootView, id);
      if (etMessageText == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rlMessageText;
      RelativeLayout rlMessageText = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tiMessageText;
      // The text input layout is checked last, so the view is reported only when all six earlier
      // lookups succeed.
      TextInputLayout tiMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tiMessageText == null) {
        break missingId;
      }

      return new FragmentMessageRatingBinding((ConstraintLayout) rootView, btnSendMessage, content,
          etMessageText, pBar, rlMessageText, textView, textView2, tiMessageText);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
