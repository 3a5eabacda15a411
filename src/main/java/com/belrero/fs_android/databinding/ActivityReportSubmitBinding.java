/*
 * Holds typed references to the views of the report-submission layout: radio buttons, a text
 * input, image and list views, a button and a nested title-bar binding. inflate builds
 * R.layout.activity_report_submit and delegates to bind. bind resolves eighteen child ids in a
 * fixed order and constructs the binding only when all are present, so every public field is
 * non-null. The photo grid is typed as NestGridView, so the view at R.id.photo_grid must be of
 * that class or bind fails with ClassCastException.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.NestGridView;

public final class ActivityReportSubmitBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it receives to LinearLayout, so a layout with
   * another top-level type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton accidentType;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final RadioButton congestionType;

  @NonNull
  public final RadioButton constructionType;

  @NonNull
  public final RadioButton controlType;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RadioButton lossType;

  @NonNull
  public final RadioButton otherType;

  @NonNull
  public final NestGridView photoGrid;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final RecyclerView rvEventType;

  @NonNull
  public final RadioButton scatterType;

  @NonNull
  public final RadioButton seeperType;

  /**
   * A nested binding, not a View. bind creates it as soon as R.id.topTitle is found, before
   * tvWords and videoDelete are looked up.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final ImageView videoDelete;

  private ActivityReportSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton accidentType, @NonNull TextView address, @NonNull Button btnReport,
      @NonNull RadioButton congestionType, @NonNull RadioButton constructionType,
      @NonNull RadioButton controlType, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llAddress, @NonNull RadioButton lossType,
      @NonNull RadioButton otherType, @NonNull NestGridView photoGrid,
      @NonNull EditText remarks, @NonNull RecyclerView rvEventType,
      @NonNull RadioButton scatterType, @NonNull RadioButton seeperType,
      @NonNull BaseTitleBinding topTitle, @NonNull TextView tvWords,
      @NonNull ImageView videoDelete) {
    this.rootView = rootView;
    this.accidentType = accidentType;
    this.address = address;
    this.btnReport = btnReport;
    this.congestionType = congestionType;
    this.constructionType = constructionType;
    this.controlType = controlType;
    this.ivVideo = ivVideo;
    this.llAddress = llAddress;
    this.lossType = lossType;
    this.otherType = otherType;
    this.photoGrid = photoGrid;
    this.remarks = remarks;
    this.rvEventType = rvEventType;
    this.scatterType = scatterType;
    this.seeperType = seeperType;
    this.topTitle = topTitle;
    this.tvWords = tvWords;
    this.videoDelete = videoDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment; no container then applies the root's XML
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses the parent for layout params. Attaching is done
    // separately, so the result is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_report_submit, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException, so
      // callers must supply a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSubmitBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup first stores its resource id and name, then breaks out of this block on null.
    // The throw after the block therefore reports the first missing view in lookup order.
    missingId: {
      // Resource names use underscores while reported names do not: a missing R.id.accident_type
      // is reported as "accidentType".
      id = R.id.accident_type;
      missingId = "accidentType";
      RadioButton accidentType = rootView.findViewById(id);
      if (accidentType == null) {
        break missingId;
      }

      id = R.id.address;
      missingId = "address";
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_report;
      missingId = "btnReport";
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.congestion_type;
      missingId = "congestionType";
      RadioButton congestionType = rootView.findViewById(id);
      if (congestionType == null) {
        break missingId;
      }

      id = R.id.construction_type;
      missingId = "constructionType";
      RadioButton constructionType = rootView.findViewById(id);
      if (constructionType == null) {
        break missingId;
      }

      id = R.id.control_type;
      missingId = "controlType";
      RadioButton controlType = rootView.findViewById(id);
      if (controlType == null) {
        break missingId;
      }

      id = R.id.iv_video;
      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_address;
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.loss_type;
      missingId = "lossType";
      RadioButton lossType = rootView.findViewById(id);
      if (lossType == null) {
        break missingId;
      }

      id = R.id.other_type;
      missingId = "otherType";
      RadioButton otherType = rootView.findViewById(id);
      if (otherType == null) {
        break missingId;
      }

      id = R.id.photo_grid;
      missingId = "photoGrid";
      NestGridView photoGrid = rootView.findViewById(id);
      if (photoGrid == null) {
        break missingId;
      }

      id = R.id.remarks;
      missingId = "remarks";
      EditText remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rvEventType;
      missingId = "rvEventType";
      RecyclerView rvEventType = rootView.findViewById(id);
      if (rvEventType == null) {
        break missingId;
      }

      id = R.id.scatter_type;
      missingId = "scatterType";
      RadioButton scatterType = rootView.findViewById(id);
      if (scatterType == null) {
        break missingId;
      }

      id = R.id.seeper_type;
      missingId = "seeperType";
      RadioButton seeperType = rootView.findViewById(id);
      if (seeperType == null) {
        break missingId;
      }

      id = R.id.topTitle;
      missingId = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested binding is built here, in sequence, so any exception from BaseTitleBinding.bind
      // surfaces before tvWords or videoDelete are checked.
      BaseTitleBinding topTitleBinding = BaseTitleBinding.bind(topTitle);

      id = R.id.tvWords;
      missingId = "tvWords";
      TextView tvWords = rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.video_delete;
      missingId = "videoDelete";
      ImageView videoDelete = rootView.findViewById(id);
      if (videoDelete == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, RadioButton in particular, so a swap would still compile and attach the wrong view
      // to a field.
      return new ActivityReportSubmitBinding((LinearLayout) rootView, accidentType, address,
          btnReport, congestionType, constructionType, controlType, ivVideo, llAddress, lossType,
          otherType, photoGrid, remarks, rvEventType, scatterType, seeperType, topTitleBinding,
          tvWords, videoDelete);
    }
    // Thrown only after a break. For example, it reads "Missing required view with ID:
    // videoDelete" when every other view is present but R.id.video_delete is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
