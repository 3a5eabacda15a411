/*
 * Hides the soft keyboard when a press lands outside the focused EditText and outside every
 * excluded view. It works on each MotionEvent the caller passes in from its touch handling.
 */
package com.belrero.fs_android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class HideKeyBoardUntil {

    /**
     * 按下点不在当前输入框（及 excludeViews）内时收起软键盘
     */
    public static void hideInputWhenTouchOtherView(Activity activity, MotionEvent ev, List<View> excludeViews) {
        // Only the initial press counts, so moves and lifts never hide the keyboard.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        // A press inside any excluded view keeps the keyboard open, even though that view is not
        // the EditText.
        if (excludeViews != null) {
            for (View view : excludeViews) {
                if (isTouchView(view, ev)) {
                    return;
                }
            }
        }
        View focus = activity.getCurrentFocus();
        // Nothing happens when the focused view is not an EditText or when nothing has focus.
        if (focus instanceof EditText && !isTouchView(focus, ev)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private static boolean isTouchView(View view, MotionEvent ev) {
        Rect rect = new Rect();
        // Compares the raw touch coordinates with the view's visible rectangle. A view with no
        // visible area leaves the Rect empty, so it never matches.
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
