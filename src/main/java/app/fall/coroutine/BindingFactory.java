/*
 * Turns a stored integer kind and an Android context into a deferred, no-argument result. invoke
 * sends kinds 0 and 1 to a file lookup, kind 2 to a new OverScroller, kinds 3, 4 and 21 through 26
 * to performAction (returning Unit.INSTANCE), and every other kind to createBinding. createBinding
 * inflates one layout per kind, looks up its required children by id in a fixed order, and wraps
 * them in a view binding; the first lookup that returns null ends the case with a
 * NullPointerException naming that resource. performAction opens a system settings screen, shows a
 * dialog or sheet, or shows a toast. Both fields are fixed at construction and nothing is cached,
 * so every invoke call repeats its branch's work.
 */
package app.fall.coroutine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ActivityBinding;
import app.account.binding.ButtonPanelBinding;
import app.account.binding.CardOptionsBinding;
import app.account.binding.DockButtonsBinding;
import app.account.binding.FlexTagsBinding;
import app.account.binding.GridItemsBinding;
import app.account.binding.IncludeRowBinding;
import app.account.binding.MaterialButtonsBinding;
import app.account.binding.ProgressCardBinding;
import app.account.binding.ProgressListBinding;
import app.account.binding.RecyclerBinding;
import app.account.binding.RecyclerOnlyBinding;
import app.account.binding.ScrollContentBinding;
import app.account.binding.ScrollFormBinding;
import app.account.binding.SearchBarBinding;
import app.account.binding.SeekBarToggleBinding;
import app.account.binding.SwitchSeekBarBinding;
import app.account.binding.TimeRulerBinding;
import app.account.binding.ToggleRowBinding;
import androidx.viewbinding.ViewBinding;
import app.call.minimal.InputBottomSheet;
import app.common.dialogs.SystemUtils;
import app.contact.sheet.ContactPickerDialog;
import app.contact.sheet.RecentContactDialog;
import app.util.BooleanHashHelper;
import app.util.FileUtils;
import app.util.Function0;
import app.util.Intrinsics;
import app.util.Lambda;
import kotlin.Unit;
import app.util.ViewFinder;

import com.ant.app.common.widget.ruler.TimeRuleView;
import com.ant.helper.launcher.common.widget.DockAppIconView;
import com.ant.helper.launcher.common.widget.RoundImageView;
import com.ant.helper.launcher.widget.SearchBar;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import java.io.File;

/**
 * Shared lambda whose result depends on {@code kind}: a file, a scroller,
 * an inflated view binding or a UI action.
 */
public final class BindingFactory extends Lambda implements Function0 {
    /**
     * Selects the branch in all three methods, which switch on the same value independently, so a
     * kind's meaning has to agree across them. For example, kind 3 is routed by invoke to
     * performAction, and performAction's case 3 opens the all-files-access screen. Kinds 5 to 20,
     * 27 and 28 each have their own layout in createBinding. Any other value that invoke does not
     * claim falls to createBinding's default layout.
     */
    public final int kind;
    /**
     * The single context used by every branch: for the file lookup, the OverScroller, layout
     * inflation, resource names in error messages, starting activities, building dialogs and
     * showing toasts. It is held for the whole life of this object.
     */
    public final Context context;

    /**
     * Only stores the two arguments. No kind is validated here, so an unknown kind surfaces only
     * when invoke runs, where it ends up in a default branch.
     */
    public BindingFactory(Context context, int kind) {
        // Passes 0 to the Lambda constructor; invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.context = context;
    }

    /**
     * Returns Object because the result type depends on kind: a File, an OverScroller,
     * Unit.INSTANCE, or a ViewBinding subclass. A caller has to know which kind it built and cast
     * the result to match.
     */
    @Override // app.util.Function0
    public final Object invoke() {
        // Written only by kinds 0 and 1, and returned right after one of the two assignments
        // below.
        File file;
        switch (this.kind) {
            // Kinds 0 and 1 both come down to FileUtils.getFile with the stored context.
            case 0:
                // Both inner branches make the same FileUtils.getFile call, so the returned file
                // does not depend on which of kinds 0 and 1 was given.
                switch (this.kind) {
                    case 0:
                        file = FileUtils.getFile(this.context);
                        break;
                    default:
                        file = FileUtils.getFile(this.context);
                        break;
                }
                return file;
            // Same as kind 0: the inner switch on kind reaches the default branch here, and it
            // makes the identical call.
            case 1:
                switch (this.kind) {
                    case 0:
                        file = FileUtils.getFile(this.context);
                        break;
                    default:
                        file = FileUtils.getFile(this.context);
                        break;
                }
                return file;
            case 2:
                // Each call builds a fresh OverScroller bound to the stored context; no instance
                // is shared between calls.
                return new OverScroller(this.context);
            // These eight kinds match performAction's explicit cases 3, 4 and 21 to 25. Kind 26
            // has no case of its own there and is handled by performAction's default branch.
            case 3:
            case 4:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                // performAction runs synchronously before the return, so any activity start,
                // dialog or toast has been requested by the time the caller gets Unit.INSTANCE
                // back.
                performAction();
                // The action kinds have no value to return, so they return the shared
                // Unit.INSTANCE to meet the Function0 contract. Callers get a non-null object
                // rather than null.
                return Unit.INSTANCE;
            // Covers kinds 5 to 20, 27 and 28 as well as any value outside 0 to 28. For example,
            // kind 99 or -1 reaches createBinding and then its default case.
            default:
                return createBinding();
        }
    }

