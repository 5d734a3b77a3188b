package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.AppHolder;
import app.data.AppContactRepository;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.apps.widget.AppPageView;
import com.ant.helper.launcher.module.home.HomeFragment;
import com.ant.helper.launcher.module.home.HomePage;
import com.ant.helper.launcher.module.minimal.MinimalFragment;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * Pages of the desktop pager: first one HomePage container for each visible page before the
 * apps ("minimal", "home"; AppSettings.getVisiblePageCount), hosting that page's fragment
 * (MinimalFragment, HomeFragment), then one page per app page of the AppPageViewModel, built by
 * pageFactory for its pager position. App pages are built again on every refreshPages, so they
 * show the view model's current items.
 */
public final class PageAdapter extends PagerAdapter {
    private final Function1<? super Integer, ? extends View> pageFactory;
    /** The fragment containers by page name; built once, kept when the pager drops them. */
    private final HashMap<String, HomePage> hostPages = new HashMap<>();
    /** The page count the pager was last told; changed only by refreshPages. */
    private int count = getPageCount();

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
        count = getPageCount();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page;
        if (position < AppContactRepository.getSettings().getVisiblePageCount()) {
            String name = (String) AppContactRepository.getSettings().getVisiblePages().get(position);
            page = hostPages.get(name);
            if (page == null) {
                page = new HomePage(container.getContext());
                page.setId("home".equals(name) ? R.id.home_page : R.id.minimal_page);
                hostPages.put(name, (HomePage) page);
            }
        } else {
            page = pageFactory.invoke(position);
        }
        container.addView(page);
        if (page instanceof HomePage && ((HomePage) page).getChildCount() == 0) {
            // The page's fragment goes in under a fixed container id, so it replaces one that
            // was restored from a saved state.
            Fragment fragment = page.getId() == R.id.home_page ? new HomeFragment() : new MinimalFragment();
            ((FragmentActivity) container.getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(page.getId(), fragment).commitNowAllowingStateLoss();
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // App pages are rebuilt so they pick up new items; a minimal or home page goes to its
        // place among the visible pages, or goes away when hidden.
        if (object instanceof HomePage) {
            int position = AppContactRepository.getSettings().getVisiblePages().indexOf(((View) object).getId() == R.id.home_page ? "home" : "minimal");
            return position < 0 ? POSITION_NONE : position;
        }
        return object instanceof AppPageView ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
