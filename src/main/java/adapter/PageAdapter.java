package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.binding.AppHolder;
import app.data.AppContactRepository;

import com.ant.helper.launcher.module.apps.widget.AppPageView;
import com.ant.helper.launcher.module.home.HomePage;

import kotlin.jvm.functions.Function1;

/**
 * Pages of the desktop pager: first one HomePage container for each visible page before the
 * apps ("minimal", "home"; AppSettings.getVisiblePageCount), then one page per app page of the
 * AppPageViewModel, built by pageFactory for its pager position. App pages are built again on
 * every refreshPages, so they show the view model's current items.
 */
public final class PageAdapter extends PagerAdapter {
    private final Function1<? super Integer, ? extends View> pageFactory;

    public PageAdapter(Function1<? super Integer, ? extends View> pageFactory) {
        this.pageFactory = pageFactory;
    }

    /** Number of pages: the pages before the apps plus the app pages. */
    public final int getPageCount() {
        return AppContactRepository.getSettings().getVisiblePageCount()
                + AppHolder.getInstance().getViewModel().itemsByPage.size();
    }

    /** Re-reads the page count and rebuilds the app pages. */
    public final void refreshPages() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page;
        if (position < AppContactRepository.getSettings().getVisiblePageCount()) {
            page = new HomePage(container.getContext());
        } else {
            page = pageFactory.invoke(position);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // App pages are rebuilt so they pick up new items; the other pages stay as they are.
        return object instanceof AppPageView ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
