/*
 * Pairs a view notified when PIN creation succeeds with an empty abstract presenter typed to it.
 */
package k.c.c.e.o;

public interface FilterOutputStream {
    interface Activity extends ProgressView {

        void onCreatePinSuccess();
    }

    abstract class Application extends WriteAbortedException<Activity> {

    }
}
