/*
 * Binds AudioCard items to card views in a RecyclerView list. onCreateHolder inflates the card
 * layout, checks each required child and wraps them in a CardBinding. onBind colours the card from
 * the item's background colour, shows an mp3 time or a character count, sets the holder's duration
 * and attaches click listeners. onRecycled stops the holder's progress animation and clears its
 * handler queue.
 */
package app.ui.audio;

import B7.f_2;

import C1.d_2;

import app.common.dialogs.SystemUtils;

import text.StringUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.A0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.module.home.model.AudioCard;

import app.desktop.HomeCardColors;

import app.home.cards.LongClickDispatcher;

import app.account.auth.ItemClickListener;

import adapters.ItemDelegate;

import u2.b_2;

import views.ViewFinder;

import app.account.binding.CardBinding;

import java.util.Arrays;

public final class AudioCardAdapter extends ItemDelegate {
    /**
     * Not called in this class; it stays reachable through the adapter that onBind hands to both
     * listeners.
     */
    public final f_2 longPressCallback;

    /**
     * Only ever set to null in this class; onRecycled clears it.
     */
    public AudioCardHolder holder;

    public AudioCardAdapter(f_2 longPressCallback) {
        super();
        b_2.j(longPressCallback, "longPressCallback");
        this.longPressCallback = longPressCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        b_2.j(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = layoutInflater.inflate(2131493049, parent, false);
        // id is updated before each lookup, so when one returns null the exception below names the
        // resource that was missing.
        int id = 2131296784;
        // The layout root must be a CardView; it goes into CardBinding twice.
        CardView cardView = (CardView) view;
        ImageView imageView = (ImageView) ViewFinder.findView(2131296784, view);
        if (imageView != null) {
            id = 2131296888;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131296888, view);
            if (linearLayout != null) {
                id = 2131297109;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findView(2131297109, view);
                if (progressBar != null) {
                    id = 2131297146;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(2131297146, view);
                    if (relativeLayout != null) {
                        id = 2131297438;
                        TextView textView = (TextView) ViewFinder.findView(2131297438, view);
                        if (textView != null) {
                            id = 2131297440;
                            TextView textView1 = (TextView) ViewFinder.findView(2131297440, view);
                            if (textView1 != null) {
                                CardBinding params = new CardBinding(cardView, cardView, imageView, linearLayout, progressBar, relativeLayout, textView, textView1, 1);
                                b_2.i(cardView, "getRoot(...)");
                                return new AudioCardHolder(cardView, params);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, Object item) {

        AudioCardHolder holder = (AudioCardHolder) viewHolder;
        AudioCard card = (AudioCard) item;

        b_2.j(holder, "holder");
        b_2.j(card, "item");

        CardBinding binding = holder.binding;

        CardView cardBg = (CardView) binding.cardVipBg;
        b_2.i(cardBg, "cardVipBg");
        SystemUtils.applyCornerRadius(cardBg);

        Context context = holder.itemView.getContext();
        b_2.i(context, "getContext(...)");
        // The HomeCardColors returned for the card's bgColor supply every colour set below, and
        // themedDecoration chooses between tinting the decorations and clearing their tints.
        HomeCardColors colors = A0_2.g0(context, card.getActions().bgColor);

        ((CardView) binding.cardVipBg).setCardBackgroundColor(colors.background);

        TextView titleView = (TextView) binding.title;
        titleView.setTextColor(colors.text);

        int badgeTextColor = colors.badgeText;
        LinearLayout badgeLayout = (LinearLayout) binding.badgeLayout;
        ColorStateList badgeTint;
        if (colors.themedDecoration) {
            badgeTint = ColorStateList.valueOf(colors.badge);
        } else {
            badgeTint = null;
        }

        // A null tint list removes a tint left by an earlier bind, which matters because holders
        // are reused for other cards.
        badgeLayout.setBackgroundTintList(badgeTint);

        // One colour serves both the length text and the icon tint.
        int lengthColor;
        if (colors.themedDecoration) {
            lengthColor = badgeTextColor;
        } else {
            lengthColor = -1;
        }

        TextView lengthView = (TextView) binding.lengthText;
        lengthView.setTextColor(lengthColor);
        ((ImageView) binding.icon).setImageTintList(ColorStateList.valueOf(lengthColor));

        RelativeLayout iconLayout = (RelativeLayout) binding.iconLayout;
        ColorStateList iconTint;
        if (colors.themedDecoration) {
            iconTint = ColorStateList.valueOf(colors.text);
        } else {
            iconTint = null;
        }

        iconLayout.setBackgroundTintList(iconTint);


        ProgressBar progressBar = (ProgressBar) binding.progressBar;
        ColorStateList progressTint;
        if (colors.themedDecoration) {
            progressTint = ColorStateList.valueOf(d_2.i(colors.text, 24));
        } else {
            progressTint = null;
        }

        progressBar.setProgressTintList(progressTint);


        titleView.setText(card.getTitle());
        // Content ending in .mp3 is treated as an audio file; any other content is counted as
        // text.
        if (StringUtils.endsWith(card.getContent(), ".mp3", false)) {
            /*
             * 音频文件时长
             */
            int dur = card.getDuration();
            // The duration is taken as milliseconds: 125000 gives 125 seconds, shown as 02:05.
            // Values of 100 minutes or more print with three digits.
            lengthView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{dur / 1000 / 60, dur / 1000 % 60}, 2)));
            holder.duration = (long) dur;
        } else {
            // Text shows its length followed by 字, and the duration becomes 200 ms per character:
            // 12 characters give 12字 and 2400.
            lengthView.setText(card.getContent().length() + "字");
            /*
             * 模拟 tts 播报时长
             */
            holder.duration = (long) card.getContent().length() * 200;
        }

        // Reset so a reused holder does not show the previous card's progress.
        progressBar.setProgress(0);

        // New listeners on each bind capture the current card and holder, and replace those from
        // an earlier bind of this view.
        holder.itemView.setOnLongClickListener(new LongClickDispatcher(this, card, holder, 8));

        holder.itemView.setOnClickListener(new ItemClickListener(card, this, holder, 7));
    }

    @Override
    public final void onRecycled(RecyclerView.ViewHolder viewHolder) {
        AudioCardHolder holder = (AudioCardHolder) viewHolder;
        b_2.j(holder, "holder");
        if (b_2.a(this.holder, holder)) {
            holder.stopProgress();
            this.holder = null;
        }
        // stopProgress runs for every recycled holder, and removeCallbacksAndMessages(null) drops
        // everything still queued on its handler, so nothing posted for the old card runs on the
        // reused view.
        holder.stopProgress();
        holder.handler.removeCallbacksAndMessages(null);
    }
}
