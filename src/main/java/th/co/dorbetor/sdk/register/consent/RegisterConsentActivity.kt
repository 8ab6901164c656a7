/*
 * Runs the registration consent screen: onCreate builds a RegisterConsentPresenter, attaches this
 * activity as its view and gives it the RegisterData found in the launch intent. Accept and terms
 * clicks go to that presenter together with a context code read from the current session's config.
 * The presenter answers through the view callbacks here, which move on to MainRegisterActivity or
 * RegisterErrorActivity, open web views, hide the progress layout or show alert dialogs. Almost
 * every call also updates two static counters that live in the companion and are shared by every
 * instance, using sums taken modulo 128.
 */
package th.co.dorbetor.sdk.register.consent

import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import kyc.client.core.engine.api.BasePresenter
import kyc.client.core.engine.api.CallKeys
import kyc.client.core.engine.api.ConsentAlertDialog
import kyc.client.core.engine.api.ConsentInfo
import kyc.client.core.engine.api.ConsentInfoStore
import kyc.client.core.engine.api.InitializeResponse
import kyc.client.core.engine.api.RegisterConsentContract
import kyc.client.core.engine.api.RegisterConsentPresenter
import kyc.client.core.engine.api.Session
import kyc.client.core.engine.api.SessionConfig
import kyc.client.core.engine.api.SessionStore
import kyc.client.core.engine.api.TextDefaults
import app.resources3.ResourceIds3
import th.co.dorbetor.sdk.internal.common.model.register.RegisterData
import th.co.dorbetor.sdk.internal.register_ui.pages.consent.RegisterConsentUiActivity
import th.co.dorbetor.sdk.register.error.RegisterErrorActivity
import th.co.dorbetor.sdk.register.main.MainRegisterActivity
import views.DialogLogger

/**
 * Builds the consent view contract on top of the UI activity, whose binding supplies the progress
 * layout. The presenter set in onCreate is the only route to the consent logic, so a click handler
 * that finds it null requests nothing.
 */
class RegisterConsentActivity : RegisterConsentUiActivity(), RegisterConsentContract.View {

    /**
     * Created and attached in onCreate and cleared in onDestroy. It stays null until onCreate
     * runs, and both onAcceptClicked and onTermsClicked skip the presenter call while it is null.
     */
    @JvmField
    var presenter: RegisterConsentPresenter? = null

    companion object {
        /**
         * Shared by the companion and all instances. Each update stores a sum modulo 128, so for
         * non-negative sums the value stays within 0..127.
         */
        @JvmField
        var stateCounter: Int = 0

        /**
         * Works as a pair with stateCounter: most steps read one of the two and write the other.
         * For example, (stateIndex + 61) % 128 with stateIndex 1 stores 62.
         */
        @JvmField
        var stateIndex: Int = 1

        // Context code of the current session, "11" when none is available.
        @JvmStatic
        fun resolveContext(): String {
            // The session is read at call time, so the result follows whatever session the store
            // holds when the click happens.
            val session: Session? = SessionStore.current()
            var context: String?
            if (session != null) {
                val i = stateIndex + 61
                stateCounter = i % 128
                val i1 = i % 2
                // A missing config is handled like a missing session, and both lead to the
                // fallback below.
                val config: SessionConfig? = session.loadConfig()
                if (i1 != 0) {
                    val i2 = 56 / 0
                    if (config == null) {
                        stateCounter = (stateIndex + 95) % 128
                        context = null
                    } else {
                        context = config.context
                    }
                } else if (config == null) {
                    stateCounter = (stateIndex + 95) % 128
                    context = null
                } else {
                    context = config.context
                }
            } else {
                stateCounter = (stateIndex + 95) % 128
                context = null
            }
            // Null here covers three cases: no session, no config, or a config whose context is
            // null.
            if (context == null) {
                val i = stateIndex
                val i1 = i + 39
                stateCounter = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                // (i or 0x49) shl 1 minus (i xor 0x49) equals i + 0x49, so stateIndex 1 stores 74
                // % 128 = 74.
                stateCounter = (((i or 0x49) shl 1) - (i xor 0x49)) % 128
                context = "11"
            }
            val i = stateIndex
            // This applies the same identity with 0x61, so stateIndex 1 stores 98.
            stateCounter = (((i or 0x61) shl 1) - (i xor 0x61)) % 128
            return context
        }
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Returns the activity itself as the contract's context. The two updates add 0x2d and then
     * 0x2b, each taken modulo 128, so stateCounter 0 gives stateIndex 45 and then stateCounter 88.
     */
    override fun getContext(): Context {
        val i = stateCounter
        val i1 = ((i xor 0x2d) + ((i and 0x2d) shl 1)) % 128
        stateIndex = i1
        val i2 = ((i1 or 0x2b) shl 1) - (i1 xor 0x2b)
        stateCounter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 16 / 0
        }
        return this
    }

