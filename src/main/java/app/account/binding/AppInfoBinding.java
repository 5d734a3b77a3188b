/*
 * Binds a ConstraintLayout-rooted layout to typed view fields, either from views handed to the
 * constructor or through inflate, which builds the layout and looks each view up by ID. inflate
 * treats eighteen lookups as required and walks them in a fixed nested order. It records the ID
 * being checked in a local so that the first missing view is named in the thrown exception. Every
 * other lookup is optional, and its result, possibly null, goes straight into a @Nullable field.
 * Fields are final and set once, and getRoot returns the inflated root.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ant.helper.launcher.module.minimal.widget.SameHeightImageView;

import util.ViewFinder;
import y2.a_2;

public final class AppInfoBinding implements a_2 {

    /**
     * The inflated root itself, cast from the view returned by LayoutInflater; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * titleText through tagText are fourteen TextViews, and after a normal return from inflate
     * none of them is null.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView permissionText;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView tagText;

    /**
     * From here down to valueText11 every field may be null, because inflate stores these lookups
     * without a test, so check before dereferencing.
     */
    @Nullable
    public final SameHeightImageView iconOne;

    @Nullable
    public final SameHeightImageView iconTwo;

    @Nullable
    public final SameHeightImageView iconThree;

    @Nullable
    public final SameHeightImageView iconFour;

    @Nullable
    public final SameHeightImageView iconFive;

    @Nullable
    public final SameHeightImageView iconSix;

    /**
     * Typed as plain ImageView, so any ImageView subclass with this ID passes the cast in inflate.
     */
    @Nullable
    public final ImageView arrowImage;

    /**
     * Six rows, numbered in the same order as their lookups in inflate, which is also the order of
     * their constructor parameters.
     */
    @Nullable
    public final LinearLayout rowOne;

    @Nullable
    public final LinearLayout rowTwo;

    @Nullable
    public final LinearLayout rowThree;

    @Nullable
    public final LinearLayout rowFour;

    @Nullable
    public final LinearLayout rowFive;

    @Nullable
    public final LinearLayout rowSix;

    /**
     * Eleven value labels whose suffix follows the lookup order in inflate, which must stay
     * aligned with the constructor parameter order.
     */
    @Nullable
    public final TextView valueText1;

    @Nullable
    public final TextView valueText2;

    @Nullable
    public final TextView valueText3;

    @Nullable
    public final TextView valueText4;

    @Nullable
    public final TextView valueText5;

    @Nullable
    public final TextView valueText6;

    @Nullable
    public final TextView valueText7;

    @Nullable
    public final TextView valueText8;

    @Nullable
    public final TextView valueText9;

    @Nullable
    public final TextView valueText10;

    @Nullable
    public final TextView valueText11;

    /**
     * Assigns every argument unchanged; the null annotations are not enforced at runtime, so the
     * required versus optional split is upheld only by the checks in inflate.
     */
    public AppInfoBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView versionText,
            @NonNull TextView sizeText,
            @NonNull TextView dateText,
            @NonNull TextView authorText,
            @NonNull TextView permissionText,
            @NonNull TextView pathText,
            @NonNull TextView statusText,
            @NonNull TextView countText,
            @NonNull TextView timeText,
            @NonNull TextView nameText,
            @NonNull TextView descText,
            @NonNull TextView tagText,
            @Nullable SameHeightImageView iconOne,
            @Nullable SameHeightImageView iconTwo,
            @Nullable SameHeightImageView iconThree,
            @Nullable SameHeightImageView iconFour,
            @Nullable SameHeightImageView iconFive,
            @Nullable SameHeightImageView iconSix,
            @Nullable ImageView arrowImage,
            @Nullable LinearLayout rowOne,
            @Nullable LinearLayout rowTwo,
            @Nullable LinearLayout rowThree,
            @Nullable LinearLayout rowFour,
            @Nullable LinearLayout rowFive,
            @Nullable LinearLayout rowSix,
            @Nullable TextView valueText1,
            @Nullable TextView valueText2,
            @Nullable TextView valueText3,
            @Nullable TextView valueText4,
            @Nullable TextView valueText5,
            @Nullable TextView valueText6,
            @Nullable TextView valueText7,
            @Nullable TextView valueText8,
            @Nullable TextView valueText9,
            @Nullable TextView valueText10,
            @Nullable TextView valueText11
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.versionText = versionText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.permissionText = permissionText;
        this.pathText = pathText;
        this.statusText = statusText;
        this.countText = countText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.descText = descText;
        this.tagText = tagText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.arrowImage = arrowImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
    }

    /**
     * Inflates the layout and resolves its views by ID, returning a fully populated binding or
     * throwing NullPointerException naming the first required view that is missing.
     */
    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout parameters and the returned root
        // is not added to it, so the caller adds getRoot() to a parent itself.
        View rootView = inflater.inflate(2131493024, parent, false);
        // i tracks the ID of the required view being checked, and it starts equal to the ID tested
        // next so that a failure on that first check is also reported correctly.
        int i = 2131296396;
        // A null result here skips every lookup below and falls through to the throw; the cast
        // itself throws ClassCastException if the view with this ID is not a FrameLayout.
        if ((FrameLayout) ViewFinder.findView(2131296396, rootView) != null) {
            // Optional blocks: looked up for their type only, not kept
            FrameLayout blockTwo = (FrameLayout) ViewFinder.findView(2131296399, rootView);
            FrameLayout blockThree = (FrameLayout) ViewFinder.findView(2131296403, rootView);
            // i is set before each required lookup, not after, so whichever branch fails leaves i
            // holding exactly that lookup's ID for the message.
            i = 2131296418;
            // Example: if titleText comes back null, the block closes without any further lookups,
            // and the exception reports the ID assigned to i just before.
            TextView titleText = (TextView) ViewFinder.findView(2131296418, rootView);
            if (titleText != null) {
                i = 2131296420;
                TextView subtitleText = (TextView) ViewFinder.findView(2131296420, rootView);
                // The nesting fixes the check order, so when several required views are absent
                // only the first one in this order is reported.
                if (subtitleText != null) {
                    i = 2131296421;
                    TextView versionText = (TextView) ViewFinder.findView(2131296421, rootView);
                    if (versionText != null) {
                        i = 2131296422;
                        TextView sizeText = (TextView) ViewFinder.findView(2131296422, rootView);
                        if (sizeText != null) {
                            i = 2131296425;
                            TextView dateText = (TextView) ViewFinder.findView(2131296425, rootView);
                            // Each TextView local is declared inside the previous if, so all of
                            // them are in scope at the constructor call only because that call
                            // sits in the innermost block; flattening the nesting would require
                            // hoisting the locals.
                            if (dateText != null) {
                                i = 2131296428;
                                TextView authorText = (TextView) ViewFinder.findView(2131296428, rootView);
                                if (authorText != null) {
                                    i = 2131296435;
                                    TextView permissionText = (TextView) ViewFinder.findView(2131296435, rootView);
                                    if (permissionText != null) {
                                        i = 2131296436;
                                        TextView pathText = (TextView) ViewFinder.findView(2131296436, rootView);
                                        if (pathText != null) {
                                            i = 2131296437;
                                            TextView statusText = (TextView) ViewFinder.findView(2131296437, rootView);
                                            // A missing statusText, for example, leaves i at the
                                            // ID assigned just before its lookup, so countText
                                            // through tagText are never looked up.
                                            if (statusText != null) {
                                                i = 2131296438;
                                                TextView countText = (TextView) ViewFinder.findView(2131296438, rootView);
                                                if (countText != null) {
                                                    i = 2131296445;
                                                    TextView timeText = (TextView) ViewFinder.findView(2131296445, rootView);
                                                    if (timeText != null) {
                                                        i = 2131296449;
                                                        TextView nameText = (TextView) ViewFinder.findView(2131296449, rootView);
                                                        if (nameText != null) {
                                                            i = 2131296457;
                                                            TextView descText = (TextView) ViewFinder.findView(2131296457, rootView);
                                                            if (descText != null) {
                                                                i = 2131296458;
                                                                TextView tagText = (TextView) ViewFinder.findView(2131296458, rootView);
                                                                // Control reaches this point only when all fourteen
                                                                // required TextViews exist, and only then are the
                                                                // optional views looked up.
                                                                if (tagText != null) {
                                                                    // These views may be absent in some layout variants
                                                                    SameHeightImageView iconOne = (SameHeightImageView) ViewFinder.findView(2131296775, rootView);
                                                                    // These casts run with no null test after them: a
                                                                    // missing view just leaves null in the local, while
                                                                    // a present view of another class throws
                                                                    // ClassCastException.
                                                                    SameHeightImageView iconTwo = (SameHeightImageView) ViewFinder.findView(2131296776, rootView);
                                                                    SameHeightImageView iconThree = (SameHeightImageView) ViewFinder.findView(2131296777, rootView);
                                                                    SameHeightImageView iconFour = (SameHeightImageView) ViewFinder.findView(2131296778, rootView);
                                                                    SameHeightImageView iconFive = (SameHeightImageView) ViewFinder.findView(2131296779, rootView);
                                                                    SameHeightImageView iconSix = (SameHeightImageView) ViewFinder.findView(2131296780, rootView);
                                                                    ImageView arrowImage = (ImageView) ViewFinder.findView(2131296802, rootView);
                                                                    // rowOne through rowSix are likewise taken as found
                                                                    // and reach the constructor possibly null.
                                                                    LinearLayout rowOne = (LinearLayout) ViewFinder.findView(2131296882, rootView);
                                                                    LinearLayout rowTwo = (LinearLayout) ViewFinder.findView(2131296883, rootView);
                                                                    LinearLayout rowThree = (LinearLayout) ViewFinder.findView(2131296884, rootView);
                                                                    LinearLayout rowFour = (LinearLayout) ViewFinder.findView(2131296885, rootView);
                                                                    LinearLayout rowFive = (LinearLayout) ViewFinder.findView(2131296886, rootView);
                                                                    LinearLayout rowSix = (LinearLayout) ViewFinder.findView(2131296887, rootView);
                                                                    Space spaceOne = (Space) ViewFinder.findView(2131297258, rootView);
                                                                    Space spaceTwo = (Space) ViewFinder.findView(2131297259, rootView);
                                                                    // valueText1 to valueText11 follow the same
                                                                    // unchecked rule and are passed to the constructor
                                                                    // in this order.
                                                                    TextView valueText1 = (TextView) ViewFinder.findView(2131297424, rootView);
                                                                    TextView valueText2 = (TextView) ViewFinder.findView(2131297425, rootView);
                                                                    TextView valueText3 = (TextView) ViewFinder.findView(2131297426, rootView);
                                                                    TextView valueText4 = (TextView) ViewFinder.findView(2131297427, rootView);
                                                                    TextView valueText5 = (TextView) ViewFinder.findView(2131297428, rootView);
                                                                    TextView valueText6 = (TextView) ViewFinder.findView(2131297429, rootView);
                                                                    TextView valueText7 = (TextView) ViewFinder.findView(2131297448, rootView);
                                                                    TextView valueText8 = (TextView) ViewFinder.findView(2131297497, rootView);
                                                                    TextView valueText9 = (TextView) ViewFinder.findView(2131297498, rootView);
                                                                    TextView valueText10 = (TextView) ViewFinder.findView(2131297504, rootView);
                                                                    TextView valueText11 = (TextView) ViewFinder.findView(2131297552, rootView);
                                                                    // The last three required checks keep the untyped
                                                                    // result only long enough to test it for null, so a
                                                                    // view of any class with these IDs satisfies them.
                                                                    i = 2131297709;
                                                                    if (ViewFinder.findView(2131297709, rootView) != null) {
                                                                        i = 2131297710;
                                                                        if (ViewFinder.findView(2131297710, rootView) != null) {
                                                                            i = 2131297716;
                                                                            // Clearing this final required check is the only
                                                                            // path to a return, and every earlier failure ends
                                                                            // at the throw below.
                                                                            if (ViewFinder.findView(2131297716, rootView) != null) {
                                                                                ViewFinder.findView(2131297717, rootView);
                                                                                // The root is cast to ConstraintLayout here, so a
                                                                                // layout whose top element is another class throws
                                                                                // ClassCastException. Arguments must follow the
                                                                                // constructor's parameter order exactly, because
                                                                                // many neighbours share a type and a swap would
                                                                                // still compile.
                                                                                return new AppInfoBinding(
                                                                                        (ConstraintLayout) rootView,
                                                                                        titleText,
                                                                                        subtitleText,
                                                                                        versionText,
                                                                                        sizeText,
                                                                                        dateText,
                                                                                        authorText,
                                                                                        permissionText,
                                                                                        pathText,
                                                                                        statusText,
                                                                                        countText,
                                                                                        timeText,
                                                                                        nameText,
                                                                                        descText,
                                                                                        tagText,
                                                                                        iconOne,
                                                                                        iconTwo,
                                                                                        iconThree,
                                                                                        iconFour,
                                                                                        iconFive,
                                                                                        iconSix,
                                                                                        arrowImage,
                                                                                        rowOne,
                                                                                        rowTwo,
                                                                                        rowThree,
                                                                                        rowFour,
                                                                                        rowFive,
                                                                                        rowSix,
                                                                                        valueText1,
                                                                                        valueText2,
                                                                                        valueText3,
                                                                                        valueText4,
                                                                                        valueText5,
                                                                                        valueText6,
                                                                                        valueText7,
                                                                                        valueText8,
                                                                                        valueText9,
                                                                                        valueText10,
                                                                                        valueText11
                                                                                );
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
        }
        // getResourceName turns the ID held in i into its resource name for the message. The
        // exception type is NullPointerException, so callers catching that type also catch
        // missing-view failures.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns rootLayout, which is either the root inflate built or the one passed to the
     * constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
