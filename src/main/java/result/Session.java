package result;

/** The recognition session that results are delivered for. */
public final class Session {
    public boolean active;
    public long id;
}
