/*
 * Binds the fragment_widget_settings layout, whose root is a SwipeRefreshLayout, to typed fields
 * for its balances list, theme radio group, transparency seek bar, save button and header rows.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and stops
 * at the first one that is absent. Only when all twenty-one lookups succeed and the root cast
 * holds does bind call the private constructor. Every public field is therefore non-null for the
 * life of the object, and content is the same object as the root.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentWidgetSettingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View colorLineBox;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final SwipeRefreshLayout content;

  /**
   * Unlike content, this is a real child found by id; it is the ConstraintLayout inside the
   * refresh layout's root.
   */
  @NonNull
  public final ConstraintLayout contentConstraint;

  @NonNull
  public final CardView cvBalances;

  @NonNull
  public final CardView cvTheme;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout linearHeaderPackage;

  @NonNull
  public final LinearLayout linearHeaderTheme;

  @NonNull
  public final LinearLayout linearHeaderTransperensy;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final AppCompatRadioButton rbDark;

  @NonNull
  public final AppCompatRadioButton rbLight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgTheme;

  @NonNull
  public final Button saveWidgetBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CardView transparencyCard;

  @NonNull
  public final TextView tvAddBalances;

  @NonNull
  public final TextView tvBalanceNull;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, and only once all twenty-one views have been found. That is what lets
   * every parameter and field carry NonNull.
   */
  private FragmentWidgetSettingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View colorLineBox, @NonNull SwipeRefreshLayout content,
      @NonNull ConstraintLayout contentConstraint, @NonNull CardView cvBalances,
      @NonNull CardView cvTheme, @NonNull TextView itemHeader, @NonNull ImageView itemIcon,
      @NonNull LinearLayout linearHeaderPackage, @NonNull LinearLayout linearHeaderTheme,
      @NonNull LinearLayout linearHeaderTransperensy, @NonNull LinearLayout llAdd,
      @NonNull ProgressBar pBar, @NonNull AppCompatRadioButton rbDark,
      @NonNull AppCompatRadioButton rbLight, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgTheme, @NonNull Button saveWidgetBtn, @NonNull SeekBar seekBar,
      @NonNull CardView transparencyCard, @NonNull TextView tvAddBalances,
      @NonNull TextView tvBalanceNull, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.colorLineBox = colorLineBox;
    this.content = content;
    this.contentConstraint = contentConstraint;
    this.cvBalances = cvBalances;
    this.cvTheme = cvTheme;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.linearHeaderPackage = linearHeaderPackage;
    this.linearHeaderTheme = linearHeaderTheme;
    this.linearHeaderTransperensy = linearHeaderTransperensy;
    this.llAdd = llAdd;
    this.pBar = pBar;
    this.rbDark = rbDark;
    this.rbLight = rbLight;
    this.recyclerView = recyclerView;
    this.rgTheme = rgTheme;
    this.saveWidgetBtn = saveWidgetBtn;
    this.seekBar = seekBar;
    this.transparencyCard = transparencyCard;
    this.tvAddBalances = tvAddBalances;
    this.tvBalanceNull = tvBalanceNull;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below, and it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_widget_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each search, so after a break it names the first absent view in this
    // order. For example, if both rbDark and seekBar are missing, the error names rbDark and
    // seekBar is never searched.
    missingId: {
      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      // This cast runs after colorLineBox is found. A missing colorLineBox is therefore reported
      // before a non-SwipeRefreshLayout root could throw ClassCastException.
      SwipeRefreshLayout content = (SwipeRefreshLayout) rootView;

      id = R.id.contentConstraint;
      ConstraintLayout contentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraint == null) {
        break missingId;
      }

      id = R.id.cvBalances;
      CardView cvBalances = ViewBindings.findChildViewById(rootView, id);
      if (cvBalances == null) {
        break missingId;
      }

      id = R.id.cvTheme;
      CardView cvTheme = ViewBindings.findChildViewById(rootView, id);
      if (cvTheme == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.linearHeaderPackage;
      LinearLayout linearHeaderPackage = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderPackage == null) {
        break missingId;
      }

      id = R.id.linearHeaderTheme;
      LinearLayout linearHeaderTheme = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderTheme == null) {
        break missingId;
      }

      id = R.id.linearHeaderTransperensy;
      LinearLayout linearHeaderTransperensy = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderTransperensy == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rbDark;
      AppCompatRadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
      if (rbDark == null) {
        break missingId;
      }

      id = R.id.rbLight;
      AppCompatRadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgTheme;
      RadioGroup rgTheme = ViewBindings.findChildViewById(rootView, id);
      if (rgTheme == null) {
        break missingId;
      }

      id = R.id.saveWidgetBtn;
      Button saveWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveWidgetBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The resource id uses the underscore form while the field is camel case; the error message
      // will show the resource form.
      id = R.id.transparency_card;
      CardView transparencyCard = ViewBindings.findChildViewById(rootView, id);
      if (transparencyCard == null) {
        break missingId;
      }

      id = R.id.tvAddBalances;
      TextView tvAddBalances = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBalances == null) {
        break missingId;
      }

      id = R.id.tvBalanceNull;
      TextView tvBalanceNull = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNull == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Both the first argument and content are the same root object, given once as rootView and
      // once under the public name.
      return new FragmentWidgetSettingsBinding((SwipeRefreshLayout) rootView, colorLineBox, content,
          contentConstraint, cvBalances, cvTheme, itemHeader, itemIcon, linearHeaderPackage,
          linearHeaderTheme, linearHeaderTransperensy, llAdd, pBar, rbDark, rbLight, recyclerView,
          rgTheme, saveWidgetBtn, seekBar, transparencyCard, tvAddBalances, tvBalanceNull,
          tvProgress);
    }
    // Reached only through a break. getResourceName maps the stored id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
