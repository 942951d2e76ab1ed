/*
 * Gives typed access to the summary text and chart image of a charges_pie_chart_layout tree with a
 * RelativeLayout root. The inflate overloads inflate R.layout.charges_pie_chart_layout and pass
 * the tree to bind. bind casts the root, finds the two children by id and builds the binding. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ChargesPieChartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView monthSummaryTextView;

  @NonNull
  public final ImageView pieChartView;

  private ChargesPieChartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView monthSummaryTextView,
      @NonNull ImageView pieChartView) {
    this.rootView = rootView;
    this.content = content;
    this.monthSummaryTextView = monthSummaryTextView;
    this.pieChartView = pieChartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargesPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargesPieChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives this
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.charges_pie_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargesPieChartLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    missingId: {
      // The cast comes before any id is set, which is fine because only lookups can break, and
      // each break follows an assignment to id. A non-RelativeLayout root fails here with
      // ClassCastException.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.monthSummaryTextView;
      TextView monthSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthSummaryTextView == null) {
        break missingId;
      }

      // The layout id is pie_chart_view, while the field is named pieChartView.
      id = R.id.pie_chart_view;
      ImageView pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as content, so both refer to one object.
      return new ChargesPieChartLayoutBinding((RelativeLayout) rootView, content,
          monthSummaryTextView, pieChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
