package app.account.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.widget.timer.ClockFaceView;
import com.google.android.flexbox.FlexboxLayout;

import y2.a_2;

/**
 * Holds the home time card's views: the time container (root), the classic time row, the clock
 * face, the date/week text, the flexbox holding the date details, the lunar date text, the
 * period text and the time text.
 */
public final class LinearViewBinding implements a_2 {

    @NonNull
    public final LinearLayout timeContainer;

    @NonNull
    public final LinearLayout classicTimeRow;

    @NonNull
    public final ClockFaceView clockFace;

    @NonNull
    public final TextView dateAndWeek;

    @NonNull
    public final FlexboxLayout dateDetails;

    @NonNull
    public final TextView dateLunar;

    @NonNull
    public final TextView timePeriod;

    @NonNull
    public final TextView timeText;

    public LinearViewBinding(
            @NonNull LinearLayout timeContainer,
            @NonNull LinearLayout classicTimeRow,
            @NonNull ClockFaceView clockFace,
            @NonNull TextView dateAndWeek,
            @NonNull FlexboxLayout dateDetails,
            @NonNull TextView dateLunar,
            @NonNull TextView timePeriod,
            @NonNull TextView timeText
    ) {
        this.timeContainer = timeContainer;
        this.classicTimeRow = classicTimeRow;
        this.clockFace = clockFace;
        this.dateAndWeek = dateAndWeek;
        this.dateDetails = dateDetails;
        this.dateLunar = dateLunar;
        this.timePeriod = timePeriod;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return timeContainer;
    }

    /**
     * Binds the views below rootView (the time container); a missing view ends in
     * NullPointerException naming its id, as generated view bindings do.
     */
    @NonNull
    public static LinearViewBinding bind(@NonNull View rootView) {
        return new LinearViewBinding(
                (LinearLayout) rootView,
                (LinearLayout) required(rootView, 2131296556),
                (ClockFaceView) required(rootView, 2131296560),
                (TextView) required(rootView, 2131296597),
                (FlexboxLayout) required(rootView, 2131296599),
                (TextView) required(rootView, 2131296598),
                (TextView) required(rootView, 2131297365),
                (TextView) required(rootView, 2131297366));
    }

    private static View required(View root, int id) {
        View view = views.ViewFinder.findView(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
