/*
 * Binds the setting row for the app stored in AppSettings.getScreenOnLaunchApp(). A stored value
 * of the form package/class shows that app's label in the subtitle at full opacity. A blank or
 * malformed value shows a fixed icon at 45% opacity and a different subtitle string.
 * onCreateViewHolder inflates the card, requires five child views and returns an
 * IconTextItemHolder; bind relies on that holder type and on the leftIcon slot being a
 * RoundImageView.
 */
package app.account;

import app.launcher.callbacks.ActionLambda;
import app.common.lazy.AppUtils;
import app.data.AppContactRepository;
import app.data.AppSettings;
import app.layout.support.ActionDispatcher;
import app.account.auth.ItemClickListener;
import checks.NullChecks;
import app.account.binding.BatteryCardBinding;
import delegate.ItemDelegate;
import kotlin.jvm.functions.Function2;
import text.StringUtils;
import views.ViewFinder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.common.widget.RoundImageView;

import java.util.List;

public final class PackageLabelDelegate extends ItemDelegate {
    /**
     * Two-argument click callback, stored from an ActionLambda and reached through this delegate,
     * which bind passes to ItemClickListener.
     */
    public final Function2 onItemClick;

    public PackageLabelDelegate(ActionLambda action) {
        this.onItemClick = action;
    }

    @Override
    public final void bind(RecyclerView.ViewHolder viewHolder, Object item) {
        IconTextItemHolder holder = (IconTextItemHolder) viewHolder;
        SettingItem settingItem = (SettingItem) item;
        NullChecks.checkNotNullParameter(holder, "holder");
        NullChecks.checkNotNullParameter(settingItem, "item");
        holder.getAbsoluteAdapterPosition();
        BatteryCardBinding binding = holder.binding;
        ((TextView)binding.titleText).setTextColor(Color.parseColor(settingItem.titleTextColor));
        ((TextView)binding.titleText).setText(holder.itemView.getContext().getString(settingItem.strResId));
        // The item's leftIcon resource goes into the binding's rightIcon view, and a value of 0
        // makes that view INVISIBLE so it keeps its layout space.
        ImageView imageView = (ImageView)binding.rightIcon;
        int leftIcon = settingItem.leftIcon;
        if (leftIcon != 0) {
            imageView.setImageResource(leftIcon);
        }
        imageView.setVisibility(leftIcon == 0 ? View.INVISIBLE : View.VISIBLE);
        AppSettings settings = AppContactRepository.getSettings();
        String screenOnLaunchApp = settings.getScreenOnLaunchApp();
        boolean isBlank = StringUtils.isBlank(screenOnLaunchApp);
        View subTextView = binding.subText;
        RoundImageView appIcon = (RoundImageView) binding.leftIcon;
        if (!isBlank) {
            // Alpha is reset to full because a recycled holder may still carry the 0.45 set by the
            // fallback branch below.
            appIcon.setAlpha(1.0f);
            // The value is split on "/" and used only if exactly two parts come back. For example,
            // demo.app/demo.app.Main gives package demo.app and class demo.app.Main, while a value
            // with no slash falls through to the fallback.
            List<String> splitWithLimit = StringUtils.splitWithLimit(screenOnLaunchApp, new String[]{"/"}, 2, 2);
            if (splitWithLimit.size() == 2) {
                String packageName = splitWithLimit.get(0);
                String className = splitWithLimit.get(1);
                AppUtils.runSafely(holder, new ActionDispatcher(holder, packageName, className, 11));
                Context context = holder.itemView.getContext();
                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                NullChecks.checkNotNullParameter(packageName, "packageName");
                PackageManager packageManager = context.getPackageManager();
                // The label starts empty, so both a missing package, which makes
                // getApplicationInfo throw, and a blank label fall back to the raw package name
                // below.
                String label = "";
                try {
                    label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 128)).toString();
                } catch (Exception unused) {
                }
                if (StringUtils.isBlank(label)) {
                    label = packageName;
                }
                // The chosen label, or the package name, is formatted into a string resource for
                // the subtitle.
                String string2 = holder.itemView.getContext().getString(2131951750, label);
                ((TextView) subTextView).setText(string2);
                // Each branch attaches the listener before it returns, so every bound row responds
                // to clicks whether or not an app is stored.
                holder.itemView.setOnClickListener(new ItemClickListener(this, settingItem, holder, 9));
                return;
            }
        }
        // Reached when the setting is blank or does not split into exactly two parts; a fixed icon
        // at 0.45 alpha and a fixed subtitle string take the place of the app's icon and label.
        appIcon.setImageResource(2131165541);
        appIcon.setAlpha(0.45f);
        String string2 = holder.itemView.getContext().getString(2131952560);
        ((TextView) subTextView).setText(string2);
        holder.itemView.setOnClickListener(new ItemClickListener(this, settingItem, holder, 9));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View inflate = layoutInflater.inflate(2131493082, parent, false);
        // i tracks the ID being looked up, so the exception names whichever of the five required
        // views is missing.
        int i = 2131296723;
        Group group = (Group)ViewFinder.findView(2131296723, inflate);
        if (group != null) {
            i = 2131296783;
            RoundImageView roundImageView = (RoundImageView)ViewFinder.findView(2131296783, inflate);
            if (roundImageView != null) {
                i = 2131296840;
                ImageView imageView = (ImageView)ViewFinder.findView(2131296840, inflate);
                if (imageView != null) {
                    i = 2131297584;
                    TextView textView2 = (TextView)ViewFinder.findView(2131297584, inflate);
                    if (textView2 != null) {
                        i = 2131297648;
                        TextView textView3 = (TextView)ViewFinder.findView(2131297648, inflate);
                        if (textView3 != null) {
                            LinearLayout linearLayout5 = (LinearLayout)inflate;
                            BatteryCardBinding iconTextItemBinding = new BatteryCardBinding(linearLayout5, group, roundImageView, imageView, textView2, textView3);

                            switch (4) {
                                default:
                                    NullChecks.checkNotNullExpressionValue(linearLayout5, "getRoot(...)");
                                    return new IconTextItemHolder(linearLayout5, iconTextItemBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
