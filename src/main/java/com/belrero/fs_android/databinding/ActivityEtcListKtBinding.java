/*
 * Binds the card-list screen layout, with a ConstraintLayout root, to typed fields for its back
 * row, empty-state panel, header container, images, list and text labels. inflate creates the
 * hierarchy and passes its root to bind. bind walks the nine required ids in a fixed order and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * field whose view was not found.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityEtcListKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout baseback;

  /**
   * Two fields, this one and constraintLayout3, are themselves ConstraintLayout containers found
   * under the root, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout clNoCard;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView etvIv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvEtcList;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGetEtc;

  /**
   * The field name keeps the layout id's spelling, tvbaseTitle, because bind looks it up as
   * R.id.tvbaseTitle.
   */
  @NonNull
  public final TextView tvbaseTitle;

  private ActivityEtcListKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseback, @NonNull ConstraintLayout clNoCard,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView etvIv,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rvEtcList, @NonNull TextView tvBind,
      @NonNull TextView tvGetEtc, @NonNull TextView tvbaseTitle) {
    this.rootView = rootView;
    this.baseback = baseback;
    this.clNoCard = clNoCard;
    this.constraintLayout3 = constraintLayout3;
    this.etvIv = etvIv;
    this.ivAdd = ivAdd;
    this.rvEtcList = rvEtcList;
    this.tvBind = tvBind;
    this.tvGetEtc = tvGetEtc;
    this.tvbaseTitle = tvbaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcListKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result has no container layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The attach flag is handled below only after
    // inflation succeeds.
    View root = inflater.inflate(R.layout.activity_etc_list_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcListKtBinding bind(@NonNull View rootView) {
    // The exception names the field of the first required view that is missing.
    String missingId;
    // Every lookup sets missingId first and breaks on null, so at most one view is reported per
    // failure, and lookups after it are skipped.
    missingId: {
      missingId = "baseback";
      LinearLayout baseback = rootView.findViewById(R.id.baseback);
      if (baseback == null) {
        break missingId;
      }

      missingId = "clNoCard";
      // This lookup assigns to a ConstraintLayout variable, so a view of another type under
      // cl_no_card throws ClassCastException rather than the missing-view exception.
      ConstraintLayout clNoCard = rootView.findViewById(R.id.cl_no_card);
      if (clNoCard == null) {
        break missingId;
      }

      missingId = "constraintLayout3";
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      missingId = "etvIv";
      ImageView etvIv = rootView.findViewById(R.id.etv_iv);
      if (etvIv == null) {
        break missingId;
      }

      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "rvEtcList";
      RecyclerView rvEtcList = rootView.findViewById(R.id.rv_etc_list);
      if (rvEtcList == null) {
        break missingId;
      }

      missingId = "tvBind";
      TextView tvBind = rootView.findViewById(R.id.tv_bind);
      if (tvBind == null) {
        break missingId;
      }

      missingId = "tvGetEtc";
      TextView tvGetEtc = rootView.findViewById(R.id.tv_get_etc);
      if (tvGetEtc == null) {
        break missingId;
      }

      missingId = "tvbaseTitle";
      TextView tvbaseTitle = rootView.findViewById(R.id.tvbaseTitle);
      if (tvbaseTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must still be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityEtcListKtBinding((ConstraintLayout) rootView, baseback, clNoCard,
          constraintLayout3, etvIv, ivAdd, rvEtcList, tvBind, tvGetEtc, tvbaseTitle);
    }
    // For example, if rv_etc_list is missing, the message reads "Missing required view with ID:
    // rvEtcList", using the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
