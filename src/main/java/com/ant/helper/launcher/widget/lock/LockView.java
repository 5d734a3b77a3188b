/*
 * Builds a six-place code entry pad from an inflated layout: twelve RectTextView keys and six
 * indicator views are looked up and stored in LockViewBinding, and every key gets this view as its
 * click listener. Each accepted click appends the key's text to enteredText while it holds fewer
 * than six entries. It then repaints the indicators through setFilledCount and passes the list to
 * onCompleted, so the callback receives partial entries as well. reset empties the list and marks
 * every indicator empty. The indicator list comes from a lazy holder read through
 * getIndicatorViews.
 */
package com.ant.helper.launcher.widget.lock;

import kotlin.jvm.functions.Function1;

import lockdefaults.DefaultLockCallbacks;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import lazy.Lazy2;

import app.account.binding.LockViewBinding;

import views.ViewFinder;

import app.dispatch.DispatchLambda;

public final class LockView extends LinearLayout implements View.OnClickListener {
    public final LockViewBinding binding;
    /**
     * Lazy holder for the ArrayList of indicator views, built from a DispatchLambda over this view
     * and read only through getIndicatorViews.
     */
    public final Lazy2 indicatorViews;
    /**
     * Key texts entered so far, in press order; onClick keeps it at six at most, and reset empties
     * it.
     */
    public final ArrayList enteredText;

    /**
     * Invoked after each accepted key with enteredText itself, not a copy, so later clicks or
     * reset change what the callback holds.
     */
    public Function1 onCompleted;

