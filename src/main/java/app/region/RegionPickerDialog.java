/*
 * Bottom-sheet dialog for picking a region from search results. The regions list is handed to the
 * adapter. RegionActionHandler instances of kind 0 and 2 created here handle row taps and search
 * text, and they change that list in place and then notify the adapter. The view binding and the
 * RegionViewModel are each created lazily on first use.
 */
package app.region;

import adapter.AppAdapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.A0_2;

import app.colorpicker.RegionPickCallback;

import com.ant.helper.launcher.module.home.model.Region;
import com.ant.helper.launcher.widget.SearchBar;

import app.common.lazy.AppUtils;

import app.account.binding.SearchBarBinding;

import app.blur.BaseBottomSheetDialog;

import app.dispatch.DispatchLambda;

import app.fall.coroutine.BindingFactory;

import java.util.ArrayList;

import o7.Lazy2;

public final class RegionPickerDialog extends BaseBottomSheetDialog {
    public final AppAdapter adapter;
    public final Context context;
    public final kotlin.Lazy binding;
    public final ArrayList<Region> regions;
    public final kotlin.jvm.functions.Function1 onRegionSelected;
    public final Lazy2 viewModel;

    public RegionPickerDialog(Context context, RegionPickCallback regionPickCallback) {
        super(context, 2132017446);
        u2.b_2.j(context, "context");
        this.context = context;
        this.onRegionSelected = regionPickCallback;
        // BindingFactory builds the binding only on the first getValue, which createContentView
        // and initViews trigger.
        this.binding = AppUtils.createLazy(o7.d_2.NONE, new BindingFactory(context, 15));
        this.viewModel = new Lazy2(RegionViewModelFactory.INSTANCE);
        ArrayList<Region> regionList = new ArrayList<>();
        this.regions = regionList;
        AppAdapter appAdapter = new AppAdapter(regionList);
        // Region rows go to RegionItemDelegate, whose taps reach a kind-0 handler.
        appAdapter.register((Class) Region.class, new RegionItemDelegate(new RegionActionHandler(this, 0)));
        this.adapter = appAdapter;
    }

    @Override
    public final View createContentView() {
        RelativeLayout relativeLayout = ((SearchBarBinding) this.binding.getValue()).rootLayout;
        u2.b_2.i(relativeLayout, "getRoot(...)");
        return relativeLayout;
    }

    /**
     * Sets the search hint, attaches the adapter, and sends filter text to a kind-2 handler. The
     * search bar is then wrapped in a DispatchLambda and passed with its context and a 200 ms
     * delay value.
     */
    @Override
    public final void initViews() {
        kotlin.Lazy lazy = this.binding;
        SearchBar searchBar = ((SearchBarBinding) lazy.getValue()).searchBar;
        String string = this.context.getString(2131952548);
        u2.b_2.i(string, "getString(...)");
        searchBar.setHint(string);
        ((SearchBarBinding) lazy.getValue()).recyclerView.setAdapter(this.adapter);
        ((SearchBarBinding) lazy.getValue()).searchBar.setFilterText(new RegionActionHandler(this, 2));
        SearchBar searchBar2 = ((SearchBarBinding) lazy.getValue()).searchBar;
        searchBar2.getClass();
        DispatchLambda dispatchLambda = new DispatchLambda(6, searchBar2);
        A0_2.I(searchBar2.context, 200L, dispatchLambda);
    }
}
