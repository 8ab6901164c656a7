package app.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Describes exceptions from the innermost cause, a frame chosen by package prefix, and the thread
 * name.
 */
public class StandardExceptionParser implements ExceptionParser {

    /**
     * Package prefixes, kept sorted. A frame matches when its class name starts with any entry.
     * The field is public and mutable, so outside changes affect parse.
     */
    public final TreeSet<String> ignoredPackages;

    public StandardExceptionParser(@NonNull Context context, @NonNull Collection<String> additionalPackages) {
        ignoredPackages = new TreeSet<String>();
        setPackages(context, additionalPackages);
    }

    /**
     * Describes the exception by the class of its ultimate cause, the first stack frame of that
     * cause lying in one of the packages (or its top frame if none does) and the thread name.
     *
     * @param threadName name of the thread where the exception occurred.
     * @param rawException the exception which occurred.
     * @return a description of the exception.
     */
    @Override
    @NonNull
    public String parse(String threadName, @NonNull Throwable rawException) {
        // Walks to the innermost cause, so the reported class and frame come from it, not from
        // rawException.
        Throwable exception = rawException;
        while (exception.getCause() != null)
            exception = exception.getCause();

        StackTraceElement[] stackTrace = exception.getStackTrace();
        StackTraceElement exceptionFrame = null;
        // With no stack trace, the description holds only the class name and the thread name.
        if (stackTrace != null && stackTrace.length != 0) {
            for (StackTraceElement frame : stackTrace) {
                String frameFullClassName = frame.getClassName();

                // Checks if the frame's class lies in one of the packages.
                Iterator<String> iter = ignoredPackages.iterator();
                boolean ignorePackage = false;
                while (iter.hasNext()) {
                    // A plain string prefix test: "com.foo" also matches a class in "com.foobar".
                    if (frameFullClassName.startsWith(iter.next())) {
                        ignorePackage = true;
                        break;
                    }
                }
                if (ignorePackage) {
                    exceptionFrame = frame;
                    break;
                }
            }
            // No frame matched any package, so fall back to the top frame.
            if (exceptionFrame == null)
                exceptionFrame = stackTrace[0];
        }

        StringBuilder exceptionInfo = new StringBuilder();
        exceptionInfo.append(exception.getClass().getSimpleName());

        if (exceptionFrame != null) {
            String fullClassName = exceptionFrame.getClassName();
            // Splits on a literal dot, so a nested class stays as "Outer$Inner".
            String[] parts = fullClassName.split("\\.");
            String className = "unknown";
            if (parts != null && parts.length > 0)
                className = parts[parts.length - 1];
            String methodName = exceptionFrame.getMethodName();
            // This can be negative when the line is unknown; it is appended as is.
            int lineNumber = exceptionFrame.getLineNumber();
            exceptionInfo.append(" (@" + className + ":" + methodName + ":" + lineNumber + ")");
        }
        if (threadName != null)
            exceptionInfo.append(" {" + threadName + "}");

        return exceptionInfo.toString();
    }

    /**
     * Sets the packages used to pick the reported stack frame.
     */
    public void setPackages(@NonNull Context context, @NonNull Collection<String> additionalPackages) {
	    // Cleared first, so each call replaces the packages rather than adding to them.
	    ignoredPackages.clear();

        // Compile the list of packages, including the application's own.
        HashSet<String> packagesToIgnore = new HashSet<String>();

        if (additionalPackages != null)
            packagesToIgnore.addAll(additionalPackages);

        // When a context is given, the application's own package is always included.
        if (context != null)
            packagesToIgnore.add(context.getApplicationContext().getPackageName());

        // Sort the packages so that shorter packages are more general.  If we have
        // already seen a general version of a package, then we don't need the specific
        // version.
        Iterator<String> packageNameSet = packagesToIgnore.iterator();
        while(packageNameSet.hasNext()) {
            String nextPackageName = packageNameSet.next();

            // Skip nextPackageName if an existing package already covers it.
            boolean shouldAdd = true;
            Iterator<String> existingSets = ignoredPackages.iterator();
            while (existingSets.hasNext()) {
                String existingPackageName = existingSets.next();

                if (nextPackageName.startsWith(existingPackageName)) {
                    // Existing package is equally or more general.
                    shouldAdd = false;
                    continue;
                }
                if (existingPackageName.startsWith(nextPackageName)) {
                    // Existing package is more specific.
                    existingSets.remove();
                }
                break;
            }
            if (shouldAdd) {
                ignoredPackages.add(nextPackageName);
            }
        }
    }
}
