package app.collection;

import app.motion.CompositionLocalMap;
import app.motion.LocalKey;
import app.motion.ValueHolder;

import java.util.HashMap;

/**
 * A CompositionLocalMap kept as a hash map from each provided local to its value holder (as
 * Compose's PersistentCompositionLocalHashMap).
 */
public final class LocalHashMap extends HashMap<LocalKey, ValueHolder> implements CompositionLocalMap {
}
