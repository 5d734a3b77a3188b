/*
 * Keeps a ConstraintLayout root, a Button, an EditText and a RecyclerView in final fields set by
 * the constructor; getRoot returns the ConstraintLayout.
 */
package app.account.binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

public final class SearchListBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button button;

    /**
     * Holds the input view itself, not its text, so read the current contents through editText
     * when needed, since nothing here caches them.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    public SearchListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button button,
            @NonNull EditText editText,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
