package app.quavevia.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.LongClickDispatcher;
import app.profile.model.QuaveVia;
import app.quavevia.QuaveViaHolder;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.functions.Function3;

/**
 * List binder of one picture (QuaveVia) of a picture card: the picture, full width. A long press
 * goes to longPressCallback(itemView, picture, position) through LongClickDispatcher.
 */
public final class QuaveViaDelegate extends ItemViewBinder<QuaveVia, QuaveViaHolder> {
    /** LongClickDispatcher's type for a QuaveVia row (any type it does not list). */
    private static final int LONG_CLICK_TYPE = 10;

    public final Function3 longPressCallback;
    /** Tap handler (picture, position), used by ItemClickListener kind 11; none unless set. */
    public kotlin.jvm.functions.Function2 clickHandler;

    public QuaveViaDelegate(Function3 longPressCallback) {
        this.longPressCallback = longPressCallback;
    }

    @NonNull
    @Override
    public QuaveViaHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        int height = (int) (160 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        int margin = (int) (4 * parent.getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new QuaveViaHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull QuaveViaHolder holder, QuaveVia item) {
        Glide.with(holder.itemView).load(item.path).into((ImageView) holder.itemView);
        holder.itemView.setOnLongClickListener(new LongClickDispatcher(this, holder, item, LONG_CLICK_TYPE));
    }
}
