/*
 * Contract whose view side has a single callback, signalled when PIN creation succeeds.
 */
package k.c.c.e.o;

public interface FilterOutputStream {
    interface Activity extends Appendable {

        void onCreatePinSuccess();
    }

    abstract class Application extends WriteAbortedException<Activity> {

    }
}
