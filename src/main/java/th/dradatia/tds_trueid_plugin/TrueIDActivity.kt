/*
 * Runs the SDK flow a Flutter call asked for: onCreate reads the method and optional language from
 * the launching intent, sets up the AuthManager, then opens login or Thai ID verification with a
 * listener holding this activity; the companion helpers end it with RESULT_OK or RESULT_CANCELED.
 */
package th.dradatia.tds_trueid_plugin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import auth.manager.AuthManager
import app.flutter.ResourceIds
import ui.BaseActivity
import java.io.Serializable

class TrueIDActivity : BaseActivity() {
  /**
   * Put back into both result intents so the receiver can tell which call finished.
   */
  var method: String? = null
  var sdk: AuthManager? = null

  companion object {
    @JvmStatic
    fun finishWithResult(
            activity: TrueIDActivity,
            result: String
    ) {
      val returnIntent = Intent()
      returnIntent.putExtra("method", activity.method)
      returnIntent.putExtra("result", result)
      activity.setResult(Activity.RESULT_OK, returnIntent)
      activity.finish()
    }

    @JvmStatic
    fun finishWithError(
            activity: TrueIDActivity,
            errorCode: String,
            errorMessage: String
    ) {
      val returnIntent = Intent()
      returnIntent.putExtra("method", activity.method)
      returnIntent.putExtra("errorCode", errorCode)
      returnIntent.putExtra("errorMessage", errorMessage)
      // The cast picks the Serializable overload of putExtra, since a bare null would be
      // ambiguous.
      returnIntent.putExtra("errorDetails", null as Serializable?)
      activity.setResult(Activity.RESULT_CANCELED, returnIntent)
      activity.finish()
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(ResourceIds.trueIdLayout)
    val intent = getIntent()
    method = intent.getStringExtra("method")
    val language = intent.getStringExtra("language")
    sdk = AuthManager.attachContext(this)
    sdk?.setFlow("TRUE")

    // A missing or empty language leaves the SDK's own language setting untouched.
    if (language != null && language.isNotEmpty()) {
      sdk?.setLanguage(language)
    }

    if (method == TrueIdPlugin.loginMethod) {
      sdk?.openLoginWithCallback(LoginListener(this))
    } else if (method == TrueIdPlugin.verifyThaiIdMethod) {
      sdk?.openIdentification(TrueIdListener(this))
    }
  }
}