    public LockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Created before inflation, so it exists before any key can be clicked.
        this.enteredText = new ArrayList();
        View viewInflate = LayoutInflater.from(getContext()).inflate(2131493218, this, false);
        // Inflated with attachToRoot false and then added explicitly, making the layout root this
        // view's child.
        addView(viewInflate);
        // i holds the id of the lookup in progress; when a lookup returns null, control leaves the
        // nested chain and reaches the throw below with i naming that id.
        int i;
         // Each key and indicator must be present; the first missing one ends the chain.
         RectTextView rectTextView = (RectTextView) ViewFinder.findChildViewById(2131297401, viewInflate);
        if (rectTextView != null) {
            i = 2131297402;
             RectTextView rectTextView2 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
            if (rectTextView2 != null) {
                i = 2131297403;
                 RectTextView rectTextView3 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                if (rectTextView3 != null) {
                    i = 2131297404;
                     RectTextView rectTextView4 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                    if (rectTextView4 != null) {
                        i = 2131297405;
                         RectTextView rectTextView5 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                        if (rectTextView5 != null) {
                            i = 2131297406;
                             RectTextView rectTextView6 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                            if (rectTextView6 != null) {
                                i = 2131297407;
                                 RectTextView rectTextView7 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                                if (rectTextView7 != null) {
                                    i = 2131297408;
                                     RectTextView rectTextView8 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                                    if (rectTextView8 != null) {
                                        i = 2131297409;
                                         RectTextView rectTextView9 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                                        if (rectTextView9 != null) {
                                            i = 2131297410;
                                             RectTextView rectTextView10 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                                            if (rectTextView10 != null) {
                                                i = 2131297555;
                                                 RectTextView rectTextView11 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                                                if (rectTextView11 != null) {
                                                    i = 2131297692;
                                                     RectTextView rectTextView12 = (RectTextView) ViewFinder.findChildViewById(i, viewInflate);
                                                    if (rectTextView12 != null) {
                                                        i = 2131297703;
                                                        // The six indicators are plain Views, looked up
                                                        // after the twelve keys in the same all-or-nothing
                                                        // way.
                                                        View indicator1 = ViewFinder.findChildViewById(i, viewInflate);
                                                        if (indicator1 != null) {
                                                            i = 2131297704;
                                                            View indicator2 = ViewFinder.findChildViewById(i, viewInflate);
                                                            if (indicator2 != null) {
                                                                i = 2131297705;
                                                                View indicator3 = ViewFinder.findChildViewById(i, viewInflate);
                                                                if (indicator3 != null) {
                                                                    i = 2131297706;
                                                                    View indicator4 = ViewFinder.findChildViewById(i, viewInflate);
                                                                    if (indicator4 != null) {
                                                                        i = 2131297707;
                                                                        View indicator5 = ViewFinder.findChildViewById(i, viewInflate);
                                                                        if (indicator5 != null) {
                                                                            i = 2131297708;
                                                                            View indicator6 = ViewFinder.findChildViewById(i, viewInflate);
                                                                            if (indicator6 != null) {
                                                                                LinearLayout linearLayout = (LinearLayout) viewInflate;
                                                                                // The binding keeps the twelve keys and then the six
                                                                                // indicators, in the argument order shown.
                                                                                this.binding = new LockViewBinding(rectTextView, rectTextView2, rectTextView3, rectTextView4, rectTextView5, rectTextView6, rectTextView7, rectTextView8, rectTextView9, rectTextView10, rectTextView11, rectTextView12, indicator1, indicator2, indicator3, indicator4, indicator5, indicator6);
                                                                                // All twelve keys share this listener; RectTextView
                                                                                // stores it in its own field, and onClick reads the
                                                                                // pressed key's text.
                                                                                rectTextView.setOnClickListener(this);
                                                                                rectTextView2.setOnClickListener(this);
                                                                                rectTextView3.setOnClickListener(this);
                                                                                rectTextView4.setOnClickListener(this);
                                                                                rectTextView5.setOnClickListener(this);
                                                                                rectTextView6.setOnClickListener(this);
                                                                                rectTextView7.setOnClickListener(this);
                                                                                rectTextView8.setOnClickListener(this);
                                                                                rectTextView9.setOnClickListener(this);
                                                                                rectTextView10.setOnClickListener(this);
                                                                                rectTextView12.setOnClickListener(this);
                                                                                rectTextView11.setOnClickListener(this);
                                                                                // The default no-op lets onClick invoke the callback
                                                                                // without a null check.
                                                                                this.onCompleted = DefaultLockCallbacks.NO_OP;
                                                                                {
                                                                                    DispatchLambda appMain = new DispatchLambda(7, this);
                                                                                    // Deferred, so the indicator list is built only when
                                                                                    // getIndicatorViews first reads it.
                                                                                    this.indicatorViews = new Lazy2(appMain);
                                                                                }
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The very first lookup failed, so i is set to its id for the message.
            i = 2131297401;
        }
        Resources resources = viewInflate.getResources();
        String resourceName = resources.getResourceName(i);
        // Names the missing layout view by resource name, so no LockView is returned with a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Marks the first indicators as filled and the remaining ones as empty
    public final void setFilledCount(int index) {
        // Positions below the count get the filled background; the size check skips positions the
        // indicator list does not have.
        for (int i = 0; i < index; i++) {
            if (i < getIndicatorViews().size()) {
                ((View) getIndicatorViews().get(i)).setBackgroundResource(2131165429);
            }
        }
        // Continues from the count up to six with the empty background; a count of 2 fills
        // positions 0–1 and empties 2–5, a count of 0 empties all of them, and at 6 or more this
        // loop does not run.
        while (index < 6) {
            if (index < getIndicatorViews().size()) {
                ((View) getIndicatorViews().get(index)).setBackgroundResource(2131165428);
            }
            index++;
        }
    }

    /**
     * Drops the entered keys and shows every indicator as empty; onCompleted is not called.
     */
    public final void reset() {
        this.enteredText.clear();
        Iterator it = getIndicatorViews().iterator();
        while (it.hasNext()) {
            ((View) it.next()).setBackgroundResource(2131165428);
        }
    }

    public final LockViewBinding getBinding() {
        return this.binding;
    }

    private final ArrayList getIndicatorViews() {
        return (ArrayList) this.indicatorViews.getValue();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Null views are ignored; any other view is cast to TextView, so only views with text may
        // use this listener.
        if (view == null) {
            return;
        }
        CharSequence text = ((TextView) view).getText();
        ArrayList list = this.enteredText;
        // Once six keys are entered, further presses are ignored until reset.
        if (list.size() < 6) {
            list.add(text.toString());
            // The indicators follow the list size, so the number filled always matches the number
            // of keys entered.
            setFilledCount(list.size());
            this.onCompleted.invoke(list);
        }
    }
}
