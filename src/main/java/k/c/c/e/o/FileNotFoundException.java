/*
 * Two-method contract for showing and hiding a progress indicator.
 */
package k.c.c.e.o;

public interface FileNotFoundException {

    void showProgress();

    void hideProgress();
}
