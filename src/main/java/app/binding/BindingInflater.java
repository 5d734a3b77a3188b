/*
 * Builds one of 25 view-binding objects on each call, chosen by an integer fixed at construction.
 * It is packaged as a Kotlin zero-argument function, so callers can hold it and invoke it later.
 * Each branch of invoke passes the stored activity and its own resource id to DebugLog.inflate,
 * treats the returned view as the root, and then calls ViewFinder.find with one child id after
 * another against that root. In most branches the id about to be checked is stored in missingId
 * first, so the first null result leaves its id there for the exception message. A binding is
 * constructed only after every lookup in its branch has returned a view.
 */
package app.binding;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ant.helper.launcher.module.apps.widget.DockBar;
import com.ant.helper.launcher.module.apps.widget.WorkSpace;
import com.ant.helper.launcher.widget.LetterIndexBar;
import com.ant.helper.launcher.widget.lock.LockView;
import com.ant.helper.launcher.widget.lock.RectTextView;
import com.ant.helper.launcher.widget.phonecall.PhoneCallView;
import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.account.binding.ActionBarBinding;
import app.account.binding.AnimatedImageBinding;
import app.account.binding.ButtonListBinding;
import app.account.binding.CallScreenBinding;
import app.account.binding.CameraInfo;
import app.account.binding.ColorItem;
import app.account.binding.CoordinatorListBinding;
import app.account.binding.HomeBinding;
import app.account.binding.ImageTextBinding;
import app.account.binding.InfoTextBinding;
import app.account.binding.ItemSelectListener;
import app.account.binding.LockScreenBinding;
import app.account.binding.MainScreenBinding;
import app.account.binding.PhoneCallBinding2;
import app.account.binding.ScrollFormBinding2;
import app.account.binding.SeekBarFormBinding;
import app.account.binding.SettingsFormBinding;
import app.account.binding.ThreeColumnBinding;
import app.account.binding.ToggleRecyclerToolbarBinding;
import app.account.binding.ToggleRecyclerToolbarBinding2;
import app.account.binding.TwoTextBinding;
import app.account.binding.VideoBinding;
import app.account.binding.ViewPagerBinding;
import app.account.binding.WebPageBinding;
import app.account.binding.WorkspaceBinding;
import app.callback.DebugLog;
import app.view.ViewFinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the view binding selected by {@link #bindingId} for the activity.
 * When a required child view is missing, the id of the first missing one is reported.
 */
public final class BindingInflater extends Lambda implements Function0 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 23 each have their own case, and every
     * other int, negatives included, falls to the default branch. It is final, so an instance
     * always builds the same binding type; a different binding needs a new instance.
     */
    public final int bindingId;
    /**
     * Used only as the first argument to DebugLog.inflate, in every branch; the class holds no
     * other Android object.
     */
    public final Activity activity;

    /**
     * Only stores the two arguments. DebugLog.inflate and the lookups run later, inside invoke,
     * and they run again on every call to it.
     */
    public BindingInflater(Activity activity, int bindingId) {
        // Kotlin's Lambda base class takes the function's arity; 0 matches Function0, whose invoke
        // has no parameters.
        super(0);
        this.bindingId = bindingId;
        this.activity = activity;
    }

    /**
     * Covariant override: Function0.invoke returns Object, and this narrows it to ViewBinding.
     * Every path through the switch ends either by returning a newly constructed binding or by
     * throwing, so the result is never null. Two kinds of failure can escape. One is the
     * NullPointerException built at the end of each branch. The other is a ClassCastException,
     * when the root or a found view has a type other than the one its cast expects.
     */
    @Override
    public final ViewBinding invoke() {
        // Each case is a braced block that ends in a return or a throw, so no case falls through
        // into the next. The braces also let the local names root and missingId be reused in every
        // block without clashing.
        switch (this.bindingId) {
            // Case 0 needs two children, an ImageView and a WorkSpace, under a root that must be a
            // FrameLayout.
            case 0: {
                // DebugLog.inflate receives the activity, a fixed string, this case's resource id,
                // null and false. Every case uses the same pattern with a different resource id,
                // and the returned view becomes the root that every lookup in the case searches.
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131493106, null, false);
                // Primed with the first id, so that if the ImageView lookup right below returns
                // null the message names 2131296803.
                int missingId = 2131296803;
                ImageView imageView = (ImageView) ViewFinder.find(2131296803, root);
                if (imageView != null) {
                    // The root is cast only after the first lookup succeeds, so a root of another
                    // type shows up as a ClassCastException and not as a missing-view error.
                    FrameLayout frameLayout = (FrameLayout) root;
                    WorkSpace workSpace = (WorkSpace) ViewFinder.find(2131297744, root);
                    if (workSpace != null) {
                        // The same FrameLayout reference fills two constructor parameters, once as
                        // the root and once as a FrameLayout field, so the binding sees them as
                        // one object.
                        return new WorkspaceBinding(frameLayout, imageView, frameLayout, workSpace);
                    }
                    // Unlike most branches, this id is stored after its lookup fails rather than
                    // before it; the message comes out the same. Trace: the ImageView is found and
                    // the WorkSpace is null, so missingId moves from 2131296803 to 2131297744 and
                    // the exception names 2131297744.
                    missingId = 2131297744;
                }
                // Runs only on the failure path. getResourceName turns the int id into its full
                // resource name for the message. If the root's resources hold no name for that id,
                // Resources.NotFoundException is thrown in place of the NullPointerException.
                String resourceName = root.getResources().getResourceName(missingId);
                // Unchecked and not caught anywhere in invoke, so it reaches whoever invoked the
                // function.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 1 builds ItemSelectListener from a ConstraintLayout root. The AppBarLayout must
            // exist, but only its presence is checked; the RecyclerView and the Toolbar are kept.
            case 1: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492966, null, false);
                int missingId = 2131296362;
                // The cast does not change the null check, because null passes any cast; only a
                // non-null view of another class would throw ClassCastException here.
                if ((AppBarLayout) ViewFinder.find(2131296362, root) != null) {
                    // Stored before the RecyclerView lookup so that a null from it is reported
                    // correctly. Trace: the AppBarLayout is found and the RecyclerView is null, so
                    // the nested ifs are left with missingId at 2131297162 and the message names
                    // that id.
                    missingId = 2131297162;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297162, root);
                    if (recyclerView != null) {
                        missingId = 2131297379;
                        Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                        if (toolbar != null) {
                            // The root is cast to ConstraintLayout only here, after all three
                            // checks have passed.
                            return new ItemSelectListener((ConstraintLayout) root, recyclerView, toolbar);
                        }
                    }
                }
                // Every failed check in this case falls out of the nested ifs to this point,
                // carrying whichever id was stored last.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 2 builds CallScreenBinding from a FrameLayout root after sixteen lookups. The
            // chain stops at the first null, so later ids are never looked up and only one missing
            // view is reported per call.
            case 2: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131493130, null, false);
                int missingId = 2131296565;
                Chronometer chronometer = (Chronometer) ViewFinder.find(2131296565, root);
                if (chronometer != null) {
                    missingId = 2131296669;
                    // Required to exist, but it gets no cast and no variable. Any view type at
                    // 2131296669 passes, and the binding never receives it.
                    if (ViewFinder.find(2131296669, root) != null) {
                        missingId = 2131296691;
                        // This FrameLayout is a child found by id, not the root; the root is cast
                        // to FrameLayout separately in the return.
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(2131296691, root);
                        if (frameLayout != null) {
                            missingId = 2131296786;
                            ImageView imageView1 = (ImageView) ViewFinder.find(2131296786, root);
                            if (imageView1 != null) {
                                missingId = 2131296796;
                                ImageView imageView2 = (ImageView) ViewFinder.find(2131296796, root);
                                if (imageView2 != null) {
                                    // Three ImageViews are required in a row, and whichever one is
                                    // missing first is the one reported.
                                    missingId = 2131296816;
                                    ImageView imageView3 = (ImageView) ViewFinder.find(2131296816, root);
                                    if (imageView3 != null) {
                                        missingId = 2131296889;
                                        LinearLayout linearLayout1 = (LinearLayout) ViewFinder.find(2131296889, root);
                                        if (linearLayout1 != null) {
                                            missingId = 2131296902;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(2131296902, root);
                                            if (linearLayout2 != null) {
                                                missingId = 2131296912;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(2131296912, root);
                                                if (linearLayout3 != null) {
                                                    missingId = 2131297191;
                                                    // A SwitchCompat is required here. If the view at
                                                    // this id is a plain Switch or another class, the
                                                    // cast throws ClassCastException instead of reaching
                                                    // the message below.
                                                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(2131297191, root);
                                                    if (switchCompat != null) {
                                                        missingId = 2131297411;
                                                        // Presence-only TextView check: a missing view here
                                                        // fails the whole call even though the binding does
                                                        // not hold it.
                                                        if ((TextView) ViewFinder.find(2131297411, root) != null) {
                                                            missingId = 2131297443;
                                                            TextView textView1 = (TextView) ViewFinder.find(2131297443, root);
                                                            if (textView1 != null) {
                                                                missingId = 2131297464;
                                                                TextView textView2 = (TextView) ViewFinder.find(2131297464, root);
                                                                if (textView2 != null) {
                                                                    missingId = 2131297546;
                                                                    TextView textView3 = (TextView) ViewFinder.find(2131297546, root);
                                                                    if (textView3 != null) {
                                                                        missingId = 2131297550;
                                                                        TextView textView4 = (TextView) ViewFinder.find(2131297550, root);
                                                                        if (textView4 != null) {
                                                                            missingId = 2131297607;
                                                                            TextView textView5 = (TextView) ViewFinder.find(2131297607, root);
                                                                            if (textView5 != null) {
                                                                                // Arguments follow the lookup order, with the root
                                                                                // first. Five TextViews, three ImageViews and three
                                                                                // LinearLayouts are passed by position, so swapping
                                                                                // two of the same type still compiles but binds the
                                                                                // wrong views.
                                                                                return new CallScreenBinding((FrameLayout) root, chronometer, frameLayout, imageView1, imageView2, imageView3, linearLayout1, linearLayout2, linearLayout3, switchCompat, textView1, textView2, textView3, textView4, textView5);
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
                // Trace: everything through the SwitchCompat is found, but 2131297411 returns
                // null. missingId was set to 2131297411 just before that check, so the message
                // names it and the five lookups after it never run.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 3 builds WebPageBinding from a Toolbar and a WebView under a LinearLayout root.
            case 3: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492915, null, false);
                int missingId = 2131297378;
                // This case and cases 5, 15 and 16 look up the Toolbar at 2131297378, while many
                // other cases use 2131297379. Each id is searched only under its own case's root.
                Toolbar toolbar = (Toolbar) ViewFinder.find(2131297378, root);
                if (toolbar != null) {
                    missingId = 2131297738;
                    WebView webView = (WebView) ViewFinder.find(2131297738, root);
                    if (webView != null) {
                        // The root cast comes last, after both lookups have passed, so a root of
                        // another type throws ClassCastException at this point.
                        return new WebPageBinding((LinearLayout) root, toolbar, webView);
                    }
                }
                // Trace: the Toolbar is found and the WebView is null, so missingId is 2131297738
                // and the message names it.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 4 builds CoordinatorListBinding, the only case whose root is cast to
            // CoordinatorLayout.
            case 4: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492916, null, false);
                int missingId = 2131297176;
                // missingId already holds this id, so a null here is reported as 2131297176.
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297176, root);
                if (recyclerView != null) {
                    missingId = 2131297379;
                    Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                    if (toolbar != null) {
                        return new CoordinatorListBinding((CoordinatorLayout) root, recyclerView, toolbar);
                    }
                }
                // Trace: the RecyclerView is found and the Toolbar is null, so missingId is
                // 2131297379.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 5 builds InfoTextBinding from eleven lookups, a LinearLayout, a Toolbar and
            // nine TextViews, all of which are kept.
            case 5: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492909, null, false);
                int missingId = 2131296894;
                // This LinearLayout is a child found by id. The root is also a LinearLayout and is
                // passed separately as the first argument.
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(2131296894, root);
                if (linearLayout != null) {
                    missingId = 2131297378;
                    Toolbar toolbar = (Toolbar) ViewFinder.find(2131297378, root);
                    if (toolbar != null) {
                        missingId = 2131297483;
                        TextView textView1 = (TextView) ViewFinder.find(2131297483, root);
                        if (textView1 != null) {
                            missingId = 2131297491;
                            TextView textView2 = (TextView) ViewFinder.find(2131297491, root);
                            if (textView2 != null) {
                                missingId = 2131297493;
                                TextView textView3 = (TextView) ViewFinder.find(2131297493, root);
                                if (textView3 != null) {
                                    missingId = 2131297496;
                                    TextView textView4 = (TextView) ViewFinder.find(2131297496, root);
                                    if (textView4 != null) {
                                        missingId = 2131297553;
                                        TextView textView5 = (TextView) ViewFinder.find(2131297553, root);
                                        if (textView5 != null) {
                                            missingId = 2131297587;
                                            TextView textView6 = (TextView) ViewFinder.find(2131297587, root);
                                            if (textView6 != null) {
                                                missingId = 2131297589;
                                                TextView textView7 = (TextView) ViewFinder.find(2131297589, root);
                                                if (textView7 != null) {
                                                    missingId = 2131297610;
                                                    TextView textView8 = (TextView) ViewFinder.find(2131297610, root);
                                                    if (textView8 != null) {
                                                        missingId = 2131297628;
                                                        TextView textView9 = (TextView) ViewFinder.find(2131297628, root);
                                                        if (textView9 != null) {
                                                            // The nine TextViews go in by position, in lookup
                                                            // order. Because they share one type, a swap in this
                                                            // list would compile and silently bind the wrong
                                                            // text.
                                                            return new InfoTextBinding((LinearLayout) root, linearLayout, toolbar, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
                // Trace: the checks pass through the sixth TextView, then 2131297589 returns null.
                // missingId was set to 2131297589 just before, so that is the name thrown.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 6 builds TwoTextBinding from two TextViews under a LinearLayout root.
            case 6: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492911, null, false);
                int missingId = 2131297538;
                TextView textView1 = (TextView) ViewFinder.find(2131297538, root);
                if (textView1 != null) {
                    missingId = 2131297643;
                    TextView textView2 = (TextView) ViewFinder.find(2131297643, root);
                    if (textView2 != null) {
                        return new TwoTextBinding((LinearLayout) root, textView1, textView2);
                    }
                }
                // Trace: the first TextView is found and the second is null, so the message names
                // 2131297643.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 7 builds ToggleRecyclerToolbarBinding2 from a RecyclerView, a SwitchCompat and
            // a Toolbar. Case 21 has the same shape with a different resource id for
            // DebugLog.inflate and different RecyclerView and switch ids, and it builds
            // ToggleRecyclerToolbarBinding instead.
            case 7: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131493022, null, false);
                int missingId = 2131297164;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297164, root);
                if (recyclerView != null) {
                    missingId = 2131297196;
                    // Switch id 2131297196 is also required in case 23; each case looks it up only
                    // under its own root.
                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(2131297196, root);
                    if (switchCompat != null) {
                        missingId = 2131297379;
                        Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                        if (toolbar != null) {
                            return new ToggleRecyclerToolbarBinding2((LinearLayout) root, recyclerView, switchCompat, toolbar);
                        }
                    }
                }
                // Trace: the RecyclerView is found and the switch is null, so missingId is
                // 2131297196.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 8 builds ImageTextBinding from six lookups; the ImageView and the first four
            // TextViews are kept.
            case 8: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492910, null, false);
                int missingId = 2131296782;
                ImageView imageView = (ImageView) ViewFinder.find(2131296782, root);
                if (imageView != null) {
                    missingId = 2131297446;
                    TextView textView1 = (TextView) ViewFinder.find(2131297446, root);
                    if (textView1 != null) {
                        missingId = 2131297450;
                        TextView textView2 = (TextView) ViewFinder.find(2131297450, root);
                        if (textView2 != null) {
                            missingId = 2131297451;
                            TextView textView3 = (TextView) ViewFinder.find(2131297451, root);
                            if (textView3 != null) {
                                missingId = 2131297582;
                                TextView textView4 = (TextView) ViewFinder.find(2131297582, root);
                                if (textView4 != null) {
                                    missingId = 2131297583;
                                    // Presence-only: the fifth TextView, 2131297583, must exist,
                                    // but the binding gets only the four before it.
                                    if ((TextView) ViewFinder.find(2131297583, root) != null) {
                                        // The root is cast to ConstraintLayout, as in cases 1, 9,
                                        // 11 and 16.
                                        return new ImageTextBinding((ConstraintLayout) root, imageView, textView1, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
                // Trace: the ImageView and the first TextView are found and 2131297450 is null, so
                // missingId holds 2131297450.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 9 builds CameraInfo after nine lookups. The AppBarLayout, the uncast view at
            // 2131296933 and the TextView at 2131297456 are checked for presence only; the other
            // six views are kept.
            case 9: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492959, null, false);
                int missingId = 2131296362;
                if ((AppBarLayout) ViewFinder.find(2131296362, root) != null) {
                    missingId = 2131296872;
                    // Because of the LetterIndexBar cast, a view of any other class at 2131296872
                    // throws ClassCastException rather than being reported missing. Case 16 looks
                    // up the same id with the same type.
                    LetterIndexBar letterIndexBar = (LetterIndexBar) ViewFinder.find(2131296872, root);
                    if (letterIndexBar != null) {
                        missingId = 2131296933;
                        // No cast and no variable, so any view at 2131296933 satisfies this check.
                        if (ViewFinder.find(2131296933, root) != null) {
                            missingId = 2131297094;
                            // ProgressBar id 2131297094 is required again in case 16.
                            ProgressBar progressBar = (ProgressBar) ViewFinder.find(2131297094, root);
                            if (progressBar != null) {
                                missingId = 2131297159;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297159, root);
                                if (recyclerView != null) {
                                    missingId = 2131297190;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(2131297190, root);
                                    if (switchCompat != null) {
                                        missingId = 2131297379;
                                        Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                                        if (toolbar != null) {
                                            missingId = 2131297456;
                                            if ((TextView) ViewFinder.find(2131297456, root) != null) {
                                                missingId = 2131297571;
                                                TextView textView = (TextView) ViewFinder.find(2131297571, root);
                                                if (textView != null) {
                                                    // Six found views and the ConstraintLayout root make
                                                    // up the binding.
                                                    return new CameraInfo((ConstraintLayout) root, letterIndexBar, progressBar, recyclerView, switchCompat, toolbar, textView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Trace: the AppBarLayout is present and the LetterIndexBar is null. missingId
                // moved to 2131296872 before that lookup, so the message names it and not the app
                // bar id it started with.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 10 builds ThreeColumnBinding from two child LinearLayouts and a Toolbar under a
            // LinearLayout root, all of them kept.
            case 10: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492917, null, false);
                int missingId = 2131296907;
                LinearLayout linearLayout1 = (LinearLayout) ViewFinder.find(2131296907, root);
                if (linearLayout1 != null) {
                    missingId = 2131296930;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(2131296930, root);
                    if (linearLayout2 != null) {
                        missingId = 2131297379;
                        Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                        if (toolbar != null) {
                            return new ThreeColumnBinding((LinearLayout) root, linearLayout1, linearLayout2, toolbar);
                        }
                    }
                }
                // Trace: the first LinearLayout is found and the second is null, so missingId is
                // 2131296930.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 11 builds MainScreenBinding after eight lookups. Every view except the
            // AppBarLayout is kept, and the root is cast to ConstraintLayout.
            case 11: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492912, null, false);
                int missingId = 2131296362;
                if ((AppBarLayout) ViewFinder.find(2131296362, root) != null) {
                    missingId = 2131296398;
                    Button button1 = (Button) ViewFinder.find(2131296398, root);
                    if (button1 != null) {
                        missingId = 2131296402;
                        Button button2 = (Button) ViewFinder.find(2131296402, root);
                        if (button2 != null) {
                            missingId = 2131296673;
                            // FloatingActionButton comes from the Material library; a view of
                            // another class at this id makes the cast throw.
                            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.find(2131296673, root);
                            if (floatingActionButton != null) {
                                missingId = 2131296862;
                                LinearLayout linearLayout1 = (LinearLayout) ViewFinder.find(2131296862, root);
                                if (linearLayout1 != null) {
                                    missingId = 2131297169;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297169, root);
                                    if (recyclerView != null) {
                                        missingId = 2131297247;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(2131297247, root);
                                        if (linearLayout2 != null) {
                                            missingId = 2131297379;
                                            Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                                            if (toolbar != null) {
                                                // Two Buttons and two LinearLayouts go in by
                                                // position. The types alone cannot catch a swap
                                                // within either pair, so the order must match the
                                                // constructor's parameters.
                                                return new MainScreenBinding((ConstraintLayout) root, button1, button2, floatingActionButton, linearLayout1, recyclerView, linearLayout2, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Trace: the AppBarLayout and both Buttons are found and the FloatingActionButton
                // is null, so missingId is 2131296673.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 12 builds ViewPagerBinding from an ImageView, a ViewPager2 and a TextView under
            // a FrameLayout root.
            case 12: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492918, null, false);
                int missingId = 2131296395;
                // ImageView id 2131296395 also opens case 13, where it is likewise the first check
                // and primes missingId.
                ImageView imageView = (ImageView) ViewFinder.find(2131296395, root);
                if (imageView != null) {
                    missingId = 2131297073;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(2131297073, root);
                    if (viewPager2 != null) {
                        missingId = 2131297551;
                        TextView textView = (TextView) ViewFinder.find(2131297551, root);
                        if (textView != null) {
                            return new ViewPagerBinding((FrameLayout) root, imageView, viewPager2, textView);
                        }
                    }
                }
                // Trace: the ImageView is found and the ViewPager2 is null, so missingId is
                // 2131297073.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 13 builds VideoBinding from the same ImageView id as case 12 plus a VideoView,
            // with a FrameLayout root.
            case 13: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492919, null, false);
                int missingId = 2131296395;
                ImageView imageView = (ImageView) ViewFinder.find(2131296395, root);
                if (imageView != null) {
                    missingId = 2131297719;
                    VideoView videoView = (VideoView) ViewFinder.find(2131297719, root);
                    if (videoView != null) {
                        return new VideoBinding((FrameLayout) root, imageView, videoView);
                    }
                }
                // Trace: the ImageView is null on the first check, so missingId still holds its
                // starting value, 2131296395.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 14 builds ActionBarBinding after six lookups. The TextViews at 2131297508 and
            // 2131297666 are checked for presence only.
            case 14: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492921, null, false);
                int missingId = 2131296440;
                // The default branch also looks up 2131296440 and casts it to TextView there.
                // Button extends TextView, so a Button at that id would pass both casts.
                Button button = (Button) ViewFinder.find(2131296440, root);
                if (button != null) {
                    missingId = 2131296923;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(2131296923, root);
                    if (linearLayout != null) {
                        missingId = 2131297379;
                        Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                        if (toolbar != null) {
                            missingId = 2131297508;
                            // Presence-only TextView check; of the three TextViews, the binding
                            // receives only the one at 2131297667.
                            if ((TextView) ViewFinder.find(2131297508, root) != null) {
                                missingId = 2131297666;
                                if ((TextView) ViewFinder.find(2131297666, root) != null) {
                                    missingId = 2131297667;
                                    TextView textView = (TextView) ViewFinder.find(2131297667, root);
                                    if (textView != null) {
                                        return new ActionBarBinding((LinearLayout) root, button, linearLayout, toolbar, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Trace: the Button, the LinearLayout and the Toolbar are found and 2131297508 is
                // null, so the message names 2131297508.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 15 builds ScrollFormBinding2, the largest constructor call in this class. It
            // takes the LinearLayout root plus twenty-six found views, all kept, in the order they
            // are looked up.
            case 15: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492914, null, false);
                int missingId = 2131296417;
                TextView textView1 = (TextView) ViewFinder.find(2131296417, root);
                if (textView1 != null) {
                    missingId = 2131296419;
                    TextView textView2 = (TextView) ViewFinder.find(2131296419, root);
                    if (textView2 != null) {
                        missingId = 2131296424;
                        // LinearLayouts and TextViews alternate early in this chain. The variable
                        // numbering follows position, not id, and the argument list repeats
                        // exactly that interleaving.
                        LinearLayout linearLayout1 = (LinearLayout) ViewFinder.find(2131296424, root);
                        if (linearLayout1 != null) {
                            missingId = 2131296426;
                            TextView textView3 = (TextView) ViewFinder.find(2131296426, root);
                            if (textView3 != null) {
                                missingId = 2131296427;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(2131296427, root);
                                if (linearLayout2 != null) {
                                    missingId = 2131296433;
                                    TextView textView4 = (TextView) ViewFinder.find(2131296433, root);
                                    if (textView4 != null) {
                                        missingId = 2131296455;
                                        TextView textView5 = (TextView) ViewFinder.find(2131296455, root);
                                        if (textView5 != null) {
                                            missingId = 2131296456;
                                            TextView textView6 = (TextView) ViewFinder.find(2131296456, root);
                                            if (textView6 != null) {
                                                missingId = 2131296836;
                                                ImageView imageView = (ImageView) ViewFinder.find(2131296836, root);
                                                if (imageView != null) {
                                                    missingId = 2131297077;
                                                    ScrollView scrollView1 = (ScrollView) ViewFinder.find(2131297077, root);
                                                    if (scrollView1 != null) {
                                                        missingId = 2131297079;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(2131297079, root);
                                                        if (linearLayout3 != null) {
                                                            missingId = 2131297080;
                                                            ScrollView scrollView2 = (ScrollView) ViewFinder.find(2131297080, root);
                                                            if (scrollView2 != null) {
                                                                missingId = 2131297081;
                                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.find(2131297081, root);
                                                                if (frameLayout != null) {
                                                                    missingId = 2131297085;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(2131297085, root);
                                                                    if (linearLayout4 != null) {
                                                                        missingId = 2131297106;
                                                                        // PreviewView is the CameraX preview class; here it
                                                                        // is only cast and checked for null like the other
                                                                        // views.
                                                                        PreviewView previewView = (PreviewView) ViewFinder.find(2131297106, root);
                                                                        if (previewView != null) {
                                                                            missingId = 2131297112;
                                                                            ProgressBar progressBar1 = (ProgressBar) ViewFinder.find(2131297112, root);
                                                                            if (progressBar1 != null) {
                                                                                missingId = 2131297114;
                                                                                ProgressBar progressBar2 = (ProgressBar) ViewFinder.find(2131297114, root);
                                                                                if (progressBar2 != null) {
                                                                                    missingId = 2131297378;
                                                                                    // This Toolbar is at 2131297378, as in cases 3, 5
                                                                                    // and 16.
                                                                                    Toolbar toolbar = (Toolbar) ViewFinder.find(2131297378, root);
                                                                                    if (toolbar != null) {
                                                                                        missingId = 2131297521;
                                                                                        TextView textView7 = (TextView) ViewFinder.find(2131297521, root);
                                                                                        if (textView7 != null) {
                                                                                            missingId = 2131297522;
                                                                                            TextView textView8 = (TextView) ViewFinder.find(2131297522, root);
                                                                                            if (textView8 != null) {
                                                                                                missingId = 2131297585;
                                                                                                TextView textView9 = (TextView) ViewFinder.find(2131297585, root);
                                                                                                if (textView9 != null) {
                                                                                                    missingId = 2131297586;
                                                                                                    TextView textView10 = (TextView) ViewFinder.find(2131297586, root);
                                                                                                    if (textView10 != null) {
                                                                                                        missingId = 2131297613;
                                                                                                        TextView textView11 = (TextView) ViewFinder.find(2131297613, root);
                                                                                                        if (textView11 != null) {
                                                                                                            missingId = 2131297689;
                                                                                                            TextView textView12 = (TextView) ViewFinder.find(2131297689, root);
                                                                                                            if (textView12 != null) {
                                                                                                                missingId = 2131297690;
                                                                                                                TextView textView13 = (TextView) ViewFinder.find(2131297690, root);
                                                                                                                if (textView13 != null) {
                                                                                                                    missingId = 2131297691;
                                                                                                                    TextView textView14 = (TextView) ViewFinder.find(2131297691, root);
                                                                                                                    if (textView14 != null) {
                                                                                                                        // Argument order equals lookup order. The arguments
                                                                                                                        // include fourteen TextViews, four LinearLayouts,
                                                                                                                        // two ScrollViews and two ProgressBars, so a swap
                                                                                                                        // within any of those groups compiles but binds the
                                                                                                                        // wrong view.
                                                                                                                        return new ScrollFormBinding2((LinearLayout) root, textView1, textView2, linearLayout1, textView3, linearLayout2, textView4, textView5, textView6, imageView, scrollView1, linearLayout3, scrollView2, frameLayout, linearLayout4, previewView, progressBar1, progressBar2, toolbar, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Trace: all views through the PreviewView are found and the first ProgressBar is
                // null. missingId was set to 2131297112 before that lookup, so that id is named
                // and the ten lookups after it never run.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 16 builds HomeBinding after twenty-two lookups. Eight of them are
            // presence-only: the AppBarLayout, the LinearLayout at 2131296626 and six TextViews.
            // The remaining fourteen views and the ConstraintLayout root are passed on.
            case 16: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492913, null, false);
                int missingId = 2131296362;
                if ((AppBarLayout) ViewFinder.find(2131296362, root) != null) {
                    missingId = 2131296383;
                    DockBar dockBar = (DockBar) ViewFinder.find(2131296383, root);
                    if (dockBar != null) {
                        missingId = 2131296626;
                        if ((LinearLayout) ViewFinder.find(2131296626, root) != null) {
                            missingId = 2131296627;
                            // Group is the ConstraintLayout helper type; it is kept and passed to
                            // the binding.
                            Group group = (Group) ViewFinder.find(2131296627, root);
                            if (group != null) {
                                missingId = 2131296872;
                                LetterIndexBar letterIndexBar = (LetterIndexBar) ViewFinder.find(2131296872, root);
                                if (letterIndexBar != null) {
                                    missingId = 2131297094;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(2131297094, root);
                                    if (progressBar != null) {
                                        missingId = 2131297166;
                                        // Two RecyclerViews are kept, 2131297166 first and then
                                        // 2131297177, and they reach the constructor in that
                                        // order.
                                        RecyclerView recyclerView1 = (RecyclerView) ViewFinder.find(2131297166, root);
                                        if (recyclerView1 != null) {
                                            missingId = 2131297177;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(2131297177, root);
                                            if (recyclerView2 != null) {
                                                missingId = 2131297218;
                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.find(2131297218, root);
                                                if (nestedScrollView != null) {
                                                    missingId = 2131297234;
                                                    // AppCompatSeekBar is required here and in case 23,
                                                    // under different ids.
                                                    AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.find(2131297234, root);
                                                    if (seekBar != null) {
                                                        missingId = 2131297378;
                                                        Toolbar toolbar = (Toolbar) ViewFinder.find(2131297378, root);
                                                        if (toolbar != null) {
                                                            missingId = 2131297437;
                                                            if ((TextView) ViewFinder.find(2131297437, root) != null) {
                                                                missingId = 2131297455;
                                                                TextView textView1 = (TextView) ViewFinder.find(2131297455, root);
                                                                if (textView1 != null) {
                                                                    missingId = 2131297456;
                                                                    // The TextView at 2131297456 is also a presence-only
                                                                    // check in case 9.
                                                                    if ((TextView) ViewFinder.find(2131297456, root) != null) {
                                                                        missingId = 2131297517;
                                                                        TextView textView2 = (TextView) ViewFinder.find(2131297517, root);
                                                                        if (textView2 != null) {
                                                                            missingId = 2131297518;
                                                                            if ((TextView) ViewFinder.find(2131297518, root) != null) {
                                                                                missingId = 2131297519;
                                                                                if ((TextView) ViewFinder.find(2131297519, root) != null) {
                                                                                    missingId = 2131297520;
                                                                                    TextView textView3 = (TextView) ViewFinder.find(2131297520, root);
                                                                                    if (textView3 != null) {
                                                                                        missingId = 2131297571;
                                                                                        // TextView 2131297571 is kept here and in case 9.
                                                                                        TextView textView4 = (TextView) ViewFinder.find(2131297571, root);
                                                                                        if (textView4 != null) {
                                                                                            missingId = 2131297595;
                                                                                            if ((TextView) ViewFinder.find(2131297595, root) != null) {
                                                                                                missingId = 2131297596;
                                                                                                TextView textView5 = (TextView) ViewFinder.find(2131297596, root);
                                                                                                if (textView5 != null) {
                                                                                                    missingId = 2131297631;
                                                                                                    if ((TextView) ViewFinder.find(2131297631, root) != null) {
                                                                                                        // The fourteen found views go in lookup order. The
                                                                                                        // five kept TextViews sit among six unkept ones, so
                                                                                                        // the argument list skips every presence-only id.
                                                                                                        return new HomeBinding((ConstraintLayout) root, dockBar, group, letterIndexBar, progressBar, recyclerView1, recyclerView2, nestedScrollView, seekBar, toolbar, textView1, textView2, textView3, textView4, textView5);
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
                            }
                        }
                    }
                }
                // Trace: the AppBarLayout and the DockBar are found and the LinearLayout at
                // 2131296626 is null. missingId is 2131296626, and the nineteen lookups after it
                // never run.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 17 builds LockScreenBinding from a LockView, two TextViews and a RectTextView
            // under a LinearLayout root, all of them kept.
            case 17: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492920, null, false);
                int missingId = 2131296936;
                LockView lockView = (LockView) ViewFinder.find(2131296936, root);
                if (lockView != null) {
                    missingId = 2131297468;
                    TextView textView1 = (TextView) ViewFinder.find(2131297468, root);
                    if (textView1 != null) {
                        missingId = 2131297506;
                        // TextView 2131297468 and RectTextView 2131297506 are looked up again,
                        // with the same types, in case 22.
                        RectTextView rectTextView = (RectTextView) ViewFinder.find(2131297506, root);
                        if (rectTextView != null) {
                            missingId = 2131297647;
                            TextView textView2 = (TextView) ViewFinder.find(2131297647, root);
                            if (textView2 != null) {
                                return new LockScreenBinding((LinearLayout) root, lockView, textView1, rectTextView, textView2);
                            }
                        }
                    }
                }
                // Trace: the LockView is found and TextView 2131297468 is null, so the message
                // names 2131297468.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 18 builds ColorItem from a RecyclerView, a Toolbar, a child LinearLayout and a
            // TextView, all kept, under a LinearLayout root.
            case 18: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492925, null, false);
                int missingId = 2131297179;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297179, root);
                if (recyclerView != null) {
                    missingId = 2131297379;
                    Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                    if (toolbar != null) {
                        missingId = 2131297633;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(2131297633, root);
                        if (linearLayout != null) {
                            missingId = 2131297658;
                            TextView textView = (TextView) ViewFinder.find(2131297658, root);
                            if (textView != null) {
                                return new ColorItem((LinearLayout) root, recyclerView, toolbar, linearLayout, textView);
                            }
                        }
                    }
                }
                // Trace: the RecyclerView and the Toolbar are found and LinearLayout 2131297633 is
                // null, so missingId is 2131297633.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 19 builds ButtonListBinding, the only case whose root is cast to
            // RelativeLayout; the AppBarLayout is checked but not kept.
            case 19: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492924, null, false);
                int missingId = 2131296362;
                if ((AppBarLayout) ViewFinder.find(2131296362, root) != null) {
                    missingId = 2131296434;
                    Button button = (Button) ViewFinder.find(2131296434, root);
                    if (button != null) {
                        missingId = 2131297178;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297178, root);
                        if (recyclerView != null) {
                            missingId = 2131297379;
                            Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                            if (toolbar != null) {
                                return new ButtonListBinding((RelativeLayout) root, button, recyclerView, toolbar);
                            }
                        }
                    }
                }
                // Trace: the AppBarLayout is found and Button 2131296434 is null, so missingId is
                // 2131296434.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 20 builds AnimatedImageBinding with the same shape as case 0. The FrameLayout
            // root fills two constructor parameters, and missingId is updated only after the
            // second lookup fails.
            case 20: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492926, null, false);
                int missingId = 2131296357;
                EnterAnimLayout enterAnimLayout = (EnterAnimLayout) ViewFinder.find(2131296357, root);
                if (enterAnimLayout != null) {
                    // Cast only after the EnterAnimLayout check passes, so a wrong root type
                    // surfaces as a ClassCastException at this point.
                    FrameLayout frameLayout = (FrameLayout) root;
                    ImageView imageView = (ImageView) ViewFinder.find(2131296830, root);
                    if (imageView != null) {
                        return new AnimatedImageBinding(frameLayout, enterAnimLayout, frameLayout, imageView);
                    }
                    // Trace: the EnterAnimLayout is found and the ImageView is null, so missingId
                    // moves from 2131296357 to 2131296830, which the message then names.
                    missingId = 2131296830;
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 21 builds ToggleRecyclerToolbarBinding, using the same three-view shape as case
            // 7 with its own ids.
            case 21: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131493011, null, false);
                int missingId = 2131297170;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297170, root);
                if (recyclerView != null) {
                    missingId = 2131297326;
                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(2131297326, root);
                    if (switchCompat != null) {
                        missingId = 2131297379;
                        Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                        if (toolbar != null) {
                            return new ToggleRecyclerToolbarBinding((LinearLayout) root, recyclerView, switchCompat, toolbar);
                        }
                    }
                }
                // Trace: the RecyclerView is found and SwitchCompat 2131297326 is null, so
                // missingId holds 2131297326.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 22 builds PhoneCallBinding2 from a PhoneCallView, a TextView and a RectTextView
            // under a LinearLayout root.
            case 22: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492927, null, false);
                int missingId = 2131296463;
                PhoneCallView phoneCallView = (PhoneCallView) ViewFinder.find(2131296463, root);
                if (phoneCallView != null) {
                    missingId = 2131297468;
                    TextView textView = (TextView) ViewFinder.find(2131297468, root);
                    if (textView != null) {
                        missingId = 2131297506;
                        RectTextView rectTextView = (RectTextView) ViewFinder.find(2131297506, root);
                        if (rectTextView != null) {
                            return new PhoneCallBinding2((LinearLayout) root, phoneCallView, textView, rectTextView);
                        }
                    }
                }
                // Trace: the PhoneCallView is found and the TextView is null, so the message names
                // 2131297468.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Case 23 builds SeekBarFormBinding after sixteen lookups. The ImageView at 2131296840
            // and four TextViews are presence-only; the other eleven views are kept.
            case 23: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131493025, null, false);
                int missingId = 2131296408;
                TextView textView1 = (TextView) ViewFinder.find(2131296408, root);
                if (textView1 != null) {
                    missingId = 2131296840;
                    // Presence-only ImageView check: the view must exist, but no variable holds
                    // it.
                    if ((ImageView) ViewFinder.find(2131296840, root) != null) {
                        missingId = 2131296898;
                        LinearLayout linearLayout1 = (LinearLayout) ViewFinder.find(2131296898, root);
                        if (linearLayout1 != null) {
                            missingId = 2131297196;
                            SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(2131297196, root);
                            if (switchCompat != null) {
                                missingId = 2131297241;
                                // AppCompatSeekBar, also required in case 16 under another id.
                                AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.find(2131297241, root);
                                if (seekBar != null) {
                                    missingId = 2131297379;
                                    Toolbar toolbar = (Toolbar) ViewFinder.find(2131297379, root);
                                    if (toolbar != null) {
                                        missingId = 2131297507;
                                        if ((TextView) ViewFinder.find(2131297507, root) != null) {
                                            missingId = 2131297523;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(2131297523, root);
                                            if (linearLayout2 != null) {
                                                missingId = 2131297524;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(2131297524, root);
                                                if (linearLayout3 != null) {
                                                    missingId = 2131297584;
                                                    if ((TextView) ViewFinder.find(2131297584, root) != null) {
                                                        missingId = 2131297588;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(2131297588, root);
                                                        if (linearLayout4 != null) {
                                                            missingId = 2131297616;
                                                            TextView textView2 = (TextView) ViewFinder.find(2131297616, root);
                                                            if (textView2 != null) {
                                                                missingId = 2131297627;
                                                                TextView textView3 = (TextView) ViewFinder.find(2131297627, root);
                                                                if (textView3 != null) {
                                                                    missingId = 2131297648;
                                                                    if ((TextView) ViewFinder.find(2131297648, root) != null) {
                                                                        missingId = 2131297660;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(2131297660, root);
                                                                        if (linearLayout5 != null) {
                                                                            missingId = 2131297676;
                                                                            if ((TextView) ViewFinder.find(2131297676, root) != null) {
                                                                                // The eleven found views follow the LinearLayout
                                                                                // root in lookup order. Five of them are
                                                                                // LinearLayouts, so swapping any two of those would
                                                                                // compile but bind the wrong layouts.
                                                                                return new SeekBarFormBinding((LinearLayout) root, textView1, linearLayout1, switchCompat, seekBar, toolbar, linearLayout2, linearLayout3, linearLayout4, textView2, textView3, linearLayout5);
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
                // Trace: everything through the Toolbar is found and TextView 2131297507 is null.
                // missingId was set to 2131297507 just before, so the message names it.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Every bindingId outside 0 to 23, negatives included, lands here and builds
            // SettingsFormBinding. With thirty-four lookups this is the longest chain in the
            // class; nine are presence-only and twenty-five views are kept.
            default: {
                View root = DebugLog.inflate(this.activity, "getLayoutInflater(...)", 2131492928, null, false);
                int missingId = 2131296440;
                // Id 2131296440 is cast to Button in case 14; here it is cast to TextView, which a
                // Button also satisfies.
                TextView textView1 = (TextView) ViewFinder.find(2131296440, root);
                if (textView1 != null) {
                    missingId = 2131296441;
                    TextView textView2 = (TextView) ViewFinder.find(2131296441, root);
                    if (textView2 != null) {
                        missingId = 2131296442;
                        TextView textView3 = (TextView) ViewFinder.find(2131296442, root);
                        if (textView3 != null) {
                            missingId = 2131296454;
                            TextView textView4 = (TextView) ViewFinder.find(2131296454, root);
                            if (textView4 != null) {
                                missingId = 2131296699;
                                // The first presence-only check in this branch. Later ones follow
                                // at 2131296864, 2131296865, 2131296868, 2131296891, 2131297221,
                                // 2131297478, 2131297479 and 2131297590.
                                if ((FrameLayout) ViewFinder.find(2131296699, root) != null) {
                                    missingId = 2131296797;
                                    ImageView imageView1 = (ImageView) ViewFinder.find(2131296797, root);
                                    if (imageView1 != null) {
                                        missingId = 2131296824;
                                        ImageView imageView2 = (ImageView) ViewFinder.find(2131296824, root);
                                        if (imageView2 != null) {
                                            missingId = 2131296864;
                                            if ((LinearLayout) ViewFinder.find(2131296864, root) != null) {
                                                missingId = 2131296865;
                                                if ((LinearLayout) ViewFinder.find(2131296865, root) != null) {
                                                    missingId = 2131296868;
                                                    if ((FrameLayout) ViewFinder.find(2131296868, root) != null) {
                                                        missingId = 2131296891;
                                                        if ((LinearLayout) ViewFinder.find(2131296891, root) != null) {
                                                            missingId = 2131296893;
                                                            LinearLayout linearLayout1 = (LinearLayout) ViewFinder.find(2131296893, root);
                                                            if (linearLayout1 != null) {
                                                                missingId = 2131296905;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(2131296905, root);
                                                                if (linearLayout2 != null) {
                                                                    missingId = 2131296906;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(2131296906, root);
                                                                    if (linearLayout3 != null) {
                                                                        missingId = 2131296924;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(2131296924, root);
                                                                        if (linearLayout4 != null) {
                                                                            missingId = 2131297113;
                                                                            ProgressBar progressBar = (ProgressBar) ViewFinder.find(2131297113, root);
                                                                            if (progressBar != null) {
                                                                                missingId = 2131297185;
                                                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297185, root);
                                                                                if (recyclerView != null) {
                                                                                    missingId = 2131297221;
                                                                                    // NestedScrollView presence check; the binding
                                                                                    // receives no reference to it.
                                                                                    if ((NestedScrollView) ViewFinder.find(2131297221, root) != null) {
                                                                                        missingId = 2131297423;
                                                                                        TextView textView5 = (TextView) ViewFinder.find(2131297423, root);
                                                                                        if (textView5 != null) {
                                                                                            missingId = 2131297462;
                                                                                            TextView textView6 = (TextView) ViewFinder.find(2131297462, root);
                                                                                            if (textView6 != null) {
                                                                                                missingId = 2131297476;
                                                                                                TextView textView7 = (TextView) ViewFinder.find(2131297476, root);
                                                                                                if (textView7 != null) {
                                                                                                    missingId = 2131297477;
                                                                                                    TextView textView8 = (TextView) ViewFinder.find(2131297477, root);
                                                                                                    if (textView8 != null) {
                                                                                                        missingId = 2131297478;
                                                                                                        if ((TextView) ViewFinder.find(2131297478, root) != null) {
                                                                                                            missingId = 2131297479;
                                                                                                            if ((TextView) ViewFinder.find(2131297479, root) != null) {
                                                                                                                missingId = 2131297480;
                                                                                                                TextView textView9 = (TextView) ViewFinder.find(2131297480, root);
                                                                                                                if (textView9 != null) {
                                                                                                                    missingId = 2131297508;
                                                                                                                    TextView textView10 = (TextView) ViewFinder.find(2131297508, root);
                                                                                                                    if (textView10 != null) {
                                                                                                                        missingId = 2131297590;
                                                                                                                        if ((TextView) ViewFinder.find(2131297590, root) != null) {
                                                                                                                            missingId = 2131297663;
                                                                                                                            TextView textView11 = (TextView) ViewFinder.find(2131297663, root);
                                                                                                                            if (textView11 != null) {
                                                                                                                                missingId = 2131297671;
                                                                                                                                TextView textView12 = (TextView) ViewFinder.find(2131297671, root);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    missingId = 2131297672;
                                                                                                                                    TextView textView13 = (TextView) ViewFinder.find(2131297672, root);
                                                                                                                                    if (textView13 != null) {
                                                                                                                                        missingId = 2131297673;
                                                                                                                                        TextView textView14 = (TextView) ViewFinder.find(2131297673, root);
                                                                                                                                        if (textView14 != null) {
                                                                                                                                            missingId = 2131297674;
                                                                                                                                            TextView textView15 = (TextView) ViewFinder.find(2131297674, root);
                                                                                                                                            if (textView15 != null) {
                                                                                                                                                missingId = 2131297675;
                                                                                                                                                TextView textView16 = (TextView) ViewFinder.find(2131297675, root);
                                                                                                                                                if (textView16 != null) {
                                                                                                                                                    missingId = 2131297731;
                                                                                                                                                    // The last lookup keeps a plain View with no cast,
                                                                                                                                                    // so any view type at 2131297731 passes and is
                                                                                                                                                    // handed to the constructor as a View.
                                                                                                                                                    View toolbarView = ViewFinder.find(2131297731, root);
                                                                                                                                                    if (toolbarView != null) {
                                                                                                                                                        // The LinearLayout root comes first, followed by
                                                                                                                                                        // twenty-five found views in lookup order. Sixteen
                                                                                                                                                        // of them are TextViews, so their positions must
                                                                                                                                                        // stay aligned with the constructor's parameters.
                                                                                                                                                        return new SettingsFormBinding((LinearLayout) root, textView1, textView2, textView3, textView4, imageView1, imageView2, linearLayout1, linearLayout2, linearLayout3, linearLayout4, progressBar, recyclerView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, toolbarView);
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
                // Trace: the four TextViews are found and the FrameLayout at 2131296699 is null.
                // missingId already holds 2131296699, so the message names it and the remaining
                // twenty-nine lookups never run.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
