/*
 * Gives access to Android assets, the package name, a Context, and string resources looked up by
 * id.
 */
package auth;

import android.content.Context;
import android.content.res.AssetManager;

public interface ResourceProvider {
	AssetManager getAssets();

	String getPackageName();

	Context getContext();

	String getString(int resId);
}
