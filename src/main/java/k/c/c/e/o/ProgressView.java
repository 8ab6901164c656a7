/*
 * A two-method contract for showing and hiding a progress indicator.
 */
package k.c.c.e.o;

public interface ProgressView {
    public void hideProgress();
    public void showProgress();
}
