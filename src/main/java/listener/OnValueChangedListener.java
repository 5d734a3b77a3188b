package listener;

/**
 * Listener a MoneySelectRuleView is given for changes of its value; the view does not keep it.
 */
public interface OnValueChangedListener {
}
