/*
 * Hands out a new AppComponentBuilder on every call, so separate callers never share a builder.
 */
package component;

public abstract class AppComponentBuilderFactory {
    public static  AppComponentBuilder newBuilder() {
        return  new AppComponentBuilder();
    }
}
