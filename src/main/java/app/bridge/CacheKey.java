/*
 * Value key built from a response, an optional tag and a load policy, compared field by field so
 * that equal keys hash alike.
 */
package app.bridge;

import app.fall.coroutine.ResponseBase;
import app.fall.coroutine.LoadPolicy;

import app.checks.Checks;

public final class CacheKey extends FetchOutcome {
    public final ResponseBase url;
    public final String tag;
    public final LoadPolicy policy;

    public CacheKey(ResponseBase url, String tag, LoadPolicy policy) {
        this.url = url;
        this.tag = tag;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean equal;
            if (other instanceof CacheKey) {
                CacheKey key = (CacheKey)other;
                // url and tag are compared through Checks.isEqual and policy by reference, so two
                // policies must be the same instance to match.
                if (Checks.isEqual(this.url, key.url) && Checks.isEqual(this.tag, key.tag) && this.policy == key.policy) {
                    equal = true;
                    return equal;
                }
            }

            equal = false;
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode();
        // Computes (urlHash*31 + tagHash)*31 + policyHash, with a null tag counting 0: url hash 1,
        // no tag and policy hash 2 give 963. url and policy are dereferenced directly, so neither
        // may be null.
        int result = (urlHash * 31 + (this.tag != null ? this.tag.hashCode() : 0)) * 31;
        int policyHash = this.policy.hashCode();
        result += policyHash;
        return result;
    }
}
