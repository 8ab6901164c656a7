/*
 * Drives a web-info screen through its listener. openUrl fetches web info from the repository,
 * checks it, and reports success or invalid data. It then records the tracking identity and
 * partner name and logs an analytics event. requestBarcodeToken joins a partner request and a
 * token request into one pair. On every asynchronous path progress is hidden before the listener
 * hears the outcome. Thrown errors go to reportError and JSON failure responses go to
 * reportFailure.
 */
package app.sdk.common.web.presenter

import com.google.gson.m_2
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import org.json.JSONObject
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebFragment

internal class WebInfoPresenter(
    private val config: WebInfoRepository = WebInfoRepository(),
    private val api: WebInfoService = WebInfoService(),
    private val requests: RequestRunner = DefaultRequestRunner(),
    private val scheduler: SchedulerSource = DefaultSchedulerSource(),
    private val context: android.content.Context? = SdkEnvironment.getInstance().context,
    private val info: PartnerStore = PartnerStore.getInstance(),
    private val transition: WebSessionState = WebSessionState()
): WebInfoContract.Presenter() {
    override fun clear() {
        requests.dispose()
    }

    override fun requestBarcodeToken(url: String?, check: TokenRequestParams?) {
        // A blank url or missing params fail at once with a null message, and progress is hidden
        // just as on the async paths.
        if (url.isNullOrBlank() || check == null) {
            listener?.hideProgress()
            listener?.onWebInfoFail(null)
            return
        }
        val getPartnerId = api.requestPartnerInfo(url, check)
            .d1(scheduler.io())

        val getToken = api.requestToken().d1(scheduler.io())
            .L0 { toErrorInfo(it) }

        // Single.zip waits for both requests and emits one pair. If either request errors, the zip
        // errors and reportError runs.
        requests.subscribe(
            Single.zip(
                getPartnerId,
                getToken,
                BiFunction { json: m_2, token: BarcodeToken -> toPair(json, token) }
            ),
            ResponseCallbacks<Pair<m_2, BarcodeToken>>(
                { onPairSuccess(this, it) },
                { reportError(this, it) },
                { reportFailure(this, it) }
            )
        )
    }

    override fun openUrl(url: String?, request: WebRequestParams?) {
        // Only the url is checked here. A null request is passed to fetchWebInfo as it is.
        if (url.isNullOrBlank()) {
            listener?.hideProgress()
            listener?.onWebInfoFail(null)
            return
        }
        requests.execute(
            rxSingle(scheduler.io().asCoroutineDispatcher()) {
                config.fetchWebInfo(
                    UrlFormatter.format(
                        url
                    ), request
                )
            },
            {
                onResponse(this, it)
            },
            {
                reportError(this, it)
            },
            {
                reportFailure(this, it)
            }
        )
    }

    internal companion object {
        private fun onResponse(res: WebInfoPresenter, group: WebInfoResponse) {
            res.listener?.hideProgress()

            // Null data, or data failing isValid, gets onWebInfoInvalid instead of success.
            // Nothing is then tracked, saved or logged.
            val webInfo = group.data as WebInfo?
            if (webInfo == null || !isValid(
                    webInfo
                )
            ) {
                res.listener?.onWebInfoInvalid()
                return
            }
            res.listener?.onWebInfoSuccess(webInfo)

            // The tracking id and partner name are stored only when a context exists and each
            // value is non-blank.
            val context = res.context
            if (context != null) {
                webInfo.trackingId?.takeIf { it.isNotBlank() }?.let {
                    AnalyticsTracker.identify(context, it)
                }

                webInfo.partnerName?.takeIf { it.isNotBlank() }?.let {
                    res.info.savePartnerName(it)
                }
            }

            val url = webInfo.url ?: ""
            // The name is read back from the store, so a name saved by an earlier response can be
            // logged too. Missing values are logged as empty strings.
            val partner = res.info.getPartnerName() ?: ""

            // Any exception while building or sending the event is swallowed, so it cannot affect
            // the listener callbacks already made.
            try {
                AnalyticsTracker.track("SDKWebview - Open Url", JSONObject().apply {
                    put("Full url", url)
                    put("Partner name", partner)
                })
            } catch (e: Throwable) {
            }
        }

        private fun isValid(res: WebInfo): Boolean {
            // check throws IllegalStateException when its condition is false, and the catch turns
            // the first failed rule into false. For example, method "post" with a blank body
            // fails, because the POST match ignores case.
            return try {
                check(!res.url.isNullOrBlank())
                check(!res.method.isNullOrBlank())
                // A POST request also needs a body.
                if (res.method.equals(WebFragment.HttpMethod.POST.value, true)) {
                    check(!res.body.isNullOrBlank())
                }
                true
            } catch (e: Throwable) {
                false
            }
        }

        private fun reportError(res: WebInfoPresenter, e: Throwable) {
            res.listener?.hideProgress()
            // The throwable and the listener are both passed to ErrorHandler.handle.
            res.listener?.also {
                ErrorHandler.handle(e, it)
            }
        }

        private fun reportFailure(res: WebInfoPresenter, json: m_2) {
            res.listener?.hideProgress()
            // The failure message is built from the JSON body of the response.
            res.listener?.onWebInfoFail(ErrorMessages.fromResponse(json))
        }

        private fun onPairSuccess(res: WebInfoPresenter, pair: Pair<m_2, BarcodeToken>?) {
            res.listener?.hideProgress()
            // The pair comes from the zip above, which in RxJava 2 never emits null, so the !!
            // holds on that path.
            res.listener?.onGetBarcodeTokenSuccess(pair!!)
        }

        private fun toPair(json: m_2, value: BarcodeToken): Pair<m_2, BarcodeToken> {
            return json to value
        }

        // Falls back to an empty token when the token request fails.
        private fun toErrorInfo(e: Throwable): BarcodeToken {
            return BarcodeToken()
        }
    }
}
