/*
 * Static helpers that resolve a context's color state lists through ContextCompat and its
 * drawables through AppCompat's ResourceManagerInternal singleton. The class is abstract and has
 * only static members, so it serves as a namespace.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

public abstract class ContextResources {
   public static ColorStateList getColorStateList(@NonNull Context context, int resId) {
      return ContextCompat.getColorStateList(context, resId);
   }

   /**
    * Drawables go through AppCompat's ResourceManagerInternal rather than ContextCompat.
    */
   public static Drawable getDrawable(@NonNull Context context, int resId) {
      return ResourceManagerInternal.get().getDrawable(context, resId);
   }
}
