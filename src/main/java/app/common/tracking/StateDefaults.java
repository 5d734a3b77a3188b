/*
 * Builds one shared k1_2 from AccountViewHolder.instance when the class loads.
 */
package app.common.tracking;

import n0.k1_2;

public abstract class StateDefaults {
    public static final k1_2 defaultState;

    static {
        k1_2 holder = new k1_2(AccountViewHolder.instance);
        defaultState = holder;
    }
}