    /**
     * Opens the error screen and then finishes this activity, so pressing back does not return to
     * the consent page.
     */
    override fun gotoContactCallCenter() {
        val i = stateIndex + 97
        stateCounter = i % 128
        if (i % 2 != 0) {
            RegisterErrorActivity.start(this)
            finish()
            throw NullPointerException()
        }
        RegisterErrorActivity.start(this)
        finish()
        stateCounter = (stateIndex + 125) % 128
    }

    /**
     * Puts the registration data under the same key that onCreate reads, adds the initialization
     * response, and sets FLAG_ACTIVITY_FORWARD_RESULT so the new screen's result goes to whoever
     * started this activity. finish then takes the consent screen off the back stack.
     */
    override fun gotoMainRegister(initializeResponse: InitializeResponse?, account: RegisterData?) {
        val intent = Intent(this, MainRegisterActivity::class.java).apply {
            putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", account)
            putExtra("th.co.dorbetor.sdk.EXTRA_REGISTRATION_INITIALIZATION_RESPONSE", initializeResponse)
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
        startActivity(intent)
        finish()
        stateCounter = (stateIndex + 89) % 128
    }

    /**
     * Hides the binding's progress layout through DialogLogger.setVisibility. The value passed
     * depends on the parity of stateCounter + 7; on the odd branch it is 8, which is View.GONE.
     */
    override fun hideProgress() {
        val i = stateCounter + 7
        stateIndex = i % 128
        val progressView: RelativeLayout
        val visibility: Int
        if (i % 2 == 0) {
            progressView = binding.layoutProgress
            visibility = 64
        } else {
            progressView = binding.layoutProgress
            visibility = 8
        }
        DialogLogger.setVisibility(progressView, "", progressView, "", visibility)
        val i2 = stateCounter
        // (i2 xor 7) + ((i2 and 7) shl 1) equals i2 + 7. For example, 10 gives 17.
        val i3 = (i2 xor 7) + ((i2 and 7) shl 1)
        stateIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Gathers the session's context code and the stored consent value, then passes both to the
     * presenter's acceptConsent.
     */
    override fun onAcceptClicked() {
        val i = stateCounter
        var i1 = (((i or 0x29) shl 1) - (i xor 0x29)) % 128
        stateIndex = i1
        val consentPresenter = presenter
        if (consentPresenter != null) {
            val i2 = (i1 and 0x19) + (i1 or 0x19)
            stateCounter = i2 % 128
            if (i2 % 2 != 0) {
                resolveContext()
                ConsentInfoStore.current()
                throw NullPointerException()
            }
            // resolveContext falls back to "11", so the context passed on is never null.
            val context = resolveContext()
            val info: ConsentInfo? = ConsentInfoStore.current()
            var consentValue: String?
            if (info != null) {
                consentValue = info.consentValue
                stateIndex = (stateCounter + 47) % 128
            } else {
                consentValue = null
            }
            // Both a missing ConsentInfo and a null consentValue become the empty string, so
            // acceptConsent gets a non-null value.
            if (consentValue == null) {
                val i3 = stateCounter
                val i4 = (i3 xor 0x3b) + ((i3 and 0x3b) shl 1)
                stateIndex = i4 % 128
                val i5 = i4 % 2
                consentValue = ""
                if (i5 == 0) {
                    val i6 = 35 / 0
                }
            }
            consentPresenter.acceptConsent(context, consentValue)
            val i3 = stateCounter + 63
            stateIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            i1 += 111
            stateCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The presenter is built and attached before the intent is read, and it is stored in the field
     * last. That means the field only holds a presenter whose registerData has already been set.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var data: RegisterData? = null
        val consentPresenter = RegisterConsentPresenter()
        consentPresenter.attachView(this)
        val launchIntent: Intent? = intent
        val extra: Any?
        if (launchIntent != null) {
            val i = stateCounter
            val i1 = (i xor 0x5d) + ((i and 0x5d) shl 1)
            stateIndex = i1 % 128
            if (i1 % 2 == 0) {
                launchIntent.extras
                throw NullPointerException()
            }
            // The extras bundle can be null even when the intent exists, for example when an
            // intent carries no extras.
            val extras: BaseBundle? = launchIntent.extras
            if (extras != null) {
                val i2 = stateCounter
                val i3 = (i2 xor 0x1d) + ((i2 and 0x1d) shl 1)
                stateIndex = i3 % 128
                if (i3 % 2 == 0) {
                    extras.get("th.co.dorbetor.sdk.internal.common.sdk_data")
                    throw NullPointerException()
                }
                extra = extras.get("th.co.dorbetor.sdk.internal.common.sdk_data")
            } else {
                extra = null
            }
        } else {
            extra = null
        }
        // The extra is kept only when it is a RegisterData. Any other type, a missing key, null
        // extras or a null intent all leave registerData null.
        if (extra is RegisterData) {
            val i = stateIndex
            val i1 = (i xor 0x39) + ((i and 0x39) shl 1)
            stateCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            data = extra
        }
        consentPresenter.registerData = data
        presenter = consentPresenter
    }

    /**
     * super.onDestroy runs first, then the presenter's clear. If onCreate never set a presenter,
     * only the counter update runs.
     */
    public override fun onDestroy() {
        val i = stateCounter
        stateIndex = ((i xor 0x35) + ((i and 0x35) shl 1)) % 128
        super.onDestroy()
        val basePresenter: BasePresenter? = presenter
        if (basePresenter != null) {
            stateIndex = (stateCounter + 43) % 128
            basePresenter.clear()
            return
        }
        stateIndex = (stateCounter + 95) % 128
    }

    public override fun onPause() {
        super.onPause()
    }

    /**
     * Opens the session config's policy URL in a web view titled with the policy_title string. If
     * the session, the config or the URL is missing, or the URL is blank, no web view opens.
     */
    override fun onPolicyClicked() {
        val i = stateCounter
        stateIndex = (((i or 0x37) shl 1) - (i xor 0x37)) % 128
        val session: Session? = SessionStore.current()
        val policyUrl: String?
        if (session != null) {
            val i1 = stateCounter
            val i2 = (i1 xor 0x73) + ((i1 and 0x73) shl 1)
            stateIndex = i2 % 128
            if (i2 % 2 == 0) {
                session.loadConfig()
                throw NullPointerException()
            }
            val config: SessionConfig? = session.loadConfig()
            policyUrl = if (config != null) {
                config.policyUrl
            } else {
                null
            }
        } else {
            policyUrl = null
        }
        val shouldShowWebView: Boolean
        if (policyUrl != null) {
            val i3 = stateCounter
            val i4 = (i3 and 0x51) + (i3 or 0x51)
            stateIndex = i4 % 128
            if (i4 % 2 == 0) {
                policyUrl.isBlank()
                throw NullPointerException()
            }
            // isBlank treats text made only of whitespace as empty, so a URL of "  " opens
            // nothing.
            if (!policyUrl.isBlank()) {
                val i5 = stateIndex
                stateCounter = (((i5 or 0x35) shl 1) - (i5 xor 0x35)) % 128
                shouldShowWebView = true
            } else {
                val i2 = stateCounter
                stateIndex = ((i2 xor 0x41) + ((i2 and 0x41) shl 1)) % 128
                shouldShowWebView = false
            }
        } else {
            val i2 = stateCounter
            stateIndex = ((i2 xor 0x41) + ((i2 and 0x41) shl 1)) % 128
            shouldShowWebView = false
        }
        if (shouldShowWebView && policyUrl != null) {
            val i3 = stateIndex
            val i4 = (i3 and 0x1d) + (i3 or 0x1d)
            stateCounter = i4 % 128
            if (i4 % 2 != 0) {
                startWebView(policyUrl, getString(ResourceIds3.policy_title))
                throw NullPointerException()
            }
            startWebView(policyUrl, getString(ResourceIds3.policy_title))
        }
        val i3 = stateCounter
        val i4 = ((i3 or 0x4d) shl 1) - (i3 xor 0x4d)
        stateIndex = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Asks the presenter to show the terms for the current context code. Without a presenter,
     * nothing is requested.
     */
    override fun onTermsClicked() {
        val i = stateIndex
        // (i and 0x67) + (i or 0x67) equals i + 0x67, so stateIndex 1 gives 104.
        var i1 = ((i and 0x67) + (i or 0x67)) % 128
        stateCounter = i1
        val consentPresenter = presenter
        if (consentPresenter != null) {
            i1 += 125
            stateIndex = i1 % 128
            if (i1 % 2 == 0) {
                consentPresenter.showTerms(resolveContext())
                throw NullPointerException()
            }
            consentPresenter.showTerms(resolveContext())
            stateIndex = (stateCounter + 87) % 128
        }
    }

    /**
     * Opens the given URL in a web view. A null title falls back to the consent_title string,
     * which is loaded before the check even when the caller supplied a title.
     */
    override fun showConsentContentWebView(url: String, title: String?) {
        val i = stateCounter
        stateIndex = ((i xor 0x23) + ((i and 0x23) shl 1)) % 128
        val consentTitle = getString(ResourceIds3.consent_title)
        var webViewTitle = title
        if (webViewTitle == null) {
            val i1 = stateCounter
            stateIndex = (((i1 or 0x3d) shl 1) - (i1 xor 0x3d)) % 128
            webViewTitle = consentTitle
        }
        startWebView(url, webViewTitle)
        val i1 = stateCounter
        val i2 = (i1 xor 0x27) + ((i1 and 0x27) shl 1)
        stateIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a consent alert dialog and hands it to ConsentAlertDialog.dispatch along with the
     * support fragment manager and a fixed tag. A null title or message is replaced with a string
     * resource through TextDefaults.orDefault.
     */
    override fun showDefaultAlertDialog(title: String?, message: String?) {
        val dialogFactory = ConsentAlertDialog.Factory
        // Dialog, fragment manager and tag handed to the dispatcher that shows the dialog
        val dialogArgs = arrayOfNulls<Any>(3)
        val style = dialogFactory.defaultStyle()
        val defaultTitle = getString(ResourceIds3.consent_confirm_title)
        val dialogTitle = TextDefaults.orDefault(title, defaultTitle)
        val defaultMessage = getString(ResourceIds3.consent_confirm_message)
        val dialogMessage = TextDefaults.orDefault(message, defaultMessage)
        val dismissText = getString(ResourceIds3.consent_dismiss)
        dialogArgs[0] = dialogFactory.newInstance(
            style, dialogTitle, dialogMessage, "", dismissText, false, { }
        )
        // Slots 1 and 2 of the argument array hold the fragment manager and the tag. The tag lets
        // the manager look the dialog up by name.
        val manager: FragmentManager = supportFragmentManager
        dialogArgs[1] = manager
        dialogArgs[2] = "Alert Error Dialog"
        // Four keys are drawn from CallKeys.Source in order: i, then i1, then the two inline calls
        // when dispatch's arguments are evaluated. i1 and i fill the last two positions in reverse
        // order of drawing, so reordering these lines changes which key lands where.
        val i = CallKeys.Source.nextKey()
        val i1 = CallKeys.Source.nextKey()
        ConsentAlertDialog.dispatch(
            793248381, dialogArgs, CallKeys.Source.nextKey(),
            CallKeys.Source.nextKey(), -793248376, i1, i
        )
        val i2 = stateIndex
        stateCounter = (((i2 or 0x5b) shl 1) - (i2 xor 0x5b)) % 128
    }

    /**
     * Delegates to showDefaultAlertDialog with the same title and message, so error dialogs share
     * its resource defaults, dismiss text and tag.
     */
    override fun showErrorDialog(title: String?, message: String?) {
        val i = stateIndex + 103
        stateCounter = i % 128
        if (i % 2 != 0) {
            showDefaultAlertDialog(title, message)
            val i1 = 5 / 0
        } else {
            showDefaultAlertDialog(title, message)
        }
        val i1 = stateIndex
        stateCounter = ((i1 and 0x13) + (i1 or 0x13)) % 128
    }

}
