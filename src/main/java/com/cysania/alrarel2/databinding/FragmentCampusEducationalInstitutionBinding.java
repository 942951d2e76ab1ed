/*
 * Binds the layout fragment_campus_educational_institution, a searchable list screen with a
 * recycler, a progress bar and a search card, to typed final fields. The inflate overloads inflate
 * the layout and pass the root to bind. bind checks five children by id and builds the binding
 * only when all of them are found. The root LinearLayout is stored twice, as rootView behind
 * getRoot and as content.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCampusEducationalInstitutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView institutionsRecycler;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView tvFirstSymbolMain;

  private FragmentCampusEducationalInstitutionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull RecyclerView institutionsRecycler,
      @NonNull ProgressBar progress, @NonNull MaterialCardView searchCard,
      @NonNull EditText searchEditText, @NonNull TextView tvFirstSymbolMain) {
    this.rootView = rootView;
    this.content = content;
    this.institutionsRecycler = institutionsRecycler;
    this.progress = progress;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusEducationalInstitutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusEducationalInstitutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campus_educational_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusEducationalInstitutionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error path with its id.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout content = (LinearLayout) rootView;

      // Lookups follow field-name order, and id keeps the value of the first absent one when the
      // block breaks.
      id = R.id.institutionsRecycler;
      RecyclerView institutionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (institutionsRecycler == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      return new FragmentCampusEducationalInstitutionBinding((LinearLayout) rootView, content,
          institutionsRecycler, progress, searchCard, searchEditText, tvFirstSymbolMain);
    }
    // Reached only through a break, so id is always assigned by this point. For a missing
    // searchEditText, the message ends with id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
