/*
 * Base-class subtype that carries one int fixed at construction.
 */
package app.fall.coroutine;

public final class ValueKey extends com.bumptech.glide.c_2 {
    public final int value;
    public ValueKey(int value) {
        super();
        this.value = value;
    }

}
