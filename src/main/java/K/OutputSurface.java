package K;

/** A surface output; closeCompleter completes its close future once it is closed. */
public abstract class OutputSurface {

    public Object closeCompleter;
}
