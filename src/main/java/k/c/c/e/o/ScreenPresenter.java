/*
 * A final, concrete ScreenContract.Presenter that adds no members of its own.
 */
package k.c.c.e.o;

public final class ScreenPresenter extends ScreenContract.Presenter {
}
