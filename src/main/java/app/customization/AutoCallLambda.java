package app.customization;

import android.content.Context;
import android.widget.TextView;

import app.account.ContactHolder;
import app.common.MainThreadLauncher;
import app.data.AppContactRepository;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Job of one bind of the contact-manager row (ContactDelegate): counts the saved contacts off the
 * main thread, then, when the row still shows this bind (the holder's bind count is unchanged),
 * adds the count to the row's subtitle.
 */
public final class AutoCallLambda extends Lambda implements Function0 {
    public final int bindCount;
    public final ContactHolder holder;
    public final Context context;

    public AutoCallLambda(int bindCount, ContactHolder holder, Context context) {
        super(0);
        this.bindCount = bindCount;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public Object invoke() {
        MainThreadLauncher.submit(() -> {
            int count = AppContactRepository.getContacts().size();
            MainThreadLauncher.postToMain(() -> {
                // A later bind has taken the holder over; its own job updates the row.
                // The subtitle still holds the text this bind set, so the count follows it.
                if (holder.clickCount == bindCount) {
                    TextView subtitle = (TextView) holder.binding.subtitleText;
                    subtitle.setText(subtitle.getText() + "（" + count + "）");
                }
                return Unit.INSTANCE;
            });
        });
        return Unit.INSTANCE;
    }
}
