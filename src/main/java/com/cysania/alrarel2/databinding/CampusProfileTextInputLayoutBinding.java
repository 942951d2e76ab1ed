/*
 * Binds a text input block: a LinearLayout root with a title text view, an EditText and an error
 * text view. inflate builds the views and passes the root to bind. bind resolves the three
 * children and stores them with the root, which also serves as content. It throws an exception
 * naming the first child it cannot find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusProfileTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so this is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText textInputEditText;

  @NonNull
  public final TextView textInputTitleTextView;

  private CampusProfileTextInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView errorTextView,
      @NonNull EditText textInputEditText, @NonNull TextView textInputTitleTextView) {
    this.rootView = rootView;
    this.content = content;
    this.errorTextView = errorTextView;
    this.textInputEditText = textInputEditText;
    this.textInputTitleTextView = textInputTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusProfileTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusProfileTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. A requested attach goes through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.campus_profile_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusProfileTextInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before missing children are checked.
      LinearLayout content = (LinearLayout) rootView;

      // Order is errorTextView, textInputEditText, textInputTitleTextView. If errorTextView and
      // textInputTitleTextView are both absent, id still equals R.id.errorTextView at the break,
      // and that name goes into the message.
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      EditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputTitleTextView;
      TextView textInputTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (textInputTitleTextView == null) {
        break missingId;
      }

      return new CampusProfileTextInputLayoutBinding((LinearLayout) rootView, content, errorTextView,
          textInputEditText, textInputTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
