package app.dock;

import android.icu.text.Transliterator;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tts2.AppListUtils;

import com.ant.helper.launcher.widget.LetterIndexBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Links an alphabetical list, its LetterIndexBar and the big letter hint. Touching a letter shows
 * it in the hint and scrolls the list to the first row with that letter (else the nearest
 * following, else the nearest preceding letter); scrolling the list by hand highlights the letter
 * of the first visible row. Row titles come from the title callback; rows for which the skip
 * callback answers true (such as built-in apps kept at the top) get no letter.
 */
public final class HintView {
    public final RecyclerView recyclerView;
    public final LetterIndexBar letterIndexBar;
    public final TextView letterView;
    /** The hint view that is shown while a letter is touched. */
    public final View contentView;
    /** First list position of each index letter. */
    public final HashMap<Character, Integer> positions = new HashMap<>();
    /** True while a finger is on the letter bar. */
    public boolean indexing;
    public boolean isShowing;
    public Function1 titleAt;
    public Function1 skipAt;
    public int itemCount;

    private static Transliterator hanToLatin;

    public HintView(RecyclerView recyclerView, LetterIndexBar letterIndexBar, TextView letterView) {
        this.recyclerView = recyclerView;
        this.letterIndexBar = letterIndexBar;
        this.letterView = letterView;
        this.contentView = letterView;
        letterIndexBar.setOnLetterChanged(letter -> {
            onLetterTouched((Character) letter);
            return Unit.INSTANCE;
        });
        letterIndexBar.setOnTouchEnd(() -> {
            this.indexing = false;
            this.isShowing = false;
            this.contentView.setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                syncBarWithList();
            }
        });
    }

    /**
     * Sets where row titles come from and which rows are left out of the index, then re-reads the
     * rows already counted.
     */
    public final void setCallbacks(Function1 titleAt, Function1 skipAt) {
        this.titleAt = titleAt;
        this.skipAt = skipAt;
        updateCount(this.itemCount);
    }

    /** Same as {@link #setCallbacks}. */
    public final void setListener(Function1 titleAt, Function1 skipAt) {
        setCallbacks(titleAt, skipAt);
    }

    /** Same as {@link #setCallbacks}. */
    public final void show(Function1 titleAt, Function1 skipAt) {
        setCallbacks(titleAt, skipAt);
    }

    /** Rebuilds the letter positions for a list of {@code count} rows. */
    public final void updateCount(int count) {
        this.itemCount = count;
        this.positions.clear();
        if (this.titleAt != null) {
            for (int i = 0; i < count; i++) {
                if (this.skipAt != null && Boolean.TRUE.equals(this.skipAt.invoke(Integer.valueOf(i)))) {
                    continue;
                }
                Character letter = letterOf((String) this.titleAt.invoke(Integer.valueOf(i)));
                if (!this.positions.containsKey(letter)) {
                    this.positions.put(letter, i);
                }
            }
        }
        syncBarWithList();
    }

    /** Same as {@link #updateCount}. */
    public final void setItemCount(int count) {
        updateCount(count);
    }

    /** Same as {@link #updateCount}. */
    public final void updateItemCount(int count) {
        updateCount(count);
    }

    private void onLetterTouched(Character letter) {
        this.indexing = true;
        this.isShowing = true;
        this.letterView.setText(String.valueOf(letter.charValue()));
        this.contentView.setVisibility(View.VISIBLE);
        Integer position = this.positions.get(letter);
        if (position == null) {
            ArrayList<Character> letters = AppListUtils.LETTERS;
            int index = letters.indexOf(letter);
            if (index >= 0) {
                for (int i = index + 1; i < letters.size() && position == null; i++) {
                    position = this.positions.get(letters.get(i));
                }
                for (int i = index - 1; i >= 0 && position == null; i--) {
                    position = this.positions.get(letters.get(i));
                }
            }
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (position != null && layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    /** Highlights the letter of the first visible row, unless the bar is being touched. */
    private void syncBarWithList() {
        if (this.indexing || this.titleAt == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (first < 0 || first >= this.itemCount) {
            return;
        }
        if (this.skipAt != null && Boolean.TRUE.equals(this.skipAt.invoke(Integer.valueOf(first)))) {
            return;
        }
        this.letterIndexBar.setCurrentLetter(letterOf((String) this.titleAt.invoke(Integer.valueOf(first))).charValue());
    }

    /**
     * The index letter of a title: its first Latin letter in upper case, Chinese characters read
     * through their pinyin (Android 10 and later), and '#' for anything else.
     */
    static Character letterOf(String title) {
        if (title == null) {
            return '#';
        }
        String text = title.trim();
        if (text.isEmpty()) {
            return '#';
        }
        char first = text.charAt(0);
        if (Character.UnicodeScript.of(first) == Character.UnicodeScript.HAN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (hanToLatin == null) {
                    hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                String latin = hanToLatin.transliterate(String.valueOf(first));
                if (!latin.isEmpty()) {
                    first = latin.charAt(0);
                }
            } catch (RuntimeException e) {
                // No transliteration data: the title falls under '#'.
            }
        }
        char upper = String.valueOf(first).toUpperCase(Locale.ROOT).charAt(0);
        return upper >= 'A' && upper <= 'Z' ? upper : '#';
    }
}
