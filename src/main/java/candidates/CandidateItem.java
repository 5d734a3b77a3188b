package candidates;

import androidx.annotation.NonNull;

/**
 * One choice shown by a {@link CandidateAdapter}.
 */
public final class CandidateItem {
    @NonNull
    public final String text;

    public CandidateItem(@NonNull String text) {
        this.text = text;
    }
}
