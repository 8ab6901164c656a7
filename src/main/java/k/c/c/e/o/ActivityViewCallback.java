/*
 * Lets one Function1 class stand for seven different ActivityView callbacks. The selector given at
 * construction chooses which static ActivityView method receives the view and the argument, and
 * that method's return value is passed back.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class ActivityViewCallback implements Function1 {
    public final int selector;
    public final ActivityView view;

    public ActivityViewCallback(ActivityView activityView, int i) {
        this.selector = i;
        this.view = activityView;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Cases 2 and 5 expect a Throwable and case 0 takes any object. All the others expect a
        // JsonObject, and selectors above 5 or below 0 go to onActionResponse.
        switch (this.selector) {
            case 0:
                return ActivityView.onObjectResult(this.view, (Object) obj);
            case 1:
                return ActivityView.onResponse(this.view, (com.google.gson.JsonObject) obj);
            case 2:
                return ActivityView.onRequestError(this.view, (java.lang.Throwable) obj);
            case 3:
                return ActivityView.onRequestResponse(this.view, (com.google.gson.JsonObject) obj);
            case 4:
                return ActivityView.onStatusResponse(this.view, (com.google.gson.JsonObject) obj);
            case 5:
                return ActivityView.onActionError(this.view, (java.lang.Throwable) obj);
            default:
                return ActivityView.onActionResponse(this.view, (com.google.gson.JsonObject) obj);
        }
    }
}
