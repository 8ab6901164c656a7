/*
 * Refreshes the home widget's usage data in a WorkManager coroutine worker. enqueueUpdate
 * schedules one delayed run under a fixed unique name and passes a USE_CACHE flag through the
 * worker's input data. doWork runs UsageUpdateLambda with this worker on the IO dispatcher.
 * buildUsageWidget reads the same flag for its repository call and turns the usage summary into
 * the balance, privilege and remaining-usage sections of a copied UsageWidgetData. It picks the
 * balance section by payment type and the remaining-usage section by lowercased product brand, and
 * builds each gauge through the private toUsageItem mapping.
 */
package th.co.peltebex.tds_home_widget.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.billing.BalanceSection
import app.billing.CallRegion
import app.billing.ChargeUnit
import app.billing.DateParser
import app.billing.DueStatus
import app.billing.GaugeItem
import app.billing.GaugeStyle
import app.billing.PaymentType
import app.billing.PrivilegeSection
import app.billing.SubscriptionStatus
import app.billing.RemainingUsageSection
import app.billing.RewardUnit
import app.billing.ServiceCategory
import app.billing.UsageFlpItem
import app.billing.UsageItemType
import app.billing.ServiceUsageType
import app.billing.UsageSummaryEntity
import app.billing.UsageTolItem
import app.billing.UsageTvsItem
import app.billing.UsageUnit
import app.billing.UsageWidgetData
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.usage.LocalizationsManager
import app.usage.UsageRepository
import app.widget.formatDate
import app.widget.getSpeedUnitLabel
import app.widget.getUnitLabel
import app.widget.worker.UsageUpdateLambda

