/*
 * Package-private callback that receives a Window on its own, or a Window paired with one of its
 * views.
 */
package k.c.c.e.o;

import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

interface EnumConstantNotPresentException {
    void onWindow(@NotNull Window window);

    void onWindowView(@NotNull Window window, @NotNull View view);
}
