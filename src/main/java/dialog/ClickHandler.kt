/*
 * Routes a view click to one of several handlers chosen by the integer kind fixed at construction,
 * passing the stored target and the clicked view; each branch casts target to the type it expects,
 * so a mismatched pair fails at click time.
 */
package dialog

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.amplifyframework.devmenu.DevMenuFileIssueFragment
import com.amplifyframework.devmenu.DevMenuLogsFragment
import k.c.c.e.o.UserIdInt
import th.co.dorbetor.sdk.tmnauthpin.pages.ConfirmBioAuthDialogFragment
import th.co.dorbetor.sdk.tmnauthpin.pages.MainAuthDialogFragment

/** Click listener shared by several views; [kind] selects the handler run for [target]. */
class ClickHandler(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Any kind other than 0 to 4 falls to the last branch.
    when (this.kind) {
      0 ->  {
        ConfirmScanDialog.onConfirmClicked((this.target as ConfirmScanDialog), view)
      }
      1 ->  {
        // Nullable cast, so a null target is passed through instead of failing here.
        DevMenuFileIssueFragment.t((this.target as DevMenuFileIssueFragment?), view)
      }
      2 ->  {
        DevMenuLogsFragment.s((this.target as DevMenuLogsFragment?), view)
      }
      3 ->  {
        val directions = this.target as NavDirections
        // Throws if view is null, since the controller is looked up from the view.
        Navigation.findNavController(view!!).navigate(directions)
      }
      4 ->  {
        val args = arrayOf<Any?>((this.target as ConfirmBioAuthDialogFragment?), view)
        val firstValue = UserIdInt.Activity.analyze()
        val secondValue = UserIdInt.Activity.analyze()
        ConfirmBioAuthDialogFragment.y(UserIdInt.Activity.analyze(), -1791087517, secondValue, args,
            firstValue, UserIdInt.Activity.analyze(), 1791087523)
      }
      else ->  {
        val counter = MainAuthDialogFragment.e
        // The xor/and expression equals counter + 27, so e = 0 gives f = 27.
        MainAuthDialogFragment.f = ((counter xor 0x1b) + ((counter and 0x1b) shl 1)) % 128
        (this.target as MainAuthDialogFragment).A().attemptAnalyze()
        // Continuing that example, e becomes (27 + 51) % 128 = 78.
        MainAuthDialogFragment.e = (MainAuthDialogFragment.f + 51) % 128
      }
    }
  }
}
