/*
 * Base for use cases that place one view at a time above other apps through the WindowManager.
 * getOverlayParam builds full-width, content-height, translucent parameters whose window type
 * depends on the API level. showOverlay removes any attached previous view, records the new one
 * and posts the addView, and hideOverlay removes the attached view. The overlay field is the
 * shared state: a posted add runs only if its view is still the current overlay.
 */
package com.vellelia.iservice.callerid.domain.usecase

import android.content.Context

open class OverlayViewUseCase {

    private var overlay: android.view.View? = null

    protected fun getOverlayParam(): android.view.WindowManager.LayoutParams {
        // TYPE_APPLICATION_OVERLAY exists only from API 26 (O), so older releases use TYPE_PHONE.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the overlay reach the windows behind it.
        val layoutParam = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            android.view.WindowManager.LayoutParams(
                android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT,
                android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        android.view.WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES or
                        android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                android.graphics.PixelFormat.TRANSLUCENT
            )
        } else {
            android.view.WindowManager.LayoutParams(
                android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT,
                android.view.WindowManager.LayoutParams.TYPE_PHONE,
                android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        android.view.WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES or
                        android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                android.graphics.PixelFormat.TRANSLUCENT
            )
        }
        return layoutParam
    }

    protected fun showOverlay(context: Context, view: android.view.View, params: android.view.WindowManager.LayoutParams) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        // A previous view whose add is still pending has no parent and is not removed here.
        // Replacing the overlay reference below makes that pending add skip itself.
        overlay?.apply {
            if (this.parent != null) {
                hideOverlay(context)
            }
        }
        overlay = view
        // Handler() binds to the looper of the calling thread, so showOverlay must be called on a
        // thread with a Looper. The subclass calls it from the main thread.
        val handler = android.os.Handler()
        handler.post({
            // The identity check drops the add if hideOverlay or a newer showOverlay changed the
            // overlay between post and run.
            if (overlay === view) {
                windowManager.addView(view, params)
            }
        })
    }

    protected fun hideOverlay(context: Context) {
        // Does nothing if no overlay exists. An attached overlay is removed; the reference is
        // cleared either way, so a pending add is dropped.
        overlay?.apply {
            if (this.parent != null) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
                windowManager.removeView(this)
            }
            this@OverlayViewUseCase.overlay = null
        }
    }
}
