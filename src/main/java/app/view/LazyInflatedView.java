/*
 * Keeps a view that is either inflated lazily from a layout resource or supplied ready-made.
 * Subclasses choose which by their getLayoutRes value, and getView returns the view that callers
 * should attach.
 */
package app.view;

import android.content.Context;
import android.view.View;

import receiver.Logs;

import java.io.Serializable;

public abstract class LazyInflatedView implements Serializable {

    public Context context;

    public View view;

    public boolean successVisible;

    public abstract int getLayoutRes();

    public final View getView() {
        // A layout of 0 together with an existing view returns that view as it is, with no click
        // listener attached.
        if (getLayoutRes() == 0 && this.view != null) {
            return this.view;
        }
        final Context context = this.context;
        // The view is inflated only once, and later calls reuse it.
        if(this.view==null){
            this.view=View.inflate(context, getLayoutRes(), null);
        }

        // The listener is set again on every call, so the newest Logs listener replaces the
        // earlier one.
        this.view.setOnClickListener(new Logs(3,this));
        return this.view;
    }

    public void setSuccessVisible(boolean successVisible) {
        this.successVisible = successVisible;
    }
}
