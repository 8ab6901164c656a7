/*
 * Runs one of two unrelated deferred jobs, chosen by type, and the same fields mean different
 * things in each. Type 0 finishes a service start: it asks the ListMerger's context, as a
 * JobServiceCallback, about startId, and on true logs and completes the wakeful intent held in
 * extra. Any other type places a Badge on the toolbar menu item whose id is startId, inside the
 * FrameLayout in extra.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import app.badge.Badge;
import app.badge.BadgeAttacher;
import app.resources4.ResourceIdsA;
import app.toolbar.ToolbarViews;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final int startId;
    public final Object data;
    public final Object extra;

    /**
     * Arguments arrive as startId, type, target, data, extra, not in field order.
     */
    public DispatchTask(int startId, int type, Object target, Object data, Object extra) {
        this.type = type;
        this.target = target;
        this.startId = startId;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Context context = ((ListMerger) target).context;
                JobServiceCallback callback = (JobServiceCallback) context;
                int i = startId;
                // When onStopRequest returns false, nothing else happens.
                if (callback.onStopRequest(i)) {
                    ((Equivalence) data).verbose().logValue("Local AppMeasurementService processed last upload request. StartId", i);
                    MeasurementHost.getInstance(context, null, null).getLogger().verbose().log("Completed wakeful intent.");
                    callback.completeWakefulIntent((Intent) extra);
                    return;
                }
                return;

            default:
                Toolbar toolbar = (Toolbar) target;
                ActionMenuItemView actionMenuItemView = ToolbarViews.findMenuItemView(toolbar, startId);
                // If the toolbar has no menu item view for that id, the badge is left unattached.
                if (actionMenuItemView != null) {
                    Resources resources = toolbar.getResources();
                    int dimensionPixelOffset = resources.getDimensionPixelOffset(ResourceIdsA.badgeHorizontalOffset);
                    Badge badge = (Badge) data;
                    // Both offsets come from pixel dimension resources, and update() is called
                    // after each one is set.
                    badge.state.horizontalOffset = dimensionPixelOffset;
                    badge.update();
                    int dimensionPixelOffset2 = resources.getDimensionPixelOffset(ResourceIdsA.badgeVerticalOffset);
                    badge.state.verticalOffset = dimensionPixelOffset2;
                    badge.update();
                    BadgeAttacher.attach(badge, actionMenuItemView, (FrameLayout) extra);
                    return;
                }
                return;
        }
    }
}
