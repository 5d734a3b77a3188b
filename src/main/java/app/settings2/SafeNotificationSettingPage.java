package app.settings2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.account.binding.TimeRulerBinding;
import app.callback2.DispatchAdapter;
import app.data.AppContactRepository;
import app.fall.coroutine.BindingFactory;

/**
 * The safe-notification settings page (the settings hub's row 19): its switch shows and stores
 * "safe_notification", and its 24-hour ruler (TimeRuleView, BindingFactory kind 16) picks an hour,
 * after which the ruler shows the page's confirm view. Nothing in the app stores the picked hour or
 * sends the notification (SafeNotificationVo has no sender), so confirming closes the page.
 */
public final class SafeNotificationSettingPage extends AppCompatActivity {
    private Views binding;

    public final Views getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimeRulerBinding ruler = (TimeRulerBinding) new BindingFactory(this, 16).invoke();
        setContentView(ruler.getRoot());
        binding = new Views(ruler.textView);
        binding.confirmView.setOnClickListener(v -> finish());
        ruler.toggle.setChecked(AppContactRepository.getSettings().prefs.getBoolean("safe_notification", false));
        ruler.toggle.setOnCheckedChangeListener((button, checked) ->
                AppContactRepository.getSettings().setSafeNotification(checked));
        // The ruler reads only this listener's target, the page.
        ruler.timeRuleView.setOnTimeChangedListener(new DispatchAdapter(16, this));
    }

    /** The page's views that the ruler touches. */
    public static final class Views {
        /** Confirms the picked hour; hidden until the hour is changed. */
        public final View confirmView;

        Views(View confirmView) {
            this.confirmView = confirmView;
        }
    }
}
