/*
 * Lets a view-binding type supply its inflate function, which takes an inflater, a parent group
 * and an attach flag and returns the binding.
 */
package k.c.c.e.o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public interface ViewBinder {
    public static interface Factory<VB extends ViewBinding> {
        @NotNull
        Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater();
    }
}