class UsageUpdateWorker(
    appContext: Context,
    val workerParams: WorkerParameters
): CoroutineWorker(appContext, workerParams) {
    companion object {

        /**
         * Because every request shares one unique name with REPLACE, a new call cancels any queued
         * or running request, so a burst of calls collapses into the last one. That run starts
         * after 2 seconds when the cache is allowed and 5 seconds otherwise.
         */
        fun enqueueUpdate(context: Context, useCache: Boolean = false) {
            val inputData = Data.Builder().putBoolean("USE_CACHE", useCache).build()
            val request = OneTimeWorkRequestBuilder<UsageUpdateWorker>()
                .setInputData(inputData)
                .setInitialDelay(
                    if (useCache) 2L else 5L, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "tds_home_widget.worker.usage.task",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    /**
     * Applied to every due, overdue and expiry date shown in the balance section; it is a var, so
     * the default formatDate rendering can be swapped before buildUsageWidget runs.
     */
    var dateFormatter: (Date) -> String = { it.formatDate() }

    /**
     * Holds the LocalizationsManager object itself, so each string is read when it is used rather
     * than copied here.
     */
    private val strings = LocalizationsManager

    /**
     * Returns callbackHolder unchanged when it has no digitalId or the repository gives no
     * summary. Otherwise it returns a copy in which all three sections are replaced, and any of
     * them may be null.
     */
    internal suspend fun buildUsageWidget(
        repository: UsageRepository,
        callbackHolder: UsageWidgetData,
    ): UsageWidgetData {
        val msisdn = callbackHolder.digitalId
        if (msisdn == null) {
            Log.d("UsageUpdateWorker", "digitalId is null")
            return callbackHolder
        }
        // Falls back to false when the input data has no USE_CACHE key, which happens if the
        // worker was not queued through enqueueUpdate.
        val useCache = workerParams.inputData.getBoolean("USE_CACHE", false)
        val result = repository.getUsageSummary(msisdn, useCache) ?: return callbackHolder
        val s = strings

        // Payment types other than postpaid and prepaid give a null balance section, and so does a
        // missing postInfo or preInfo.
        val balanceSection = when (PaymentType.parse(callbackHolder.productType)) {
            PaymentType.POSTPAID -> result.billInfo?.postInfo?.let { postInfo ->
                val dueDate = postInfo.dueDateAsDate
                val statusEnum = postInfo.billStatusType
                // Declared as var because the ADVANCE status replaces the balance with the advance
                // amount.
                var value = postInfo.balanceAsDouble
                val unit = s.bahtUnit
                // Empty when the due date is missing or cannot be read as a date, so the widget
                // shows no due line rather than a null.
                var dueDateTextShow = if (dueDate != null) s.getDueDate(dateFormatter(dueDate)) else ""
                val label = when (statusEnum) {
                    DueStatus.ADVANCE -> {
                        value = postInfo.advanceAmountAsDouble
                        s.advancePay
                    }
                    DueStatus.ON_DUE -> s.outstandingBalance
                    DueStatus.OVERDUE -> {
                        // An overdue bill keeps the outstanding-balance label but swaps the due
                        // wording for the overdue wording built from the same date.
                        dueDateTextShow = if (dueDate != null) s.getOverDue(dateFormatter(dueDate)) else ""
                        s.outstandingBalance
                    }
                    // An unknown status gives an empty label but still keeps the balance value and
                    // the due text.
                    DueStatus.UNKNOWN -> ""
                }
                BalanceSection(label = label, value = value, unit = unit, displayDueDate = dueDateTextShow)
            }
            PaymentType.PREPAID -> result.billInfo?.preInfo?.let { preInfo ->
                val expireDate = preInfo.expireDateAsDate
                // Unlike the postpaid branch, this stays null, not empty, when there is no expiry
                // date.
                var dueDateTextShow: String? = null
                if (expireDate != null) {
                    var validDay = ""
                    var day = ""
                    // With validDay 1 the singular day unit is used and with 3 the plural. With 0
                    // or a negative value no valid-in text is built, so the result ends with a
                    // trailing space.
                    if (preInfo.validDay > 0) {
                        day = if (preInfo.validDay > 1) { s.daysUnit } else s.dayUnit
                        validDay = s.getValidIn(preInfo.validDay.toString(), day)
                    }
                    dueDateTextShow = s.getValidThru(dateFormatter(expireDate)) + " " + validDay
                }
                BalanceSection(label = s.remainingBalance, value = preInfo.balanceAsDouble, unit = getUnitLabel(UsageUnit.THB) , displayDueDate = dueDateTextShow)
            }
            else -> null
        }?.let {
            // A suspended subscription overrides the label for both payment types while keeping
            // the value and date text. For example, an overdue postpaid line in FULL_SUSPEND shows
            // the full-suspend label with the overdue date.
            it.copy(
                label = when (result.basicProfile?.productStatusType) {
                    SubscriptionStatus.FULL_SUSPEND -> s.fullSuspend
                    SubscriptionStatus.SOFT_SUSPEND -> s.someServiceSuspend
                    else -> it.label
                }
            )
        }

        // Privilege section
        val pointInfo = result.privilegeInfo
        // A section is built whenever privilegeInfo exists, even if myPoint is null, in which case
        // the value is null; the inner pointInfo shadows the outer one.
        val privilegeSection = pointInfo?.let {
            val pointInfo = it.myPoint
            val totalPoint = pointInfo?.totalPoint
            val productBrandText = callbackHolder.productBrand?.lowercase()
            // Only the brand "dtac", compared in lowercase, shows coins; every other brand, and a
            // null brand, shows points.
            val unit = if (productBrandText == "dtac") RewardUnit.COINS else RewardUnit.POINTS
            PrivilegeSection(value = totalPoint, iconType = unit)
        }

        // Remaining usage section

        val remainingUsageSection = when (callbackHolder.productBrand?.lowercase()) {
            "flp" -> result.packageInfo?.flpInfo?.chargeRateCallList?.let { listUsageFlp ->
                val usageList = listUsageFlp.map { item ->
                    val unit = when(item.chargeUnit){
                        // This when must stay exhaustive over ChargeUnit, because a new unit would
                        // leave the rate suffix undefined.
                        ChargeUnit.BAHT_PER_TIME -> s.bahtPerTimeRate
                        ChargeUnit.BAHT_PER_MINUTE -> s.bahtPerMinuteRate
                    }
                    // An unrecognised charge code still yields an item, with an empty label, so
                    // the item list is always as long as the charge-rate list.
                    when (CallRegion.fromCode(item.chargeCodeValue)) {
                        CallRegion.LOCAL -> UsageFlpItem(label = s.getLocalRate(item.numericValue.toString(), unit))
                        CallRegion.LONG_DISTANCE -> UsageFlpItem(label = s.getLongDistanceRate(item.numericValue.toString(), unit))
                        CallRegion.MOBILE -> UsageFlpItem(label = s.getMobileRate(item.numericValue.toString(), unit))
                        CallRegion.UNKNOWN -> UsageFlpItem(label = "")
                    }
                }
                // An empty charge-rate list still produces a section, with no items.
                RemainingUsageSection(
                    label = s.fixedLinePlusTitle,
                    type = UsageItemType.FLP,
                    flpItems = usageList.toList()
                )
            }
            "tol" -> result.packageInfo?.tolInfo?.let { tol ->
                val listUsage = listOf(
                    UsageTolItem(
                        icon = ServiceCategory.DOWNLOAD,
                        label = s.downloadTitle,
                        value = tol.getDownloadInfoValue()?.getValueAsDouble() ?: 0.0,
                        unit = getSpeedUnitLabel(tol.getDownloadInfoValue()?.getUnitValue())
                    ),
                    UsageTolItem(
                        icon = ServiceCategory.UPLOAD,
                        label = s.uploadTitle,
                        value = tol.getUploadInfoValue()?.getValueAsDouble() ?: 0.0,
                        unit = getSpeedUnitLabel(tol.getUploadInfoValue()?.getUnitValue())
                    )
                )

                // Download and upload values fall back to 0.0 when missing, and getSpeedUnitLabel
                // then receives a null unit.
                RemainingUsageSection(
                    label = s.trueOnlineTitle,
                    type = UsageItemType.TOL,
                    tolItems = listUsage
                )
            }
            "tvs" -> result.packageInfo?.tvsInfo?.let { tvs ->
                val fullHD = DateParser.parseDoubleOr(tvs.getFullHDValue(), 0.0)
                // A channel count that fails to parse becomes 0.0 and is shown as a zero-channel
                // entry: the zero title, a null value and an empty unit.
                val sd = DateParser.parseDoubleOr(tvs.getChannelValue(), 0.0)
                val listUsage = listOf(
                    UsageTvsItem(
                        label = if (fullHD > 0.0) s.hdChannelTitle else s.hdZeroChannelTitle,
                        value = if (fullHD > 0.0) fullHD else null,
                        unit = if (fullHD > 0.0) s.channelsTitle else ""
                    ),
                    UsageTvsItem(
                        label = if (sd > 0.0) s.sdChannelTitle else s.sdZeroChannelTitle,
                        value = if (sd > 0.0) sd else null,
                        unit = if (sd > 0.0) s.channelsTitle else ""
                    )
                )
                RemainingUsageSection(
                    label = s.trueVisionTitle,
                    type = UsageItemType.TVS,
                    tvsItems = listUsage
                )
            }
            "tmh", "dtac" -> {
                // Only the first two summaries become gauges. A list of five gives two gauges,
                // while a null or empty list gives no section at all.
                val usageList = result.usageInfo?.usageSummaryList
                val listUsage = arrayListOf<GaugeItem>()
                val firstItemSummary = usageList?.firstOrNull()
                val secondItemSummary = usageList?.getOrNull(1)
                firstItemSummary?.let { listUsage.add(it.toUsageItem()) }
                secondItemSummary?.let { listUsage.add(it.toUsageItem()) }

                if (listUsage.isEmpty()) null
                else RemainingUsageSection(
                    label = s.profileCardTuc,
                    type = UsageItemType.GAUGE,
                    gaugeItems = listUsage.toList()
                )
            }
            else -> null
        }
        // Fields other than the three sections, including digitalId, are carried over from the
        // input unchanged.
        return callbackHolder.copy(
            balanceSection = balanceSection,
            privilegeSection = privilegeSection,
            remainingUsageSection = remainingUsageSection
        )
    }

    /**
     * Returns success whenever UsageUpdateLambda returns without throwing, and logs the elapsed
     * milliseconds. WorkManager's retry policy is never triggered from here.
     */
    override suspend fun doWork(): Result {
        Log.d("WidgetUpdateWorker.usage", "start UsageUpdateWorker cache=${workerParams.inputData.getBoolean("USE_CACHE", false)}")
        val start = System.currentTimeMillis()

        withContext(Dispatchers.IO) {
            UsageUpdateLambda(this@UsageUpdateWorker).run()
        }

        Log.d("WidgetUpdateWorker.usage", "finish UsageWorker in ${System.currentTimeMillis() - start} ms")
        return Result.success()
    }


    /**
     * A null remaining value is shown as "0", and quota is passed through as maxValue unchanged.
     * The unit label from unitEnum is kept only for branches that do not clear unitShow.
     */
    private fun UsageSummaryEntity.toUsageItem(): GaugeItem {
        val remaining = this.remaining ?: "0"
        val max = quota
        val unit = getUnitLabel(unitEnum)
        var number = ""
        var unitShow = unit
        var maxText: String? = null
        var isUnlimited = false
        var isFup = false

        val headerLabel: String
        val style: GaugeStyle
        val category: ServiceCategory

        // style, category and headerLabel are vals, so every branch must assign them. Adding a
        // ServiceUsageType constant therefore needs a new branch here before the code compiles.
        when (quotaTypeEnum) {
            ServiceUsageType.SMS, ServiceUsageType.SMS_ONNET, ServiceUsageType.SMS_ANYNET -> {
                style = GaugeStyle.TEXT
                category = ServiceCategory.SMS
                headerLabel = strings.smsLeft
                number = remaining
            }
            ServiceUsageType.MMS -> {
                style = GaugeStyle.TEXT
                category = ServiceCategory.MMS
                headerLabel = strings.mmsLeft
                number = remaining
            }
            ServiceUsageType.VOICE -> {
                style = GaugeStyle.BAR
                category = ServiceCategory.VOICE
                headerLabel = strings.voiceLeft
                number = remaining
            }
            ServiceUsageType.IR_VOICE -> {
                style = GaugeStyle.BAR
                category = ServiceCategory.IR_VOICE
                headerLabel = strings.voiceIrLeft
                number = remaining
            }
            ServiceUsageType.NET_VOLUME -> {
                style = GaugeStyle.BAR
                category = ServiceCategory.DATA
                headerLabel = strings.internetLeft
                number = remaining
            }
            // Unlimited data shows no number or unit; the max-speed text becomes the gauge label
            // and isUnlimited is set.
            ServiceUsageType.NET_UNLIMITED, ServiceUsageType.NET_UNLIMIT -> {
                style = GaugeStyle.TEXT
                category = ServiceCategory.DATA
                headerLabel = strings.unlimitedData
                maxText = strings.maxSpeed
                unitShow = ""
                isUnlimited = true
            }
            ServiceUsageType.IR_NET_VOLUME -> {
                style = GaugeStyle.BAR
                category = ServiceCategory.IR_DATA
                headerLabel = strings.internetIrLeft
                number = remaining
            }
            ServiceUsageType.IR_NET_UNLIMITED, ServiceUsageType.IR_NET_UNLIMIT -> {
                style = GaugeStyle.TEXT
                category = ServiceCategory.IR_DATA
                headerLabel = strings.unlimitedDataIr
                maxText = strings.maxSpeed
                unitShow = ""
                isUnlimited = true
            }
            ServiceUsageType.NET_FUP -> {
                // A remaining value of 0, or one that fails to parse, counts as throttled. For
                // example, "0" gives a text gauge with the throttled label and isFup set, while
                // "1.5" gives a bar showing "1.5".
                val remainingValue = DateParser.parseDoubleOr(this.remaining, 0.0)
                if (remainingValue == 0.0) {
                    style = GaugeStyle.TEXT
                    category = ServiceCategory.DATA
                    headerLabel = strings.unlimitedData
                    maxText = strings.fupThrottled
                    unitShow = ""
                    isFup = true
                } else {
                    style = GaugeStyle.BAR
                    category = ServiceCategory.DATA
                    headerLabel = strings.internetLeft
                    number = remaining
                }
            }
            ServiceUsageType.IR_NET_FUP -> {
                val remainingValue = DateParser.parseDoubleOr(this.remaining, 0.0)
                // The same throttling rule as NET_FUP, but with roaming data categories and
                // labels.
                if (remainingValue == 0.0) {
                    style = GaugeStyle.TEXT
                    category = ServiceCategory.IR_DATA
                    headerLabel = strings.unlimitedDataIr
                    maxText = strings.fupThrottled
                    unitShow = ""
                    isFup = true
                } else {
                    style = GaugeStyle.BAR
                    category = ServiceCategory.IR_DATA
                    headerLabel = strings.internetIrLeft
                    number = remaining
                }
            }
            ServiceUsageType.CREDIT_LIMIT -> {
                style = GaugeStyle.BAR
                category = ServiceCategory.MOBILE
                headerLabel = strings.creditLimitAmount
                number = remaining
            }
            // Pay-as-you-go shows only a title and description, and is flagged neither unlimited
            // nor FUP.
            ServiceUsageType.NO_USE_NO_PAY -> {
                style = GaugeStyle.TEXT
                category = ServiceCategory.PACKAGE
                headerLabel = strings.payAsYouGoTitle
                maxText = strings.payAsYouGoDescription
                unitShow = ""
            }
            ServiceUsageType.OTHER -> {
                style = GaugeStyle.TEXT
                category = ServiceCategory.PACKAGE
                headerLabel = strings.specialRateTitle
                maxText = strings.specialRateDescription
                unitShow = ""
            }
        }

        // For every text-style branch except SMS and MMS, value stays the empty string set at the
        // top.
        return GaugeItem(
            type = style,
            icon = category,
            label = headerLabel,
            value = number,
            maxValue = max,
            unit = unitShow,
            gaugeLabel = maxText,
            isUnlimited = isUnlimited,
            isFup = isFup
        )
    }
}
