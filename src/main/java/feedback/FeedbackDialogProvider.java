package feedback;

/** The companion object of FeedbackDialog (Companion field); it has no members of its own. */
public final class FeedbackDialogProvider {
}
