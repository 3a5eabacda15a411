/*
 * Holds typed references to the views of the activity_report_comments layout: text fields,
 * buttons, an EditText, a CheckBox, a RecyclerView, a NestedScrollView, a TNinePlaceGridView and a
 * nested title bar binding. inflate builds the tree and delegates to bind. bind resolves
 * twenty-two children by id, in alphabetical order of field name, and wraps the topTitle child in
 * a BaseTitleBinding. It creates the binding only when every child exists and otherwise throws for
 * the first missing one. Unlike the other layouts, this root is a ConstraintLayout, so getRoot and
 * the cast in bind use that type.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tikeyc.tnineplacegridviewlibrary.TNinePlaceGridView.TNinePlaceGridView;
import com.belrero.fs_android.R;

public final class ActivityReportCommentsBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout; passing a tree whose top element is a
   * LinearLayout or any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button buttonWrite;

  @NonNull
  public final TextView casename;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText edSend;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView isPass;

  /**
   * linearLayout8 and linearLayout9 are named after their ids as they stand; they are looked up
   * and stored exactly like the other views.
   */
  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as TNinePlaceGridView from the com.tikeyc library; the lookup assigns findViewById's
   * result to this type, so the layout element with this id must be that class.
   */
  @NonNull
  public final TNinePlaceGridView ninePlaceGridView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView status;

  /**
   * thumbs is a CheckBox, so its state is a checked flag rather than text; the binding only holds
   * the reference.
   */
  @NonNull
  public final CheckBox thumbs;

  @NonNull
  public final TextView time;

  /**
   * Nested binding for the title bar, built from the view with id topTitle.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final TextView tvReport;

  /**
   * Private and reached only from bind once all twenty-two views are non-null. To add a view, a
   * maintainer must change four places together: the field, this parameter list, the assignments
   * and the lookup with its argument in bind. The arguments are positional, so two views of the
   * same type in swapped order would still compile but point at the wrong views.
   */
  private ActivityReportCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull Button btnSend, @NonNull Button buttonWrite,
      @NonNull TextView casename, @NonNull TextView comment, @NonNull TextView content,
      @NonNull EditText edSend, @NonNull FrameLayout frameLayout, @NonNull ImageView headIcon,
      @NonNull TextView isPass, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout llSend, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull TNinePlaceGridView ninePlaceGridView,
      @NonNull RecyclerView rvContent, @NonNull TextView status, @NonNull CheckBox thumbs,
      @NonNull TextView time, @NonNull BaseTitleBinding topTitle, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.address = address;
    this.btnSend = btnSend;
    this.buttonWrite = buttonWrite;
    this.casename = casename;
    this.comment = comment;
    this.content = content;
    this.edSend = edSend;
    this.frameLayout = frameLayout;
    this.headIcon = headIcon;
    this.isPass = isPass;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.llSend = llSend;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.ninePlaceGridView = ninePlaceGridView;
    this.rvContent = rvContent;
    this.status = status;
    this.thumbs = thumbs;
    this.time = time;
    this.topTitle = topTitle;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind; this is the view to hand to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityReportCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout parameters; the child is added
    // by hand below only when attachToParent is true. In that case parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_report_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportCommentsBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingField;
    // Each lookup stores its id and field name before calling findViewById, and a null result
    // breaks to the throw with those values. The message uses the field name, not the resource
    // name: a missing R.id.ed_send is reported as "edSend".
    missingId: {
      id = R.id.address;
      missingField = "address";
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_send;
      missingField = "btnSend";
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.button_write;
      missingField = "buttonWrite";
      Button buttonWrite = rootView.findViewById(id);
      if (buttonWrite == null) {
        break missingId;
      }

      id = R.id.casename;
      missingField = "casename";
      TextView casename = rootView.findViewById(id);
      if (casename == null) {
        break missingId;
      }

      id = R.id.comment;
      missingField = "comment";
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      missingField = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ed_send;
      missingField = "edSend";
      EditText edSend = rootView.findViewById(id);
      if (edSend == null) {
        break missingId;
      }

      // Looked up by R.id.frameLayout and stored under the same name; the camelCase id means the
      // field and resource names match here, unlike snake_case ids such as head_icon.
      id = R.id.frameLayout;
      missingField = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.head_icon;
      missingField = "headIcon";
      ImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.is_pass;
      missingField = "isPass";
      TextView isPass = rootView.findViewById(id);
      if (isPass == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      missingField = "linearLayout8";
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      missingField = "linearLayout9";
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ll_send;
      missingField = "llSend";
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.name;
      missingField = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      missingField = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // If this view is missing, the message names ninePlaceGridView, and rvContent, status,
      // thumbs, time, topTitle and tvReport are never looked up, because the lookups stop at the
      // first failure.
      id = R.id.ninePlaceGridView;
      missingField = "ninePlaceGridView";
      TNinePlaceGridView ninePlaceGridView = rootView.findViewById(id);
      if (ninePlaceGridView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      missingField = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.status;
      missingField = "status";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumbs;
      missingField = "thumbs";
      CheckBox thumbs = rootView.findViewById(id);
      if (thumbs == null) {
        break missingId;
      }

      id = R.id.time;
      missingField = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topTitle;
      missingField = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Built right after topTitle is found and before tvReport is checked, so
      // BaseTitleBinding.bind runs even when tvReport is then found to be missing.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      id = R.id.tv_report;
      missingField = "tvReport";
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out. The order of these arguments must match
      // the constructor exactly, with binding_topTitle taking the place of the raw topTitle view.
      return new ActivityReportCommentsBinding((ConstraintLayout) rootView, address, btnSend,
          buttonWrite, casename, comment, content, edSend, frameLayout, headIcon, isPass,
          linearLayout8, linearLayout9, llSend, name, nestedScrollView, ninePlaceGridView, rvContent,
          status, thumbs, time, binding_topTitle, tvReport);
    }
    // missingField is assigned before every break, so it is always set here and names the first
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
