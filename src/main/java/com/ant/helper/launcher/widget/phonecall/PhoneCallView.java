/*
 * Builds a dialing keypad where ten digit keys, a back key and a call key share one click handler.
 * The handler keeps the entered digits in a list, mirrors them into the number text as one string
 * and reports every change to numberListener. Digit presses are spoken through TtsManager before
 * being appended, back removes the last digit, and call hands the joined digits to
 * PhoneActions.callPhone. The constructor must find all thirteen views in the inflated keypad
 * layout before wiring them; otherwise it throws, naming the first one missing.
 */
package com.ant.helper.launcher.widget.phonecall;

import dialer.PhoneActions;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.binding.PhoneCallBinding;

import kotlin.jvm.functions.Function1;

import collections.CollectionSortKt;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.widget.lock.RectTextView;

import java.util.ArrayList;

import pages.AppPage;

import app.tts2.TtsManager;

import u2.b_2;

import views.ViewFinder;

public final class PhoneCallView extends LinearLayout implements View.OnClickListener {
    public final PhoneCallBinding binding;
    /**
     * Entered keys as strings, one per press, oldest first; onClick caps it at 15 entries and
     * getNumber joins it with no separator.
     */
    public final ArrayList digits = new ArrayList();
    /**
     * Receives the digits list itself, not a copy, after each add or remove; set to
     * AppPage.DEFAULT in the constructor so it is non-null before any click.
     */
    public Function1 numberListener;

