package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.ant.helper.launcher.widget.SearchBar;

/**
 * Text watcher of a SearchBar's EditText: after every change it passes the whole text to the
 * bar's filterCallback.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchBar searchBar;
    public final int kind;

    public SearchTextWatcher(SearchBar searchBar, int kind) {
        this.searchBar = searchBar;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.searchBar.filterCallback.invoke(s == null ? "" : s.toString());
    }
}
