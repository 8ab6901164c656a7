/*
 * Aligns a context's resource configuration with the app's AppCompat default night mode when that
 * mode is fixed to yes or no; follow-system and other modes leave the context untouched.
 */
package com.pririmex.digital.theming;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

public class AppNightMode {

    // Before Android 12, copies an explicit app night mode into the context's configuration.
    public void makeNightAware(@NonNull final Context context) {
        int appNightMode = AppCompatDelegate.getDefaultNightMode();
        if (appNightMode == AppCompatDelegate.MODE_NIGHT_YES || appNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                Configuration config = context.getResources().getConfiguration();
                int currentUiMode = AppCompatDelegate.getDefaultNightMode();
                // Clears both night bits first so that OR-ing in the chosen one cannot leave yes
                // and no set together.
                config.uiMode = config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
                if (currentUiMode == AppCompatDelegate.MODE_NIGHT_YES) {
                    config.uiMode |= Configuration.UI_MODE_NIGHT_YES;
                } else if (currentUiMode == AppCompatDelegate.MODE_NIGHT_NO) {
                    config.uiMode |= Configuration.UI_MODE_NIGHT_NO;
                }
                // Writing the edited configuration back makes later resource lookups on this
                // context pick night or notnight qualified values.
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            }
        }
    }
}
