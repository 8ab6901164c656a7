// Stand-in for the Flutter embedding, which no registry serves: the Application base class that MainApplication extends.
package io.flutter.app;

import android.app.Application;

/** A plain Application; this stand-in has no Dart runtime to load at start-up. */
public class FlutterApplication extends Application {
}
