/*
 * Saves a persona nudging payload as JSON in SharedPreferences under one key, and draws it into
 * the nudging home-screen widget. updateWidgetView reads the payload back and picks a guest layout
 * or an item layout inside one RemoteViews. It sets tap deep links through PendingIntents and
 * loads the item image with Picasso straight into the widget. It then pushes the views to
 * AppWidgetManager. The put and get extensions must use the same key and the same Gson mapping of
 * PersonaNudgingWidgetData.
 */
@file:JvmName("PersonaNudgingWidgetUtils")

package app.resources

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import app.widget.RoundedCornersTransformation
import app.widget.TextBitmapRenderer
import app.widget.dpToPx
import app.widget.dpToPxInt
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import th.co.peltebex.tds_home_widget.ListItem
import th.co.peltebex.tds_home_widget.NudgingViewType
import th.co.peltebex.tds_home_widget.PersonaNudgingWidgetData

/**
 * When the key is missing, defaultValue is parsed instead. Any parse error is logged and becomes
 * null, which updateWidgetView shows as guest mode.
 */
fun SharedPreferences.getPersonaNudgingWidgetData(defaultValue: String = "",): PersonaNudgingWidgetData? {
    return try {
        Gson().fromJson(
            getString("PersonaNudgingWidgetData", defaultValue),
            PersonaNudgingWidgetData::class.java
        )
    } catch (e: Exception) {
        Log.e("persona_nudging_widget", "json parse error", e)

        null
    }
}

/**
 * Serialization errors are swallowed and the editor is returned unchanged, so a bad value leaves
 * the earlier entry in place. Nothing is written until the caller applies or commits.
 */
fun SharedPreferences.Editor.putPersonaNudgingWidgetData(value: PersonaNudgingWidgetData): SharedPreferences.Editor {
    try {
        putString(
            "PersonaNudgingWidgetData",
            Gson().toJson(value)
        )
    } catch (e: Exception) {
    }
    return this
}

