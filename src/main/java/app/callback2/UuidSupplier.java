/*
 * Acts as a zero-argument supplier. UUID_FACTORY returns a new random UUID string on each call,
 * while NULL_FACTORY_ONE, NULL_FACTORY_TWO and any other kind return null.
 */
package app.callback2;

import java.util.UUID;

// kind 0 supplies a random UUID string; the other kinds supply null.
public final class UuidSupplier extends C7.k_2 implements B7.a_2 {
    public static final UuidSupplier UUID_FACTORY = new UuidSupplier(0);
    public static final UuidSupplier NULL_FACTORY_ONE = new UuidSupplier(1);
    public static final UuidSupplier NULL_FACTORY_TWO = new UuidSupplier(2);
    public final int kind;

    public UuidSupplier(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // randomUUID gives a version 4 UUID, printed in the 36-character hyphenated form.
                return UUID.randomUUID().toString();
        }
        return null;
    }
}
