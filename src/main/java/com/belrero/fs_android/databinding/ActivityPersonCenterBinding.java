/*
 * Holds typed references to the views of the activity_person_center layout. A call to inflate
 * creates the view tree and passes its root to bind, and bind can also be used on a tree that
 * already exists. bind resolves twelve children by id, turns the topTitle child into a nested
 * BaseTitleBinding and builds the instance only when all of them are found. Otherwise it throws
 * with the name of the first missing field. The fields are final, so the binding never changes
 * after construction.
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
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a LinearLayout; any other root type
   * fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llMymsg;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llRescue;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Wraps the title bar subtree in its own binding instead of exposing it as a plain View.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout userMsg;

  private ActivityPersonCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llMymsg, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llRescue, @NonNull LinearLayout llSetting, @NonNull TextView msgText,
      @NonNull TextView name, @NonNull TextView phone, @NonNull BaseTitleBinding topTitle,
      @NonNull ImageView userIcon, @NonNull LinearLayout userMsg) {
    this.rootView = rootView;
    this.llExit = llExit;
    this.llMsg = llMsg;
    this.llMymsg = llMymsg;
    this.llReport = llReport;
    this.llRescue = llRescue;
    this.llSetting = llSetting;
    this.msgText = msgText;
    this.name = name;
    this.phone = phone;
    this.topTitle = topTitle;
    this.userIcon = userIcon;
    this.userMsg = userMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that, when a parent is given, only its layout parameters
    // are applied; adding the child is done separately below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingField;
    // Each lookup sets id and missingField before calling findViewById, so when a break lands on
    // the throw they name the view that failed. The resource ids are snake_case but the message
    // uses the camelCase field name: a missing R.id.ll_exit is reported as "llExit".
    missingId: {
      id = R.id.ll_exit;
      missingField = "llExit";
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      missingField = "llMsg";
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_mymsg;
      missingField = "llMymsg";
      LinearLayout llMymsg = rootView.findViewById(id);
      if (llMymsg == null) {
        break missingId;
      }

      id = R.id.ll_report;
      missingField = "llReport";
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_rescue;
      missingField = "llRescue";
      LinearLayout llRescue = rootView.findViewById(id);
      if (llRescue == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      missingField = "llSetting";
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.msg_text;
      missingField = "msgText";
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.name;
      missingField = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      missingField = "phone";
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.topTitle;
      missingField = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Built as soon as topTitle is found, before userIcon and userMsg are checked.
      // BaseTitleBinding.bind therefore runs even when one of those later views is missing.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      id = R.id.userIcon;
      missingField = "userIcon";
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_msg;
      missingField = "userMsg";
      LinearLayout userMsg = rootView.findViewById(id);
      if (userMsg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The arguments must follow
      // the constructor's parameter order, which differs from the order of the lookups only in
      // where topTitle sits.
      return new ActivityPersonCenterBinding((LinearLayout) rootView, llExit, llMsg, llMymsg,
          llReport, llRescue, llSetting, msgText, name, phone, binding_topTitle, userIcon, userMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
