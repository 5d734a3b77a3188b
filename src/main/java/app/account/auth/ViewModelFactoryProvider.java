package app.account.auth;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the ViewModelProvider.Factory: the owner's default factory if it has one, otherwise the
 * fragment's. switchId does not affect the outcome, because every branch is identical.
 */
public final class ViewModelFactoryProvider extends C7.k_2 implements B7.a_2 {
    public final int switchId;
    public final Fragment fragment;
    public final kotlin.Lazy ownerProducer;

    public ViewModelFactoryProvider(Fragment fragment, kotlin.Lazy ownerProducer, int switchId) {
        super(0);
        this.switchId = switchId;
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    // Resolves the owner's default view model provider factory, falling back to the fragment's one
    public final ViewModelProvider.Factory provideFactory() {
        // This is local to each call and stays null unless the owner implements
        // HasDefaultViewModelProviderFactory.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        switch (switchId) {
            case 0: {
                // The owner comes from ownerProducer on every call. It must be a
                // ViewModelStoreOwner, or the cast throws ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                // Two routes reach the fallback: an owner without the interface, and an owner
                // whose default factory is null.
                if (factory != null) {
                    return factory;
                }
                // The fragment is asked only when the owner yields nothing, so its factory is
                // never read when the owner supplies one. The two sources differ unless the owner
                // is the fragment itself.
                factory = this.fragment.getDefaultViewModelProviderFactory();
                u2.b_2.i(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (factory != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                u2.b_2.i(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (factory != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                u2.b_2.i(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (factory != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                u2.b_2.i(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (factory != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                u2.b_2.i(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (factory != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                u2.b_2.i(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (factory != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                u2.b_2.i(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }
    }

    @Override
    public final Object invoke() {
        // switchId is ignored; every branch returns provideFactory().
        switch (switchId) {
            case 0:
                return provideFactory();
            case 1:
                return provideFactory();
            case 2:
                return provideFactory();
            case 3:
                return provideFactory();
            case 4:
                return provideFactory();
            case 5:
                return provideFactory();
            default:
                return provideFactory();
        }
    }

}
