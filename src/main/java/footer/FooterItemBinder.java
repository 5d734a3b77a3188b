package footer;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.functions.Function0;

/**
 * Binder of the {@link FooterItem} row at the end of the add-card sheet: a full-width "add
 * contact" text row; a tap runs onClick.
 */
public final class FooterItemBinder extends ItemViewBinder<FooterItem, FooterItemBinder.Holder> {
    public final Function0 onClick;

    public FooterItemBinder(Function0 onClick) {
        this.onClick = onClick;
    }

    /** Holder of the footer text row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f,
                parent.getResources().getDisplayMetrics());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        text.setText(R.string.add_contact);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, FooterItem item) {
        holder.itemView.setOnClickListener(v -> onClick.invoke());
    }
}
