/*
 * Touch listener with two uses, chosen by `kind`. Kind 0 is a contact row's drag handle: on finger
 * down it asks the adapter's `onItemSelect` to start dragging that row. Any other kind serves a
 * text field inside a floating window: on finger down it finds the window by key, replaces its
 * flags, and schedules a task for the field 100 ms later. Both return false, so the touch is not
 * consumed.
 */
package app.contact;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import app.clock.TaskRunnable;

import app.window.FloatWindowHolder;
import app.window.FloatWindowRegistry;

import support.CommonHelpers;

public final class ContactTouchListener implements View.OnTouchListener {

  /**
   * Holds a `ContactAdapter` for kind 0, or an `EditText` for other kinds.
   */
  public final Object target;
  public final int kind;
  /**
   * Holds a `ContactViewHolder` for kind 0, or a window key `String` for other kinds.
   */
  public final Object holder;

  public ContactTouchListener(Object obj, int i, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.holder = obj2;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    int i = this.kind;
    Object obj = this.holder;
    Object obj2 = this.target;
    switch (i) {
      case 0:
        ContactAdapter contactAdapter = (ContactAdapter) obj2;
        ContactViewHolder contactViewHolder = (ContactViewHolder) obj;
        CommonHelpers.checkNotNullParameter(contactAdapter, "this$0");
        CommonHelpers.checkNotNullParameter(contactViewHolder, "$holder");
        // 0 is `ACTION_DOWN`, so the drag starts as soon as the handle is touched.
        if (motionEvent.getActionMasked() == 0) {
          Function1 itemCallback = contactAdapter.onItemSelect;
          if (itemCallback != null) {
            itemCallback.invoke(contactViewHolder);
          }
        }
        return false;
      default:
        EditText editText = (EditText) obj2;
        String str = (String) obj;
        CommonHelpers.checkNotNullParameter(editText, "$editText");
        // 0 is `ACTION_DOWN`. `getAction()` includes the pointer index bits, so this matches only
        // the first pointer's down event.
        if (motionEvent.getAction() == 0) {
          FloatWindowHolder floatingWindow = FloatWindowRegistry.find(str);
          // With no window under that key, the flags are left alone, but the delayed task is still
          // posted.
          if (floatingWindow != null) {
            // Assigning the field replaces every existing flag with 32 (`FLAG_NOT_TOUCH_MODAL`),
            // which also clears any `FLAG_NOT_FOCUSABLE`. The layout is then re-applied so the
            // window manager uses it.
            floatingWindow.getLayoutParams().flags = 32;
            floatingWindow.getWindowManager().updateViewLayout(floatingWindow.view, floatingWindow.getLayoutParams());
          }
          new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(20, editText), 100L);
        }
        return false;
    }
  }
}
