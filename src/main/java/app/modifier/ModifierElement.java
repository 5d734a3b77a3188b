package app.modifier;

/**
 * One element of a UI modifier chain (as Compose's Modifier).
 */
public interface ModifierElement {
}
