/*
 * Receives a non-null list of strings, passed as account IDs.
 */
package app.callbacks;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StringListCallback {
  void onStringsChanged(@NotNull List<String> accountIds);
}
