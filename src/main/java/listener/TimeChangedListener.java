package listener;

/**
 * Listener a TimeRuleView holds for changes of the picked hour. TimeRuleView does not call it:
 * it reads the listener's target (a DispatchAdapter over a SafeNotificationSettingPage) and shows
 * that page's confirm view. DispatchAdapter implements it.
 */
public interface TimeChangedListener {
}
