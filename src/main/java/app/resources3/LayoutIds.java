/*
 * Holds eleven ascending int constants with no behaviour; as static final literals they are copied
 * into each class that reads them.
 */
package app.resources3;

public abstract class LayoutIds {
    public static final int layout_a = 2130903040;
    public static final int layout_b = 2130903041;
    public static final int layout_c = 2130903042;
    public static final int layout_d = 2130903043;
    /**
     * layout_e skips 2130903044 after layout_d.
     */
    public static final int layout_e = 2130903045;
    public static final int layout_f = 2130903046;
    public static final int layout_g = 2130903047;
    public static final int layout_h = 2130903048;
    public static final int layout_i = 2130903049;
    public static final int layout_j = 2130903050;
    public static final int layout_k = 2130903051;
}
