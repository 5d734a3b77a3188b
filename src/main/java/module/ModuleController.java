package module;

/**
 * Something that runs a numbered module action; ActionRunnable posts one as a Runnable.
 */
public interface ModuleController {
    void runAction(int action);
}
