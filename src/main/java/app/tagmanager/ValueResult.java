/*
 * Immutable holder for an index, a value and a read-only list of indices, as built by
 * EvaluationBuilder. Equality and hashing look only at the value, so results whose indices differ
 * compare equal when their values are equal.
 */
package app.tagmanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ValueResult {
  public final int index;
  public final Object value;
  public final List<Integer> indices;
  public static final String EMPTY_STRING = new String("");

  public ValueResult(Integer index, Object value, ArrayList<Integer> indices) {
    this.index = index;
    this.value = value;
    // Collections.unmodifiableList gives a read-only view, not a copy, so later additions to the
    // passed list still show through.
    this.indices = Collections.unmodifiableList(indices);
  }

  public final int getIndex() {
    return index;
  }

  public final Object getValue() {
    return value;
  }

  public final List<Integer> getIndices() {
    return indices;
  }

  public final boolean equals(Object other) {
    return ((other instanceof ValueResult)) && Objects.equals(((ValueResult) other).value, value);
  }

  public final int hashCode() {
    return Objects.hashCode(value);
  }

  public final String toString() {
    // A null value logs a warning and returns the shared EMPTY_STRING constant instead of
    // throwing.
    if (value == null) {
      Logger2.warn("Fail to convert a null object to string");
      return EMPTY_STRING;
    }
    return value.toString();
  }
}
