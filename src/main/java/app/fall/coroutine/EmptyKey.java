/*
 * Adds nothing to its base class beyond a distinct type.
 */
package app.fall.coroutine;

public final class EmptyKey extends com.bumptech.glide.c_2 {
}
