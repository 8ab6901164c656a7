package th.co.peltebex.tds_home_widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.billing.DueStatus
import app.billing.UsageWidgetData
import app.resources.R
import app.resources.putPersonaNudgingWidgetData
import app.widget.formatDate
import app.widget.saveUsageWidgetData
import com.squareup.picasso.PicassoProvider
import es.antonborri.home_widget.HomeWidgetPlugin
import base.Reply
import io.flutter.plugin.common.MethodChannel
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import network.ApiClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import th.co.peltebex.app.MainActivity
import widgetbackend.WidgetBackend

/**
 * The widgets as the started program draws them: from data pushed on the channel, and from the
 * back end through the workers.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetWorkerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var channel: MethodChannel
    private lateinit var backend: WidgetBackend

    @Before
    fun start() {
        backend = WidgetBackend()
        ApiClients.initialized = false
        WidgetTestSupport.freshWorkManager(app)
        // The manifest's image loader provider, which Robolectric does not create by itself.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        channel = MethodChannel(activity.flutterEngine!!.dartExecutor, "tds_home_widget")
    }

    @After
    fun stop() = backend.stop()

    private fun call(method: String, arguments: Any?): Any? =
        Reply().also { channel.invokeMethod(method, arguments, it) }.value

    private fun text(widgetId: Int, viewId: Int): String? =
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId)
            ?.findViewById<TextView>(viewId)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun place(provider: Class<*>, widgetId: Int): Int {
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widgetId, ComponentName(app, provider))
        return widgetId
    }

    private fun signedIn(digitalId: String, brand: String, type: String) = UsageWidgetData(
        null, null, null, true, digitalId, brand, type, null, "en"
    )

    @Test
    fun refreshUsageDataDrawsTheBalanceWidgetFromThePushedResponse() {
        val balanceId = place(UsageBalanceWidget::class.java, 41)
        HomeWidgetPlugin.getData(app).edit().saveUsageWidgetData(signedIn("D2", "dtac", "postpaid")).commit()
        val pushed = """{"digitalId":"D2","failList":[],
            "basicProfile":{"aliasName":"B","productStatus":"active"},
            "billInfo":{"postInfo":{"balance":"1,500","advanceAmount":"0","billStatus":"overdue","dueDate":"2026-01-15"}},
            "privilegeInfo":{"myPoint":{"points":[],"totalPoint":1200}}}"""

        assertEquals(null, call("refreshUsageData", mapOf("data" to pushed)))
        // The update runs two seconds later, from the cached response.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        WidgetTestSupport.waitFor("balance widget") { text(balanceId, R.id.usageTitle) == "Outstanding balance" }

        assertEquals("1,500.00 THB", text(balanceId, R.id.usageBody))
        assertEquals("Overdue 15 Jan 2026", text(balanceId, R.id.usageDueDate))
        assertEquals(DueStatus.ON_DUE, DueStatus.parse("OnDue"))
        // Thai dates carry the Buddhist-era year.
        assertTrue(SimpleDateFormat("yyyy-MM-dd").parse("2026-01-15")!!.formatDate(Locale("th")).endsWith(" 2569"))
        assertEquals("1,200 coins", text(balanceId, R.id.usagePoint))
        assertEquals(emptyList<String>(), backend.requests)

        // A bill paid in advance shows the advance amount; a partial suspension takes the label.
        val advance = """{"digitalId":"D2","failList":[],"basicProfile":{"aliasName":"B","productStatus":"ssuspend"},
            "billInfo":{"postInfo":{"balance":"1,500","advanceAmount":"300","billStatus":"advance","dueDate":"2026-01-15"}}}"""
        call("refreshUsageData", mapOf("data" to advance))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        WidgetTestSupport.waitFor("suspended label") { text(balanceId, R.id.usageTitle) == "Some services suspended" }
        assertEquals("300.00 THB", text(balanceId, R.id.usageBody))
        assertEquals("Due date 15 Jan 2026", text(balanceId, R.id.usageDueDate))
        // A full suspension takes its own label.
        call("refreshUsageData", mapOf("data" to advance.replace("ssuspend", "fsuspend")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        WidgetTestSupport.waitFor("full suspension label") { text(balanceId, R.id.usageTitle) == "All services suspended" }
    }

    @Test
    fun placedWidgetsRefreshFromTheBackEnd() {
        val (access, refresh) = backend.signIn("D1")
        backend.putSection("D1", "basicProfile", """{"aliasName":"A","productStatus":"active"}""")
        backend.putSection("D1", "billInfo", """{"preInfo":{"balance":"1,234.5","validDay":3,"expireDate":"2026-12-31"}}""")
        backend.putSection("D1", "privilegeInfo", """{"myPoint":{"points":[],"totalPoint":250}}""")
        backend.putSection("D1", "usageInfo", """{"usageSummaryList":[
            {"groupType":"NET","quotaType":"DATA-VOLUME","quota":"30","remaining":"12.5","unit":"GB"},
            {"groupType":"VOICE","quotaType":"VOICE","quota":"100","remaining":"","unit":"mins"},
            {"groupType":"NET","quotaType":"SMS","quota":"50","remaining":"7","unit":"times"}]}""")
        backend.addMessage("D1", "sku", "Updated {LAST_UPDATE_TIME}")
        backend.addMessage("D1", "usage", "Mind your data")
        call("configure", mapOf("baseUrls" to mapOf("commonapi" to backend.baseUrl, "profile" to backend.baseUrl), "headers" to mapOf("x-client" to "widget")))
        call("setTokens", mapOf("accessToken" to access, "refreshToken" to refresh, "expireAt" to System.currentTimeMillis() + 3_600_000))
        HomeWidgetPlugin.getData(app).edit()
            .saveUsageWidgetData(signedIn("D1", "tmh", "prepaid"))
            .putPersonaNudgingWidgetData(
                PersonaNudgingWidgetData(
                    NudgingViewType.nudging, 0, null,
                    listOf(ListItem(title = "First", body = "one"), ListItem(title = "Second", body = "two")),
                    null, null, null, null, null
                )
            ).commit()
        val usageId = place(UsageWidget::class.java, 51)
        val remainingId = place(UsageRemainingWidget::class.java, 52)

        // Placing the nudging widget draws it and starts the periodic update of all widgets.
        val nudgingId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(PersonaNudgingWidget::class.java, R.layout.widget_nudging)
        WidgetTestSupport.waitFor("usage widget") { text(usageId, R.id.usageMessage) == "Mind your data" }

        assertEquals("Second", text(nudgingId, R.id.itemTitle))
        assertTrue(text(nudgingId, R.id.lastUpdateText)!!.matches(Regex("Updated \\d\\d:\\d\\d")))
        assertEquals("Remaining balance", text(usageId, R.id.usageTitle))
        assertEquals("1,234.50 THB", text(usageId, R.id.usageBody))
        assertEquals("Valid till 31 Dec 2026 (3 days)", text(usageId, R.id.usageDueDate))
        assertEquals("250 points", text(usageId, R.id.usagePoint))
        // The voice entry without a remaining value is dropped; only the first two gauges show.
        assertEquals("Data 12.5/30 GB\nSMS 7/50 messages", text(usageId, R.id.usageRemaining))
        assertEquals("Remaining Usage", text(remainingId, R.id.usageTitle))
        assertEquals(null, text(remainingId, R.id.usagePoint))
        assertTrue(backend.requests.toString(), backend.requests.containsAll(listOf("GET /api/v1/widgets/configs", "GET /core/api/v2/home/profile")))
        assertEquals("Bearer $access", backend.lastHeaders["authorization"])
        assertEquals("widget", backend.lastHeaders["x-client"])
    }
}
