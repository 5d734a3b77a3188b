package feedback;

/** The companion object of QuestionUserFromDialog (Companion field); it has no members of its own. */
public final class QuestionDialogProvider {
}
