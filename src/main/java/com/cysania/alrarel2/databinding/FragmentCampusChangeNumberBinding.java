/*
 * Binds fragment_campus_change_number, giving typed access to a card, a text view, a recycler list
 * and a progress bar under a LinearLayout root. The inflate overloads create the layout and
 * delegate to bind. bind resolves the four children by id in order and throws on the first one
 * absent, so a constructed instance never holds null fields.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCampusChangeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addNumberCardView;

  /**
   * This is the root view itself, set by casting it in bind.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView lostTextView;

  @NonNull
  public final RecyclerView numbersRecycler;

  @NonNull
  public final ProgressBar progress;

  private FragmentCampusChangeNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CardView addNumberCardView, @NonNull LinearLayout content,
      @NonNull TextView lostTextView, @NonNull RecyclerView numbersRecycler,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.addNumberCardView = addNumberCardView;
    this.content = content;
    this.lostTextView = lostTextView;
    this.numbersRecycler = numbersRecycler;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so the inflater uses parent only for layout params;
   * the optional addView afterwards needs a non-null parent.
   */
  @NonNull
  public static FragmentCampusChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campus_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusChangeNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search so the code after this block can name whichever lookup
    // failed. For example, a layout lacking numbersRecycler stops here with id set to
    // R.id.numbersRecycler, and progress is never searched.
    missingId: {
      id = R.id.addNumberCardView;
      CardView addNumberCardView = ViewBindings.findChildViewById(rootView, id);
      if (addNumberCardView == null) {
        break missingId;
      }

      LinearLayout content = (LinearLayout) rootView;

      id = R.id.lostTextView;
      TextView lostTextView = ViewBindings.findChildViewById(rootView, id);
      if (lostTextView == null) {
        break missingId;
      }

      id = R.id.numbersRecycler;
      RecyclerView numbersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (numbersRecycler == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned views; the root is passed twice, once
      // as rootView and once as content.
      return new FragmentCampusChangeNumberBinding((LinearLayout) rootView, addNumberCardView,
          content, lostTextView, numbersRecycler, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
