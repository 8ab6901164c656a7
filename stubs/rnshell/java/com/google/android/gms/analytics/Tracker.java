// Stand-in for Google Analytics' Tracker: what newTracker hands out; the program keeps it and calls nothing on it, so it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
    Tracker() {
    }
}
