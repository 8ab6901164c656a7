package base

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Test helper: hosts [fragment] on a bare AppCompat activity whose container holds [nav] (a plain
 * NavController of the activity unless given) as its nav controller; returns the activity.
 */
fun hostFragment(fragment: Fragment, nav: NavController? = null): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity = controller.get()
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    controller.setup()
    val container = FrameLayout(activity).apply { id = View.generateViewId() }
    activity.setContentView(container)
    Navigation.setViewNavController(container, nav ?: NavController(activity))
    activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
    return activity
}

/** A nav controller that counts its back pops and stays where it is. */
class CountingNavController(context: Context = RuntimeEnvironment.getApplication()) : NavController(context) {
    var pops = 0
    override fun popBackStack(): Boolean {
        pops++
        return false
    }
}
