/*
 * Lists the values a parent component exposes to the rest of the graph, each as a no-argument
 * getter. The two Executor getters share a type and are told apart only by the @Background and
 * @UiThread annotations.
 */
package component;

import tasks.TaskRunner;

import android.app.Application;

import services.AppConfig;
import services.Database;
import services.EventBus;
import services.Handlers;
import services.Logger;
import services.Metrics;
import services.Preferences;
import services.SessionStore;

import java.util.concurrent.Executor;

import config.AppSettings;
import config.Clock;

import retry.RetryPolicy;

import jobs.JobHandle;

import keystore.KeyStore;

import dependency.Dependency;

import annotations.Background;
import annotations.UiThread;

public interface AppComponentApi {
    AppSettings getSettings();

    Database getDatabase();

    AppConfig getConfig();

    EventBus getEventBus();

    SessionStore getSessionStore();

    /**
     * getNetwork, getAuthProvider and getCrypto all return Dependency, so callers pick among them
     * by method, not by type.
     */
    Dependency getNetwork();

    JobHandle getJobHandle();

    TaskRunner getTaskRunner();

    Clock getClock();

    Dependency getAuthProvider();

    Application getApplication();

    Preferences getPreferences();

    @Background
    Executor getBackgroundExecutor();

    RetryPolicy getRetryPolicy();

    Logger getLogger();

    Handlers getHandlers();

    Metrics getMetrics();

    @UiThread
    Executor getUiExecutor();

    Dependency getCrypto();

    KeyStore getKeyStore();
}
