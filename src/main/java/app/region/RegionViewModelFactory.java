/*
 * Zero-argument function, shared through INSTANCE, that builds a new RegionViewModel on every
 * invoke; RegionPickerDialog passes it to Lazy2 for its view model.
 */
package app.region;

import com.ant.helper.launcher.module.ability.region.RegionViewModel;

public final class RegionViewModelFactory extends C7.k_2 implements B7.a_2 {
    public static final RegionViewModelFactory INSTANCE = new RegionViewModelFactory(0);

    public RegionViewModelFactory(int arity) {
        super(arity);
    }

    @Override // B7.a_2
    public final Object invoke() {
        return new RegionViewModel();
    }
}
