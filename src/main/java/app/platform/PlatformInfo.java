/*
 * Identifies the development platform an app was built with and exposes its name and version. The
 * context-taking constructor checks for a Unity version string resource first, then for Flutter's
 * bundled NOTICES asset, and leaves both fields null when it finds neither. The two-string
 * constructor sets the fields directly. The kind field records which constructor ran and decides
 * what toString returns, and c() turns the pair into a File.
 */
package app.platform;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class PlatformInfo implements y9.f_2 {
    public String platformName;
    public String platformVersion;

    // Which constructor built this instance; toString depends on it.
    public final int kind;

    /**
     * Rejects null or empty input, then scans each character and throws on anything at or below
     * space (32), above '~' (126), or in the listed separator set. For example, "gzip" passes
     * while "text/html" fails at '/'.
     */
    public static void checkToken(String token) throws ItemListOrBuilder {
        if (token == null || token.length() == 0) {
            throw new ItemListOrBuilder("cannot have empty part");
        }

        for (int i = 0; i < token.length(); ++i) {
            char ch = token.charAt(i);
            if (ch <= 32 || ch > 126 || "()<>@,;:/[]?=\\\"".indexOf(ch) >= 0) {
                throw new ItemListOrBuilder("Invalid token char " + ch);
            }
        }
    }

    @Override
    public File c() {
        // Uses platformName as the parent path and platformVersion as the child name.
        return new File(this.platformName, this.platformVersion);
    }

    @Override
    public String toString() {
        // Only instances from the no-argument constructor (kind 0) print as name/version, which
        // reads "null/null" until both public fields are set. Kinds 1 and 2 fall back to Object's
        // identity string.
        switch (this.kind) {
            case 0:
                return this.platformName + "/" + this.platformVersion;
            default:
                return super.toString();
        }
    }

    public PlatformInfo() {
        this.kind = 0;
    }

    public PlatformInfo(String platformName, String platformVersion) {
        this.kind = 2;
        this.platformName = platformName;
        this.platformVersion = platformVersion;
    }

    public PlatformInfo(wf.e_2 appContext) {
        this.kind = 1;
        // A nonzero result is used as the id of a string resource holding the Unity version; zero
        // moves on to the Flutter check.
        int versionId = zf.g_2.q(appContext.a, "com.google.firebase.crashlytics.unity_version", "string");
        Context context = appContext.a;
        if (versionId != 0) {
            this.platformName = "Unity";
            String version = context.getResources().getString(versionId);
            this.platformVersion = version;
            wf.f_2.f().k("Unity Editor version is: " + version);
        } else {
            // Flutter is detected by the presence of its bundled NOTICES asset.
            boolean hasFlutterAssets = false;
            // Without an AssetManager the Flutter check is skipped, and both fields end up null.
            if (context.getAssets() != null) {
                try {
                    // open throws IOException when the asset is missing, so reaching the next
                    // lines means it exists. The stream is closed at once because only its
                    // existence matters.
                    InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    hasFlutterAssets = true;
                } catch (IOException e) {
                    hasFlutterAssets = false;
                }
            }

            if (hasFlutterAssets) {
                this.platformName = "Flutter";
                this.platformVersion = null;
                wf.f_2.f().k("Development platform is: Flutter");
                // Returns early so the null assignments below apply only when neither Unity nor
                // Flutter was found.
                return;
            }

            this.platformName = null;
            this.platformVersion = null;
        }
    }
}
