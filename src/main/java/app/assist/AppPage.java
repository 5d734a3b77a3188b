package app.assist;

import android.view.accessibility.AccessibilityEvent;

import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

/**
 * A helper page driven by the accessibility service: attached and detached by its owner, and
 * while running it receives the service's accessibility events.
 */
public interface AppPage {

    void onAttach();

    void onDetach();

    boolean isRunning();

    void onAccessibilityEvent(SelectToSpeakService service, AccessibilityEvent event);
}