    public PhoneCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b_2.j(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated with this as parent for its layout params but not attached, so the addView call
        // below is what places it under this LinearLayout.
        View inflate = from.inflate(R.layout.keypad, this, false);
        addView(inflate);
        // i starts as the number text ID but is reused: each failed lookup below overwrites it
        // with the ID of the missing view, which the final exception reports.
        int i = R.id.number_text;
        int i2 = R.id.imgBack;
        int i3 = R.id.btn_call;
        int i5 = R.id.btn1;
        int i6 = R.id.btn2;
        int i7 = R.id.btn3;
        int i8 = R.id.btn4;
        int i9 = R.id.btn5;
        int i10 = R.id.btn6;
        int i11 = R.id.btn7;
        int i12 = R.id.btn8;
        int i13 = R.id.btn9;
        int i14 = R.id.btn0;
        // Lookups nest in a fixed order (digits 1 to 9, then 0, number text, back, call); the
        // first null drops to its else branch, and the later views are never searched.
        RectTextView rectTextView = (RectTextView) ViewFinder.findView(i5, inflate);
        if (rectTextView != null) {
            RectTextView rectTextView2 = (RectTextView) ViewFinder.findView(i6, inflate);
            if (rectTextView2 != null) {
                RectTextView rectTextView3 = (RectTextView) ViewFinder.findView(i7, inflate);
                if (rectTextView3 != null) {
                    RectTextView rectTextView4 = (RectTextView) ViewFinder.findView(i8, inflate);
                    if (rectTextView4 != null) {
                        RectTextView rectTextView5 = (RectTextView) ViewFinder.findView(i9, inflate);
                        if (rectTextView5 != null) {
                            RectTextView rectTextView6 = (RectTextView) ViewFinder.findView(i10, inflate);
                            if (rectTextView6 != null) {
                                RectTextView rectTextView7 = (RectTextView) ViewFinder.findView(i11, inflate);
                                if (rectTextView7 != null) {
                                    RectTextView rectTextView8 = (RectTextView) ViewFinder.findView(i12, inflate);
                                    if (rectTextView8 != null) {
                                        RectTextView rectTextView9 = (RectTextView) ViewFinder.findView(i13, inflate);
                                        if (rectTextView9 != null) {
                                            RectTextView rectTextView10 = (RectTextView) ViewFinder.findView(i14, inflate);
                                            if (rectTextView10 != null) {
                                                TextView textView = (TextView) ViewFinder.findView(i, inflate);
                                                if (textView != null) {
                                                    RectTextView rectTextView11 = (RectTextView) ViewFinder.findView(i2, inflate);
                                                    if (rectTextView11 != null) {
                                                        RectTextView rectTextView12 = (RectTextView) ViewFinder.findView(i3, inflate);
                                                        if (rectTextView12 != null) {
                                                            LinearLayout root = (LinearLayout) inflate;
                                                            // Only reached when all thirteen views were found;
                                                            // onClick identifies the back and call keys by
                                                            // comparing the clicked view against these same
                                                            // binding instances.
                                                            this.binding = new PhoneCallBinding(rectTextView, rectTextView2, rectTextView3, rectTextView4, rectTextView5, rectTextView6, rectTextView7, rectTextView8, rectTextView9, rectTextView10, textView, rectTextView11, rectTextView12);
                                                            // Every digit key gets this view as listener;
                                                            // onClick reads the pressed digit from the key's own
                                                            // text, so the key label is what gets entered and
                                                            // dialed.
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
                                                            // The call and back keys share this one handler with
                                                            // the digit keys; onClick tells them apart.
                                                            rectTextView12.setOnClickListener(this);
                                                            rectTextView11.setOnClickListener(this);
                                                            this.numberListener = AppPage.DEFAULT;
                                                            return;
                                                        }
                                                        i = R.id.btn_call;
                                                    } else {
                                                        i = R.id.imgBack;
                                                    }
                                                } else {
                                                    i = R.id.number_text;
                                                }
                                            } else {
                                                i = R.id.btn0;
                                            }
                                        } else {
                                            i = R.id.btn9;
                                        }
                                    } else {
                                        i = R.id.btn8;
                                    }
                                } else {
                                    i = R.id.btn7;
                                }
                            } else {
                                i = R.id.btn6;
                            }
                        } else {
                            i = R.id.btn5;
                        }
                    } else {
                        i = R.id.btn4;
                    }
                } else {
                    i = R.id.btn3;
                }
            } else {
                i = R.id.btn2;
            }
        } else {
            i = R.id.btn1;
        }
        // Reached only through an else branch; for example, if btn3 is absent, i holds R.id.btn3
        // and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final PhoneCallBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            return;
        }
        ArrayList digits = this.digits;
        // Back and call are checked first because they are TextViews too and would otherwise be
        // read as digit keys.
        if (view == this.binding.imgBack) {
            // 删除 takes the last digit off.
            if (!digits.isEmpty()) {
                digits.remove(digits.size() - 1);
                this.binding.numberText.setText(getNumber());
                // The listener is told only when a digit was actually removed; back on an empty
                // list does nothing.
                this.numberListener.invoke(digits);
            }
            return;
        }
        if (view == this.binding.btnCall) {
            // 拨打 dials the digits entered.
            if (!digits.isEmpty()) {
                PhoneActions.callPhone(getContext(), getNumber());
            }
            return;
        }
        // Any other view is treated as a digit key and must be a TextView; its label text is the
        // value appended.
        String obj = ((TextView) view).getText().toString();
        // Spoken before the length check, so a press at the limit is still announced even though
        // nothing is added.
        TtsManager.INSTANCE.speakText(obj, true);
        ArrayList arrayList = this.digits;
        // With 14 digits the add still happens, giving 15; at 15, every further digit press is
        // dropped without updating the text or the listener.
        if (arrayList.size() > 14) {
            return;
        }
        arrayList.add(obj);
        arrayList.size();
        // Same join as getNumber with an empty separator, so the digits 5, 5, 1 display as 551.
        this.binding.numberText.setText(CollectionSortKt.joinToString(arrayList, "", null, null, null, 62));
        this.numberListener.invoke(arrayList);
    }

    public final String getNumber() {
        // onClick uses this string both to redisplay the number after back and as the number
        // dialed on call.
        return CollectionSortKt.joinToString(this.digits, "", null, null, null, 62);
    }
}
