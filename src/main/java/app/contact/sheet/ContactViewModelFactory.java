/*
 * Zero-argument factory that returns a new ContactViewModel on every invoke. Three shared
 * instances exist with ids 0, 1 and 2. Every id, including any other value, builds the same type,
 * so the instances differ only in classId.
 */
package app.contact.sheet;

import lambdas.Lambda;
import kotlin.jvm.functions.Function0;

import com.ant.helper.launcher.module.ability.contact.ContactViewModel;

public final class ContactViewModelFactory extends Lambda implements Function0 {
    public final int classId;
    public static final ContactViewModelFactory PRIMARY = new ContactViewModelFactory(0);
    public static final ContactViewModelFactory SECONDARY = new ContactViewModelFactory(1);
    public static final ContactViewModelFactory TERTIARY = new ContactViewModelFactory(2);

    public ContactViewModelFactory(int i) {
        super(0);
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            default:
                return createViewModel();
        }
    }

    /**
     * Each call allocates a fresh model; nothing is cached here.
     */
    public final ContactViewModel createViewModel() {
        switch (this.classId) {
            case 0:
                return new ContactViewModel();
            case 1:
                return new ContactViewModel();
            default:
                return new ContactViewModel();
        }
    }
}
