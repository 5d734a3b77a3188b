package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a switch over an enum meets a value it does not handle: Kotlin's
 * NoWhenBranchMatchedException under another name.
 */
public final class UnexpectedBranchException extends NoWhenBranchMatchedException {
    public UnexpectedBranchException() {
        super();
    }
}