fun updateWidgetView(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetData: SharedPreferences) {
    val widgetData = widgetData.getPersonaNudgingWidgetData()

    val views = RemoteViews(context.packageName, R.layout.widget_nudging)
    // A null payload, a null type or the guest type shows the guest container, and every other
    // type shows the nudging container. Each guest text falls back to a string resource.
    if (widgetData?.type == null || widgetData.type == NudgingViewType.guest) {
        views.setViewVisibility(R.id.guestContainer, View.VISIBLE)
        views.setViewVisibility(R.id.nudgingContainer, View.GONE)

        views.setTextViewText(R.id.guestTitle,widgetData?.guestModeTitle ?: context.getString(R.string.guestModeTitle))
        views.setTextViewText(R.id.guestBody,widgetData?.guestModeBody ?: context.getString(R.string.guestModeBody) )
        views.setTextViewText(R.id.guestButton,widgetData?.guestModeButtonLabel ?: context.getString(R.string.guestModeButtonLabel))

        // With no action in the payload, the button opens a fixed login deep link.
        val deeplink = widgetData?.guestModeButtonAction ?: "exampleapp://app.example/login"
        try {
            // Uri.parse and getActivity run inside try, so a failure only logs and leaves the
            // guest views without a tap action.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The same intent is set on the button and on the whole container, so a tap anywhere
            // opens the link.
            views.setOnClickPendingIntent(R.id.guestButton, pendingIntent)
            views.setOnClickPendingIntent(R.id.guestContainer, pendingIntent)
        } catch (e: Exception) {
            Log.e("Widget", "error deeplink ", e)
        }


    } else {
        views.setViewVisibility(R.id.guestContainer, View.GONE)
        views.setViewVisibility(R.id.nudgingContainer, View.VISIBLE)
        val index = widgetData.index ?: 0
        val itemList = widgetData.itemList ?: emptyList()
        val hasNoItem = itemList.isEmpty()
        // The stored index is used when it is in range. An out-of-range index falls back to the
        // first item, and an empty list falls back to an item built from fallbackItem plus
        // resource defaults. For example, index 5 with 3 items shows item 0, and a null index
        // means 0.
        val currentItem = itemList.getOrNull(index) ?: itemList.firstOrNull() ?: ListItem(
            imageUrl = widgetData.fallbackItem?.imageUrl,
            title = widgetData.fallbackItem?.title ?: context.resources.getString(R.string.defaultTitle) ,
            body = widgetData.fallbackItem?.body ?: context.resources.getString(R.string.defaultBody) ,
            deeplink = widgetData.fallbackItem?.deeplink
                ?: "exampleapp://app.example/openweb/internal?link=https%3A%2F%2Fgamification.example%3Fsource%3Dexampleapp%26code%3DGAMI000000005",
        )
        // Update last update time (optional)
        val lastUpdateMessage = widgetData.message
        // The text is only set when a message exists. {LAST_UPDATE_TIME} is replaced with the
        // local time as HH:mm, so "Updated {LAST_UPDATE_TIME}" at 14:05 becomes "Updated 14:05".
        if (lastUpdateMessage != null) {
            val currentTime = Calendar.getInstance()
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val formattedTime = sdf.format(currentTime.time)
            val updatedMessage = lastUpdateMessage.replace("{LAST_UPDATE_TIME}", formattedTime)
            views.setTextViewText(R.id.lastUpdateText, updatedMessage)
        }

        val deeplink = currentItem.deeplink
        // When the deep link is null, itemContainer gets no click handler.
        if (deeplink != null) {
            try {
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                views.setOnClickPendingIntent(R.id.itemContainer, pendingIntent)
            } catch (e: Exception) {
                Log.e("Widget", "error deeplink ", e)
            }
        }

        // Picasso loads the image in the background and then refreshes only this widget id. The
        // image is cropped to 400x400 with rounded corners.
        if (!currentItem.imageUrl.isNullOrEmpty()) {
            // Load image using Picasso
            Picasso.get().load(currentItem.imageUrl)
                .placeholder(R.drawable.placeholder)
                .resize(400, 400)
                .centerCrop()
                .transform(RoundedCornersTransformation())
                .into(views, R.id.itemImage, intArrayOf(appWidgetId))
        } else {
            // placeholderFallback is used only when the list is empty. A listed item without an
            // image gets the normal placeholder.
            Picasso.get().load(if(hasNoItem) R.drawable.placeholderFallback else R.drawable.placeholder)
                .resize(400, 400)
                .centerCrop()
                .transform(RoundedCornersTransformation())
                .into(views, R.id.itemImage, intArrayOf(appWidgetId))
        }

        if (!currentItem.title.isNullOrEmpty()) {
            views.setViewVisibility(R.id.itemTitle, View.VISIBLE)
            views.setTextViewText(R.id.itemTitle, currentItem.title)
        } else {
            views.setViewVisibility(R.id.itemTitle, View.GONE)
        }


        if (!currentItem.body.isNullOrEmpty()) {
            // The body is drawn as a gradient bitmap. It gets 3 lines with no title and 2 lines
            // with a title. The height is maxLines times the text size: on a density-2 screen,
            // 20dp is 40px, so 2 lines give 80px.
            val maxLines = if (currentItem.title.isNullOrEmpty()) 3 else 2
            val textSize =  20f.dpToPx(context)
            val targetWidth = 180.dpToPxInt(context)

            val gradientColors = context.resources.getIntArray(R.array.gradientColors)
            val renderer = TextBitmapRenderer(context,currentItem.body, targetWidth, (maxLines * textSize).toInt(), maxLines, textSize, gradientColors)


            views.setViewVisibility(R.id.itemBody, View.VISIBLE)
            views.setImageViewBitmap(R.id.itemBody, renderer.renderBitmap())
        } else {
            views.setViewVisibility(R.id.itemBody, View.GONE)
        }
    }

    // Update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
