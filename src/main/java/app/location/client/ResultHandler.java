package app.location.client;

import java.util.concurrent.Executor;

/**
 * The direct executor: runs each command at once on the calling thread.
 */
public enum ResultHandler implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
