package app.account.auth;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies a ViewModelStore. Every index branch runs the same code, so index never changes the
 * result.
 */
public final class ViewModelStoreProvider extends C7.k_2 implements B7.a_2 {
    public final int index;
    public final kotlin.Lazy ownerProducer;

    public ViewModelStoreProvider(kotlin.Lazy owner, int index) {
        super(0);
        this.index = index;
        this.ownerProducer = owner;
    }

    // Retrieves the ViewModelStore from the lazily resolved owner
    public final ViewModelStore provideViewModelStore() {
        switch (index) {
            case 0: {
                // The owner is fetched from ownerProducer on every call. It must be a
                // ViewModelStoreOwner, or the cast throws ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                return owner.getViewModelStore();
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                return owner.getViewModelStore();
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                return owner.getViewModelStore();
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                return owner.getViewModelStore();
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                return owner.getViewModelStore();
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                return owner.getViewModelStore();
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                return owner.getViewModelStore();
            }
        }
    }

    @Override
    public final Object invoke() {
        // index is ignored here too; every branch returns provideViewModelStore().
        switch (index) {
            case 0:
                return provideViewModelStore();
            case 1:
                return provideViewModelStore();
            case 2:
                return provideViewModelStore();
            case 3:
                return provideViewModelStore();
            case 4:
                return provideViewModelStore();
            case 5:
                return provideViewModelStore();
            default:
                return provideViewModelStore();
        }
    }
}
