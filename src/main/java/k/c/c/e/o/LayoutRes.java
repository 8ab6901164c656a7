/*
 * Pairs a view contract extending BinderThread with an abstract base, a BytesLong typed to that
 * view, which declares five more abstract operations. The view methods take mostly JsonObject
 * payloads or no arguments. Many names are overloaded, so calls are told apart only by parameter
 * types.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface LayoutRes
{
    public interface StateListAnimator extends BinderThread
    {
        void FrameAnalyzer();

        void attemptAnalyze(@NotNull final com.google.gson.JsonObject p0);

        /**
         * The only view method whose arguments may be null; both strings are marked Nullable.
         */
        void FrameAnalyzer(@org.jetbrains.annotations.Nullable final java.lang.String p0, @org.jetbrains.annotations.Nullable final java.lang.String p1);

        void analyze(@NotNull final com.google.gson.JsonObject p0);

        void analyze();

        void BuildConfig(@NotNull final com.google.gson.JsonObject p0);

        void getContext(@NotNull final com.google.gson.JsonObject p0);

        void attemptAnalyze();

        void FrameAnalyzer(@NotNull final com.google.gson.JsonObject p0);

        /**
         * Same parameter list as analyze(String, String, JsonObject) below. Implementers must keep the
         * two distinct, because only the name tells them apart.
         */
        void BuildConfig(@NotNull final java.lang.String p0, @NotNull final java.lang.String p1, @NotNull final com.google.gson.JsonObject p2);

        void getImageProcessor(@NotNull final com.google.gson.JsonObject p0);

        void getImageProcessor();

        void BuildConfig();

        void analyze(@NotNull final java.lang.String p0, @NotNull final java.lang.String p1, @NotNull final com.google.gson.JsonObject p2);
    }

    /**
     * Subclasses must implement all five methods; the two getImageProcessor overloads differ only
     * in taking a String and a FloatRange or taking nothing.
     */
    public abstract static class Application extends BytesLong<StateListAnimator>
    {
        public abstract void getImageProcessor(@NotNull final java.lang.String p0, @NotNull final FloatRange p1);

        public abstract void getImageProcessor();

        public abstract void BuildConfig(@NotNull final java.lang.String p0, @NotNull final java.lang.String p1, @NotNull final com.google.gson.JsonObject p2);

        public abstract void analyze();

        /**
         * Takes five strings, all marked NotNull.
         */
        public abstract void FrameAnalyzer(@NotNull final java.lang.String p0, @NotNull final java.lang.String p1, @NotNull final java.lang.String p2, @NotNull final java.lang.String p3, @NotNull final java.lang.String p4);
    }
}
