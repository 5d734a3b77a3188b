package app.semantics;

/**
 * The source of press and focus interactions shared by a clickable element and its indication
 * (as Compose's MutableInteractionSource).
 */
public interface ComposeFocus {
}
