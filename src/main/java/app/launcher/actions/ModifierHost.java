/*
 * Interface for a component that reports whether it is supported, supplies a modifier, measures
 * with a DeltaConsumer and starts a suspending session.
 */
package app.launcher.actions;

import kotlin.coroutines.Continuation;

import ui.gestures.Session;
import ui.modifier.ModifierElement;

public interface ModifierHost {
    boolean isSupported();

    ModifierElement getModifier();

    long measure(long j, int i, DeltaConsumer deltaConsumer);

    Object startSession(long j, Session session, Continuation<?> continuation);
}
