/*
 * Holds a static list built once at class load with one ClickAndSpeakFeature and one
 * AutoAcceptService, in that order; the list remains mutable.
 */
package app.registry;

import app.accessibility2.ClickAndSpeakFeature;
import app.accessibility3.AutoAcceptService;

import java.util.ArrayList;

public abstract class ModuleRegistry {
    public static final ArrayList entries;

    static {
        ArrayList arrayList = new ArrayList();
        entries = arrayList;
        arrayList.add(new ClickAndSpeakFeature());
        arrayList.add(new AutoAcceptService());
    }
}
