/*
 * Wraps an ArrayList; getElements returns that same instance, not a copy, so changes made through
 * it show in the holder.
 */
package app.tagmanager;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
  public final ArrayList elements;
  public ListHolder(ArrayList elements) {
    this.elements = elements;
  }

  public final List getElements() {
    return elements;
  }
}
