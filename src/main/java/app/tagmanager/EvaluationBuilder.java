/*
 * Collects an index, a value and a growing list of extra indices, then packages them into a
 * ValueResult. Each addIndex call returns the same builder so calls can chain, and build passes
 * the list itself on.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class EvaluationBuilder {
  public final Object value;
  public final ArrayList<Integer> indices = new ArrayList();
  public final Integer index;

  public EvaluationBuilder(int index, Object value) {
    this.index = Integer.valueOf(index);
    this.value = value;
  }

  public final EvaluationBuilder addIndex(int index) {
    indices.add(Integer.valueOf(index));
    return this;
  }

  public final EvaluationBuilder withFlag(boolean flag) {
    return this;
  }

  public final ValueResult build() {
    // Index is boxed from an int in the constructor, so only a null value can make build throw
    // NullPointerException.
    Preconditions.checkNotNull(index);
    Preconditions.checkNotNull(value);
    // ValueResult wraps this same list in a read-only view, so indices added after build still
    // show up in the built result.
    return new ValueResult(index, value, indices);
  }
}
