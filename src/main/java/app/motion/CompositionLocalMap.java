package app.motion;

/**
 * The composition locals visible at a point of a composition (as Compose's CompositionLocalMap);
 * see app.collection.LocalHashMap.
 */
public interface CompositionLocalMap {
}