    /**
     * Every layout case follows one pattern: inflate the layout with no parent, look up each
     * required child by id in a fixed order, and return a binding once all of them are non-null;
     * otherwise throw a NullPointerException built from the id of the first lookup that failed.
     * Kinds 10 and 11 instead delegate to ActivityBinding.inflate. Because this method is public,
     * calling it directly with a kind that invoke routes elsewhere (0 to 4 or 21 to 26) lands in
     * the default case.
     */
    public final ViewBinding createBinding() {
        // Holds the id of the first failed lookup for cases 5 and 9; the other cases keep their
        // own tracking variable.
        int missingId;
        switch (this.kind) {
            // Requires seven children: a frame layout, a progress bar, a recycler view and four
            // text views.
            case 5:
                // Inflates the kind's layout with a null parent and false as the last argument.
                // The result is a detached root view that the lookups below search.
                View rootView = BooleanHashHelper.inflate(this.context, "from(...)", 2131492954, null, false);
                // Lookups nest in a fixed order, so a layout missing several ids reports only the
                // first one missing in this order.
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(2131296698, rootView);
                if (frameLayout != null) {
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131297094, rootView);
                    if (progressBar != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297157, rootView);
                        if (recyclerView != null) {
                            // The text views at 2131297413 and 2131297434 must be present, or the
                            // case throws, even though neither one is passed to the binding below.
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131297413, rootView);
                            if (textView != null) {
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131297434, rootView);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131297472, rootView);
                                    if (textView3 != null) {
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(2131297535, rootView);
                                        if (textView4 != null) {
                                            // The cast requires the layout root to be a
                                            // ConstraintLayout; any other root type fails with
                                            // ClassCastException. The binding receives only four
                                            // of the seven children.
                                            return new ProgressListBinding((ConstraintLayout) rootView, frameLayout, progressBar, recyclerView, textView3, textView4);
                                        }
                                        // Reached only when all other lookups succeeded and the
                                        // last text view is null.
                                        missingId = 2131297535;
                                    } else {
                                        missingId = 2131297472;
                                    }
                                } else {
                                    missingId = 2131297434;
                                }
                            } else {
                                missingId = 2131297413;
                            }
                        } else {
                            missingId = 2131297157;
                        }
                    } else {
                        missingId = 2131297094;
                    }
                } else {
                    // For example, if the frame layout at 2131296698 is absent, this is the only
                    // branch taken, and the message ends with that id's resource name.
                    missingId = 2131296698;
                }
                // Resolves the failing id to its resource name for the message. The exception is
                // thrown instead of returning a partial binding, so every returned
                // ProgressListBinding has all of its fields non-null.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            // Requires an image view, a switch, a seek bar and three text views under a
            // LinearLayout root.
            case 6:
                View rootView2 = BooleanHashHelper.inflate(this.context, "from(...)", 2131493004, null, false);
                // Starts at the image view's id because the image-view check below has no else
                // branch. If that view is null, this initial value is what the throw reports.
                int i = 2131296840;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296840, rootView2);
                if (imageView != null) {
                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildViewById(2131297196, rootView2);
                    if (switchCompat != null) {
                        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297239, rootView2);
                        if (appCompatSeekBar != null) {
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(2131297584, rootView2);
                            if (textView5 != null) {
                                TextView textView6 = (TextView) ViewFinder.findChildViewById(2131297648, rootView2);
                                if (textView6 != null) {
                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(2131297679, rootView2);
                                    if (textView7 != null) {
                                        // Only the switch, the seek bar and the last text view are
                                        // kept. The image view and the two earlier text views only
                                        // have to be present.
                                        return new SeekBarToggleBinding((LinearLayout) rootView2, switchCompat, appCompatSeekBar, textView7);
                                    }
                                    i = 2131297679;
                                } else {
                                    i = 2131297648;
                                }
                            } else {
                                i = 2131297584;
                            }
                        } else {
                            i = 2131297239;
                        }
                    } else {
                        // For example, if the switch lookup returns null, i becomes 2131297196 and
                        // the thrown message names that resource.
                        i = 2131297196;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
            // Like kind 6, but the layout holds two seek bars (2131297237, then 2131297238) and
            // four text views, all required.
            case 7:
                View rootView3 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492963, null, false);
                // Initialised to the image view's id for the same reason as in kind 6: a missing
                // image view has no else branch of its own.
                int i2 = 2131296840;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131296840, rootView3);
                if (imageView2 != null) {
                    SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findChildViewById(2131297196, rootView3);
                    if (switchCompat2 != null) {
                        AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297237, rootView3);
                        if (appCompatSeekBar2 != null) {
                            AppCompatSeekBar appCompatSeekBar3 = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297238, rootView3);
                            if (appCompatSeekBar3 != null) {
                                TextView textView8 = (TextView) ViewFinder.findChildViewById(2131297579, rootView3);
                                if (textView8 != null) {
                                    TextView textView9 = (TextView) ViewFinder.findChildViewById(2131297584, rootView3);
                                    if (textView9 != null) {
                                        TextView textView10 = (TextView) ViewFinder.findChildViewById(2131297611, rootView3);
                                        if (textView10 != null) {
                                            TextView textView11 = (TextView) ViewFinder.findChildViewById(2131297648, rootView3);
                                            if (textView11 != null) {
                                                // Keeps both seek bars and two of the four text
                                                // views. The image view and the text views at
                                                // 2131297584 and 2131297648 are only checked for
                                                // presence.
                                                return new SwitchSeekBarBinding((LinearLayout) rootView3, switchCompat2, appCompatSeekBar2, appCompatSeekBar3, textView8, textView10);
                                            }
                                            i2 = 2131297648;
                                        } else {
                                            i2 = 2131297611;
                                        }
                                    } else {
                                        i2 = 2131297584;
                                    }
                                } else {
                                    i2 = 2131297579;
                                }
                            } else {
                                i2 = 2131297238;
                            }
                        } else {
                            i2 = 2131297237;
                        }
                    } else {
                        i2 = 2131297196;
                    }
                }
                // When no else branch assigned i2, it still holds the image view's id, so a
                // missing image view reports that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView3.getResources().getResourceName(i2)));
            // The longest chain, with 22 lookups: two frame layouts, fourteen text views, a linear
            // layout, two spaces, a round image view, one more text view and an untyped view. All
            // are required. The two frame layouts and both spaces are only checked for presence.
            case 8:
                View rootView4 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492969, null, false);
                // Starts at the first frame layout's id because that check has no else branch. A
                // null first frame layout leaves this value for the throw.
                int i3 = 2131296396;
                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(2131296396, rootView4);
                if (frameLayout2 != null) {
                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(2131296399, rootView4);
                    if (frameLayout3 != null) {
                        TextView textView12 = (TextView) ViewFinder.findChildViewById(2131296418, rootView4);
                        if (textView12 != null) {
                            TextView textView13 = (TextView) ViewFinder.findChildViewById(2131296420, rootView4);
                            if (textView13 != null) {
                                TextView textView14 = (TextView) ViewFinder.findChildViewById(2131296421, rootView4);
                                if (textView14 != null) {
                                    TextView textView15 = (TextView) ViewFinder.findChildViewById(2131296422, rootView4);
                                    if (textView15 != null) {
                                        TextView textView16 = (TextView) ViewFinder.findChildViewById(2131296425, rootView4);
                                        if (textView16 != null) {
                                            TextView textView17 = (TextView) ViewFinder.findChildViewById(2131296428, rootView4);
                                            if (textView17 != null) {
                                                TextView textView18 = (TextView) ViewFinder.findChildViewById(2131296435, rootView4);
                                                if (textView18 != null) {
                                                    TextView textView19 = (TextView) ViewFinder.findChildViewById(2131296436, rootView4);
                                                    if (textView19 != null) {
                                                        TextView textView20 = (TextView) ViewFinder.findChildViewById(2131296437, rootView4);
                                                        if (textView20 != null) {
                                                            TextView textView21 = (TextView) ViewFinder.findChildViewById(2131296438, rootView4);
                                                            if (textView21 != null) {
                                                                TextView textView22 = (TextView) ViewFinder.findChildViewById(2131296445, rootView4);
                                                                if (textView22 != null) {
                                                                    TextView textView23 = (TextView) ViewFinder.findChildViewById(2131296449, rootView4);
                                                                    if (textView23 != null) {
                                                                        TextView textView24 = (TextView) ViewFinder.findChildViewById(2131296457, rootView4);
                                                                        if (textView24 != null) {
                                                                            TextView textView25 = (TextView) ViewFinder.findChildViewById(2131296458, rootView4);
                                                                            if (textView25 != null) {
                                                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131296903, rootView4);
                                                                                if (linearLayout != null) {
                                                                                    Space space = (Space) ViewFinder.findChildViewById(2131297258, rootView4);
                                                                                    if (space != null) {
                                                                                        Space space2 = (Space) ViewFinder.findChildViewById(2131297259, rootView4);
                                                                                        if (space2 != null) {
                                                                                            RoundImageView roundImageView = (RoundImageView) ViewFinder.findChildViewById(2131297506, rootView4);
                                                                                            if (roundImageView != null) {
                                                                                                TextView textView26 = (TextView) ViewFinder.findChildViewById(2131297552, rootView4);
                                                                                                if (textView26 != null) {
                                                                                                    // Fetched without a cast and only tested against
                                                                                                    // null, so any view type with this id satisfies the
                                                                                                    // check.
                                                                                                    if (ViewFinder.findChildViewById(2131297711, rootView4) != null) {
                                                                                                        // The binding gets the root, the fourteen text views
                                                                                                        // from 2131296418 to 2131296458 in lookup order, the
                                                                                                        // linear layout, the round image view and the last
                                                                                                        // text view: 18 arguments in all.
                                                                                                        return new GridItemsBinding((ConstraintLayout) rootView4, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, linearLayout, roundImageView, textView26);
                                                                                                    }
                                                                                                    // Every other child was found and only the untyped
                                                                                                    // view is missing, so its id is reported.
                                                                                                    i3 = 2131297711;
                                                                                                } else {
                                                                                                    i3 = 2131297552;
                                                                                                }
                                                                                            } else {
                                                                                                i3 = 2131297506;
                                                                                            }
                                                                                        } else {
                                                                                            i3 = 2131297259;
                                                                                        }
                                                                                    } else {
                                                                                        i3 = 2131297258;
                                                                                    }
                                                                                } else {
                                                                                    i3 = 2131296903;
                                                                                }
                                                                            } else {
                                                                                i3 = 2131296458;
                                                                            }
                                                                        } else {
                                                                            i3 = 2131296457;
                                                                        }
                                                                    } else {
                                                                        i3 = 2131296449;
                                                                    }
                                                                } else {
                                                                    i3 = 2131296445;
                                                                }
                                                            } else {
                                                                i3 = 2131296438;
                                                            }
                                                        } else {
                                                            i3 = 2131296437;
                                                        }
                                                    } else {
                                                        i3 = 2131296436;
                                                    }
                                                } else {
                                                    i3 = 2131296435;
                                                }
                                            } else {
                                                i3 = 2131296428;
                                            }
                                        } else {
                                            i3 = 2131296425;
                                        }
                                    } else {
                                        i3 = 2131296422;
                                    }
                                } else {
                                    i3 = 2131296421;
                                }
                            } else {
                                i3 = 2131296420;
                            }
                        } else {
                            i3 = 2131296418;
                        }
                    } else {
                        i3 = 2131296399;
                    }
                }
                // i3 is declared in this case, but cases 16 and 17 assign and use it as well,
                // since all cases of a Java switch share one block scope.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView4.getResources().getResourceName(i3)));
            // A recycler view and a text view under a LinearLayout root; both are passed to the
            // binding.
            case 9:
                View rootView5 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492971, null, false);
                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(2131297165, rootView5);
                if (recyclerView2 != null) {
                    TextView textView28 = (TextView) ViewFinder.findChildViewById(2131297472, rootView5);
                    if (textView28 != null) {
                        // Reached only with both children non-null. Either null one sets missingId
                        // and goes to the throw.
                        return new RecyclerBinding((LinearLayout) rootView5, recyclerView2, textView28);
                    }
                    missingId = 2131297472;
                } else {
                    missingId = 2131297165;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView5.getResources().getResourceName(missingId)));
            // Builds the inflater directly and passes it on; which children are required, and what
            // happens when one is missing, is decided inside ActivityBinding.inflate rather than
            // here.
            case 10:
                LayoutInflater inflater = LayoutInflater.from(this.context);
                // Runs the inflater through Intrinsics.checkNotNullExpressionValue with the same
                // "from(...)" label that the other cases pass to BooleanHashHelper.inflate.
                Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                return ActivityBinding.inflate(inflater);
            // Identical to kind 10, so kinds 10 and 11 produce the same binding type from the same
            // call.
            case 11:
                LayoutInflater inflater2 = LayoutInflater.from(this.context);
                Intrinsics.checkNotNullExpressionValue(inflater2, "from(...)");
                return ActivityBinding.inflate(inflater2);
            // Requires a card view, a round image view, a recycler view, two seek bars and seven
            // text views under a LinearLayout root.
            case 12:
                View rootView6 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492984, null, false);
                // Initialised to the card view's id, which has no else branch; a null card view
                // reports this value.
                int i4 = 2131296718;
                CardView cardView = (CardView) ViewFinder.findChildViewById(2131296718, rootView6);
                if (cardView != null) {
                    RoundImageView roundImageView2 = (RoundImageView) ViewFinder.findChildViewById(2131296795, rootView6);
                    if (roundImageView2 != null) {
                        RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(2131297166, rootView6);
                        if (recyclerView3 != null) {
                            AppCompatSeekBar appCompatSeekBar4 = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297234, rootView6);
                            if (appCompatSeekBar4 != null) {
                                AppCompatSeekBar appCompatSeekBar5 = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297239, rootView6);
                                if (appCompatSeekBar5 != null) {
                                    TextView textView29 = (TextView) ViewFinder.findChildViewById(2131297434, rootView6);
                                    if (textView29 != null) {
                                        TextView textView30 = (TextView) ViewFinder.findChildViewById(2131297455, rootView6);
                                        if (textView30 != null) {
                                            TextView textView31 = (TextView) ViewFinder.findChildViewById(2131297456, rootView6);
                                            if (textView31 != null) {
                                                TextView textView32 = (TextView) ViewFinder.findChildViewById(2131297457, rootView6);
                                                if (textView32 != null) {
                                                    TextView textView33 = (TextView) ViewFinder.findChildViewById(2131297458, rootView6);
                                                    if (textView33 != null) {
                                                        TextView textView34 = (TextView) ViewFinder.findChildViewById(2131297460, rootView6);
                                                        if (textView34 != null) {
                                                            TextView textView35 = (TextView) ViewFinder.findChildViewById(2131297472, rootView6);
                                                            if (textView35 != null) {
                                                                // The card view and the text views at 2131297434,
                                                                // 2131297456 and 2131297457 only have to be present.
                                                                // The binding keeps nine references, counting the
                                                                // root.
                                                                return new ProgressCardBinding((LinearLayout) rootView6, roundImageView2, recyclerView3, appCompatSeekBar4, appCompatSeekBar5, textView30, textView33, textView34, textView35);
                                                            }
                                                            i4 = 2131297472;
                                                        } else {
                                                            i4 = 2131297460;
                                                        }
                                                    } else {
                                                        i4 = 2131297458;
                                                    }
                                                } else {
                                                    i4 = 2131297457;
                                                }
                                            } else {
                                                i4 = 2131297456;
                                            }
                                        } else {
                                            i4 = 2131297455;
                                        }
                                    } else {
                                        i4 = 2131297434;
                                    }
                                } else {
                                    i4 = 2131297239;
                                }
                            } else {
                                i4 = 2131297234;
                            }
                        } else {
                            i4 = 2131297166;
                        }
                    } else {
                        i4 = 2131296795;
                    }
                }
                // For example, if only the recycler view at 2131297166 is missing, i4 is set to
                // 2131297166 and that resource name ends the message.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView6.getResources().getResourceName(i4)));
            // The root must be a NestedScrollView. It needs a frame layout, a linear layout and
            // five text views.
            case 13:
                View rootView7 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492979, null, false);
                // Starts at the frame layout's id, whose check has no else branch.
                int i5 = 2131296484;
                FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findChildViewById(2131296484, rootView7);
                if (frameLayout4 != null) {
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131296925, rootView7);
                    if (linearLayout2 != null) {
                        TextView textView36 = (TextView) ViewFinder.findChildViewById(2131297472, rootView7);
                        // Set before the null check, not inside an else. If this text view is
                        // null, control drops straight to the throw with 2131297472 already in i5.
                        i5 = 2131297472;
                        if (textView36 != null) {
                            TextView textView37 = (TextView) ViewFinder.findChildViewById(2131297481, rootView7);
                            if (textView37 != null) {
                                TextView textView38 = (TextView) ViewFinder.findChildViewById(2131297515, rootView7);
                                if (textView38 != null) {
                                    TextView textView39 = (TextView) ViewFinder.findChildViewById(2131297584, rootView7);
                                    if (textView39 != null) {
                                        TextView textView40 = (TextView) ViewFinder.findChildViewById(2131297648, rootView7);
                                        if (textView40 != null) {
                                            // The text views at 2131297584 and 2131297648 are
                                            // required but are not handed to the binding.
                                            return new ScrollContentBinding((NestedScrollView) rootView7, frameLayout4, linearLayout2, textView36, textView37, textView38);
                                        }
                                        i5 = 2131297648;
                                    } else {
                                        i5 = 2131297584;
                                    }
                                } else {
                                    i5 = 2131297515;
                                }
                            } else {
                                i5 = 2131297481;
                            }
                        }
                    } else {
                        // The linear layout is the only lookup whose failure is recorded in a
                        // trailing else here; later failures are recorded inside the deeper
                        // branches.
                        i5 = 2131296925;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView7.getResources().getResourceName(i5)));
            // The root must be a ScrollView. It needs an image view, a linear layout, a progress
            // bar, two switches and six text views.
            case 14:
                View rootView8 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492989, null, false);
                // Starts at the image view's id, whose check has no else branch.
                int i6 = 2131296823;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131296823, rootView8);
                if (imageView3 != null) {
                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(2131296921, rootView8);
                    if (linearLayout3 != null) {
                        ProgressBar progressBar2 = (ProgressBar) ViewFinder.findChildViewById(2131297094, rootView8);
                        if (progressBar2 != null) {
                            SwitchCompat switchCompat3 = (SwitchCompat) ViewFinder.findChildViewById(2131297196, rootView8);
                            if (switchCompat3 != null) {
                                SwitchCompat switchCompat4 = (SwitchCompat) ViewFinder.findChildViewById(2131297203, rootView8);
                                if (switchCompat4 != null) {
                                    TextView textView41 = (TextView) ViewFinder.findChildViewById(2131297434, rootView8);
                                    if (textView41 != null) {
                                        TextView textView42 = (TextView) ViewFinder.findChildViewById(2131297454, rootView8);
                                        if (textView42 != null) {
                                            TextView textView43 = (TextView) ViewFinder.findChildViewById(2131297459, rootView8);
                                            if (textView43 != null) {
                                                TextView textView44 = (TextView) ViewFinder.findChildViewById(2131297472, rootView8);
                                                if (textView44 != null) {
                                                    TextView textView45 = (TextView) ViewFinder.findChildViewById(2131297629, rootView8);
                                                    if (textView45 != null) {
                                                        TextView textView46 = (TextView) ViewFinder.findChildViewById(2131297630, rootView8);
                                                        if (textView46 != null) {
                                                            // Every child except the text view at 2131297434 is
                                                            // passed on. That one is still required to be
                                                            // present.
                                                            return new ScrollFormBinding((ScrollView) rootView8, imageView3, linearLayout3, progressBar2, switchCompat3, switchCompat4, textView42, textView43, textView44, textView45, textView46);
                                                        }
                                                        i6 = 2131297630;
                                                    } else {
                                                        i6 = 2131297629;
                                                    }
                                                } else {
                                                    i6 = 2131297472;
                                                }
                                            } else {
                                                i6 = 2131297459;
                                            }
                                        } else {
                                            i6 = 2131297454;
                                        }
                                    } else {
                                        // For example, with both switches found but the text view
                                        // at 2131297434 null, i6 is 2131297434 and the throw names
                                        // it.
                                        i6 = 2131297434;
                                    }
                                } else {
                                    i6 = 2131297203;
                                }
                            } else {
                                i6 = 2131297196;
                            }
                        } else {
                            i6 = 2131297094;
                        }
                    } else {
                        i6 = 2131296921;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView8.getResources().getResourceName(i6)));
            // A recycler view and a SearchBar under a RelativeLayout root.
            case 15:
                View rootView9 = BooleanHashHelper.inflate(this.context, "from(...)", 2131493000, null, false);
                RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findChildViewById(2131297180, rootView9);
                // Assigned after the recycler lookup but before its null check. A null recycler
                // view goes straight to the throw with this value.
                int i7 = 2131297180;
                if (recyclerView4 != null) {
                    SearchBar searchBar = (SearchBar) ViewFinder.findChildViewById(2131297224, rootView9);
                    if (searchBar != null) {
                        // Both children go into the binding. A null SearchBar sets i7 to its id
                        // first.
                        return new SearchBarBinding((RelativeLayout) rootView9, recyclerView4, searchBar);
                    }
                    i7 = 2131297224;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView9.getResources().getResourceName(i7)));
            // Needs a switch, a TimeRuleView and four text views under a ConstraintLayout root; it
            // reuses the i3 declared in case 8.
            case 16:
                View rootView10 = BooleanHashHelper.inflate(this.context, "from(...)", 2131493003, null, false);
                SwitchCompat switchCompat5 = (SwitchCompat) ViewFinder.findChildViewById(2131297196, rootView10);
                if (switchCompat5 != null) {
                    TimeRuleView timeRuleView = (TimeRuleView) ViewFinder.findChildViewById(2131297397, rootView10);
                    if (timeRuleView != null) {
                        TextView textView47 = (TextView) ViewFinder.findChildViewById(2131297511, rootView10);
                        if (textView47 != null) {
                            TextView textView48 = (TextView) ViewFinder.findChildViewById(2131297512, rootView10);
                            if (textView48 != null) {
                                TextView textView49 = (TextView) ViewFinder.findChildViewById(2131297612, rootView10);
                                if (textView49 != null) {
                                    TextView textView50 = (TextView) ViewFinder.findChildViewById(2131297648, rootView10);
                                    if (textView50 != null) {
                                        // Keeps only the switch, the time ruler and the text view
                                        // at 2131297612. The other three text views are required
                                        // but dropped.
                                        return new TimeRulerBinding((ConstraintLayout) rootView10, switchCompat5, timeRuleView, textView49);
                                    }
                                    i3 = 2131297648;
                                } else {
                                    i3 = 2131297612;
                                }
                            } else {
                                i3 = 2131297512;
                            }
                        } else {
                            i3 = 2131297511;
                        }
                    } else {
                        i3 = 2131297397;
                    }
                } else {
                    // Each failing lookup writes its own id into i3 on this path, so the value
                    // left over from case 8's declaration is never read here.
                    i3 = 2131297196;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView10.getResources().getResourceName(i3)));
            // The smallest two-child layout: a switch and a text view under a LinearLayout, both
            // required.
            case 17:
                View rootView11 = BooleanHashHelper.inflate(this.context, "from(...)", 2131493009, null, false);
                SwitchCompat switchCompat6 = (SwitchCompat) ViewFinder.findChildViewById(2131297196, rootView11);
                if (switchCompat6 != null) {
                    TextView textView51 = (TextView) ViewFinder.findChildViewById(2131297648, rootView11);
                    if (textView51 != null) {
                        // The binding holds only the root and the switch. The text view at
                        // 2131297648 just has to exist.
                        return new ToggleRowBinding((LinearLayout) rootView11, switchCompat6);
                    }
                    i3 = 2131297648;
                } else {
                    i3 = 2131297196;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView11.getResources().getResourceName(i3)));
            // Tracks the failing id differently: i4 (declared in case 12) is set to each id before
            // its lookup, so one throw covers every failure without else branches.
            case 18:
                View rootView12 = BooleanHashHelper.inflate(this.context, "from(...)", 2131493010, null, false);
                TextView textView52 = (TextView) ViewFinder.findChildViewById(2131296429, rootView12);
                // The first lookup is the only one with an explicit failure branch, because i4 has
                // not been set for it yet.
                if (textView52 == null) {
                    i4 = 2131296429;
                } else {
                    // From here on, i4 already names the lookup about to run, so whichever nested
                    // check fails leaves the right id in place. For example, a null FlexboxLayout
                    // leaves 2131296703.
                    i4 = 2131296703;
                    FlexboxLayout flexboxLayout = (FlexboxLayout) ViewFinder.findChildViewById(2131296703, rootView12);
                    if (flexboxLayout != null) {
                        i4 = 2131297192;
                        SwitchCompat switchCompat7 = (SwitchCompat) ViewFinder.findChildViewById(2131297192, rootView12);
                        if (switchCompat7 != null) {
                            i4 = 2131297544;
                            TextView textView53 = (TextView) ViewFinder.findChildViewById(2131297544, rootView12);
                            if (textView53 != null) {
                                i4 = 2131297545;
                                TextView textView54 = (TextView) ViewFinder.findChildViewById(2131297545, rootView12);
                                if (textView54 != null) {
                                    // The trailing text view at 2131297545 is required but not
                                    // passed; the binding holds the root, the first text view, the
                                    // FlexboxLayout, the switch and the text view at 2131297544.
                                    return new FlexTagsBinding((LinearLayout) rootView12, textView52, flexboxLayout, switchCompat7, textView53);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(i4)));
            // Uses two tracking variables. i10 follows the first six lookups; i2 (declared in case
            // 7) follows the rest, and its value is copied into i10 before the throw.
            case 19:
                View rootView13 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492958, null, false);
                // Starts at the first button's id; each later lookup up to the text view at
                // 2131296450 advances i10 just before it runs.
                int i10 = 2131296393;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(2131296393, rootView13);
                if (materialButton != null) {
                    i10 = 2131296394;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(2131296394, rootView13);
                    if (materialButton2 != null) {
                        i10 = 2131296407;
                        MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildViewById(2131296407, rootView13);
                        if (materialButton3 != null) {
                            i10 = 2131296430;
                            MaterialButton materialButton4 = (MaterialButton) ViewFinder.findChildViewById(2131296430, rootView13);
                            if (materialButton4 != null) {
                                i10 = 2131296432;
                                MaterialButton materialButton5 = (MaterialButton) ViewFinder.findChildViewById(2131296432, rootView13);
                                if (materialButton5 != null) {
                                    i10 = 2131296450;
                                    TextView textView55 = (TextView) ViewFinder.findChildViewById(2131296450, rootView13);
                                    if (textView55 != null) {
                                        // The text view at 2131296513 and the linear layout at
                                        // 2131296612 are required but not passed to the binding;
                                        // their failures go into i2 through the else branches
                                        // below.
                                        TextView textView56 = (TextView) ViewFinder.findChildViewById(2131296513, rootView13);
                                        if (textView56 != null) {
                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(2131296612, rootView13);
                                            if (linearLayout4 != null) {
                                                // From this lookup on, i2 is set before each lookup,
                                                // in the style of case 18.
                                                i2 = 2131296754;
                                                View includeView = ViewFinder.findChildViewById(2131296754, rootView13);
                                                if (includeView != null) {
                                                    // The child at 2131296754 is a whole sub-layout. It
                                                    // is wrapped in its own IncludeRowBinding and that
                                                    // binding, not the raw view, is passed on.
                                                    IncludeRowBinding includeRowBinding = IncludeRowBinding.bind(includeView);
                                                    i2 = 2131296782;
                                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(2131296782, rootView13);
                                                    if (imageView4 != null) {
                                                        i2 = 2131297434;
                                                        TextView textView57 = (TextView) ViewFinder.findChildViewById(2131297434, rootView13);
                                                        if (textView57 != null) {
                                                            i2 = 2131297447;
                                                            TextView textView58 = (TextView) ViewFinder.findChildViewById(2131297447, rootView13);
                                                            if (textView58 != null) {
                                                                i2 = 2131297472;
                                                                TextView textView59 = (TextView) ViewFinder.findChildViewById(2131297472, rootView13);
                                                                if (textView59 != null) {
                                                                    i2 = 2131297712;
                                                                    // An untyped presence check on the last id; any view
                                                                    // type with it passes.
                                                                    if (ViewFinder.findChildViewById(2131297712, rootView13) != null) {
                                                                        // Takes five MaterialButtons, the text view at
                                                                        // 2131296450, the nested row binding, the image view
                                                                        // and three text views, plus the LinearLayout root.
                                                                        return new MaterialButtonsBinding((LinearLayout) rootView13, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, textView55, includeRowBinding, imageView4, textView57, textView58, textView59);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                i2 = 2131296612;
                                            }
                                        } else {
                                            i2 = 2131296513;
                                        }
                                        // Runs whenever a lookup after the text view at 2131296450
                                        // has failed. For example, a null image view at 2131296782
                                        // leaves i2 at 2131296782, which is copied here and
                                        // reported by the throw.
                                        i10 = i2;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(i10)));
            // Five MaterialButtons, two linear layouts, a DockAppIconView and two text views, all
            // required and all passed to the binding.
            case 20:
                View rootView14 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492981, null, false);
                // Starts at the first button's id and advances to each lookup's id just before
                // that lookup, so one throw covers every failure.
                int i11 = 2131296412;
                MaterialButton materialButton6 = (MaterialButton) ViewFinder.findChildViewById(2131296412, rootView14);
                if (materialButton6 != null) {
                    i11 = 2131296413;
                    MaterialButton materialButton7 = (MaterialButton) ViewFinder.findChildViewById(2131296413, rootView14);
                    if (materialButton7 != null) {
                        i11 = 2131296414;
                        MaterialButton materialButton8 = (MaterialButton) ViewFinder.findChildViewById(2131296414, rootView14);
                        if (materialButton8 != null) {
                            i11 = 2131296415;
                            MaterialButton materialButton9 = (MaterialButton) ViewFinder.findChildViewById(2131296415, rootView14);
                            if (materialButton9 != null) {
                                i11 = 2131296416;
                                MaterialButton materialButton10 = (MaterialButton) ViewFinder.findChildViewById(2131296416, rootView14);
                                if (materialButton10 != null) {
                                    i11 = 2131296612;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(2131296612, rootView14);
                                    if (linearLayout5 != null) {
                                        i11 = 2131296623;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(2131296623, rootView14);
                                        if (linearLayout6 != null) {
                                            i11 = 2131296805;
                                            DockAppIconView dockAppIconView = (DockAppIconView) ViewFinder.findChildViewById(2131296805, rootView14);
                                            if (dockAppIconView != null) {
                                                i11 = 2131297472;
                                                TextView textView60 = (TextView) ViewFinder.findChildViewById(2131297472, rootView14);
                                                if (textView60 != null) {
                                                    i11 = 2131297516;
                                                    TextView textView61 = (TextView) ViewFinder.findChildViewById(2131297516, rootView14);
                                                    if (textView61 != null) {
                                                        // The argument order follows the lookup order, with
                                                        // the LinearLayout root first.
                                                        return new DockButtonsBinding((LinearLayout) rootView14, materialButton6, materialButton7, materialButton8, materialButton9, materialButton10, linearLayout5, linearLayout6, dockAppIconView, textView60, textView61);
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
                throw new NullPointerException("Missing required view with ID: ".concat(rootView14.getResources().getResourceName(i11)));
            // A single required recycler view under a RelativeLayout root.
            case 27:
                View rootView15 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492955, null, false);
                RecyclerView recyclerView5 = (RecyclerView) ViewFinder.findChildViewById(2131297180, rootView15);
                if (recyclerView5 != null) {
                    return new RecyclerOnlyBinding((RelativeLayout) rootView15, recyclerView5);
                }
                // With only one lookup there is no tracking variable; its id is written directly
                // into the message.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView15.getResources().getResourceName(2131297180)));
            // A button, two card views and two linear layouts are required. The card views are
            // only checked for presence.
            case 28:
                View rootView16 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492957, null, false);
                int i12 = 2131296397;
                Button button = (Button) ViewFinder.findChildViewById(2131296397, rootView16);
                if (button != null) {
                    i12 = 2131296468;
                    CardView cardView2 = (CardView) ViewFinder.findChildViewById(2131296468, rootView16);
                    if (cardView2 != null) {
                        i12 = 2131296469;
                        CardView cardView3 = (CardView) ViewFinder.findChildViewById(2131296469, rootView16);
                        if (cardView3 != null) {
                            i12 = 2131296878;
                            LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(2131296878, rootView16);
                            if (linearLayout7 != null) {
                                i12 = 2131296879;
                                LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(2131296879, rootView16);
                                if (linearLayout8 != null) {
                                    // Only the button and the two linear layouts go into the
                                    // binding.
                                    return new ButtonPanelBinding((LinearLayout) rootView16, button, linearLayout7, linearLayout8);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView16.getResources().getResourceName(i12)));
            // Reached by kind 29 and above, by negative kinds, and by any kind that invoke would
            // not send here but that a direct caller of this method passes. All of them build this
            // card-options layout.
            default:
                View rootView17 = BooleanHashHelper.inflate(this.context, "from(...)", 2131492975, null, false);
                // Shares the button id 2131296397 with case 28, but each case searches its own
                // inflated root, so the two lookups are independent.
                int i13 = 2131296397;
                Button button2 = (Button) ViewFinder.findChildViewById(2131296397, rootView17);
                if (button2 != null) {
                    i13 = 2131296507;
                    CardView cardView4 = (CardView) ViewFinder.findChildViewById(2131296507, rootView17);
                    if (cardView4 != null) {
                        i13 = 2131296508;
                        CardView cardView5 = (CardView) ViewFinder.findChildViewById(2131296508, rootView17);
                        if (cardView5 != null) {
                            i13 = 2131296524;
                            CardView cardView6 = (CardView) ViewFinder.findChildViewById(2131296524, rootView17);
                            if (cardView6 != null) {
                                i13 = 2131296526;
                                CardView cardView7 = (CardView) ViewFinder.findChildViewById(2131296526, rootView17);
                                if (cardView7 != null) {
                                    i13 = 2131296787;
                                    RoundImageView roundImageView3 = (RoundImageView) ViewFinder.findChildViewById(2131296787, rootView17);
                                    if (roundImageView3 != null) {
                                        i13 = 2131296908;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(2131296908, rootView17);
                                        if (linearLayout9 != null) {
                                            i13 = 2131296909;
                                            LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(2131296909, rootView17);
                                            if (linearLayout10 != null) {
                                                i13 = 2131296926;
                                                LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(2131296926, rootView17);
                                                if (linearLayout11 != null) {
                                                    i13 = 2131296929;
                                                    LinearLayout linearLayout12 = (LinearLayout) ViewFinder.findChildViewById(2131296929, rootView17);
                                                    if (linearLayout12 != null) {
                                                        i13 = 2131297662;
                                                        TextView textView62 = (TextView) ViewFinder.findChildViewById(2131297662, rootView17);
                                                        if (textView62 != null) {
                                                            // Every child found here, including the four card
                                                            // views, is passed on, along with the LinearLayout
                                                            // root.
                                                            return new CardOptionsBinding((LinearLayout) rootView17, button2, cardView4, cardView5, cardView6, cardView7, roundImageView3, linearLayout9, linearLayout10, linearLayout11, linearLayout12, textView62);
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
                // For example, a null text view at 2131297662 leaves i13 at 2131297662, and the
                // message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView17.getResources().getResourceName(i13)));
        }
    }

    /**
     * Fires one side effect for the action kinds and returns nothing. invoke supplies the
     * Unit.INSTANCE result afterwards.
     */
    public final void performAction() {
        switch (this.kind) {
            case 3:
                // Kind 3 asks the system settings for the screen that manages all-files access.
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                // The package: URI built from the context's own package name scopes that screen to
                // this app.
                intent.setData(Uri.parse("package:" + this.context.getPackageName()));
                this.context.startActivity(intent);
                return;
            case 4:
                // Kind 4 opens the notification-listener settings with a bare intent, without a
                // data URI.
                this.context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return;
            case 21:
                // Kinds 21, 23 and 25 each build a new dialog or sheet on the stored context and
                // show it at once. No reference is kept, so a second call shows a second instance.
                new RecentContactDialog(this.context).show();
                return;
            case 22:
                // Kinds 22 and 24 differ only in which string resource the toast shows.
                SystemUtils.showToastResource(2131952536, this.context);
                return;
            case 23:
                new InputBottomSheet(this.context).show();
                return;
            case 24:
                SystemUtils.showToastResource(2131952535, this.context);
                return;
            case 25:
                new ContactPickerDialog(this.context).show();
                return;
            // Kind 26 lands here, as does any kind that is not an action kind when this method is
            // called directly. All of them show the same toast resource as kind 24.
            default:
                SystemUtils.showToastResource(2131952535, this.context);
                return;
        }
    }
}
