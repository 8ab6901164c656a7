/*
 * Fetches a home profile entity for a digital ID from the profile API or a SharedPreferences JSON
 * cache, and keeps that cache current. getUsageSummary reads the cache or calls the API, falls
 * back to the cache on an unsuccessful response, re-requests any info types reported as failed,
 * merges those over the first result and stores the merge. getCacheTimestamp and CacheEditor use
 * the same two preference keys, so the response and its time travel together.
 */
package app.usage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.billing.HomeConsoleCardEntity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.ApiClients
import th.co.peltebex.tds_home_widget.data.UsageSummaryListTypeAdapter
import java.util.Calendar

/**
 * Repository เก็บ cache ข้อมูล usage
 */
class UsageRepository(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("tds_home_widget.usage_preferences", Context.MODE_PRIVATE)

    suspend fun getUsageSummary(
        digitalId: String,
        useCache: Boolean = false,
        includeBasicProfile: Boolean = true,
        includeBillInfo: Boolean = true,
        includePrivilegeInfo: Boolean = true,
        includePackageInfo: Boolean = true,
        includeUsageInfo: Boolean = true
    ): HomeConsoleCardEntity? {
        Log.d("UsageRepository", "start with digitalId = $digitalId, useCache = $useCache")
        var usage = if (useCache) readCachedUsage() else null
        // Set only for a fresh successful response, so cached or fallback data never moves the
        // stored timestamp.
        var timestamp: Long? = null
        if (usage == null) {
            // Each enabled flag adds one info type name; with all defaults the request names all
            // five.
            val infoList = mutableListOf<String>()
            if (includeBasicProfile)
                infoList.add("basicProfile")
            if (includeBillInfo)
                infoList.add("billInfo")
            if (includePrivilegeInfo)
                infoList.add("privilegeInfo")
            if (includePackageInfo)
                infoList.add("packageInfo")
            if (includeUsageInfo)
                infoList.add("usageInfo")
            val response = ApiClients.profileApiInstance
                .getHomeProfile(digitalId, infoList)
            // A successful response without a body gives null, while an unsuccessful one falls
            // back to the cache.
            usage = if (response.isSuccessful) {
                timestamp = Calendar.getInstance().timeInMillis
                response.body()?.data
            } else {
                readCachedUsage()
            }
        }

        // Request the failed info types again; their values take precedence when merging
        val failList = usage?.failList?.map { it.value } ?: listOf()
        var moreUsage : HomeConsoleCardEntity? = null
        if (failList.isNotEmpty()) {
            val profileApi = ApiClients.profileApiInstance
            val moreResponse = profileApi
                    .getHomeProfile(digitalId, failList)
            // Only the body is read; with no body, moreUsage stays null and every merged field
            // keeps its first value.
            moreUsage = moreResponse.body()?.data
        }

        // Each field takes the retry's value when non-null, else the first result's; for example,
        // if billInfo failed and the retry returns it, billInfo comes from the retry while other
        // fields change only if the retry also sent them.
        val merged = usage?.let {
            val mergedDigitalId = moreUsage?.digitalId ?: it.digitalId
            val mergedFailList = moreUsage?.failListRaw ?: it.failListRaw
            val mergedBasicProfile = moreUsage?.basicProfile ?: it.basicProfile
            val mergedBillInfo = moreUsage?.billInfo ?: it.billInfo
            val mergedPrivilegeInfo = moreUsage?.privilegeInfo ?: it.privilegeInfo
            val mergedPackageInfo = moreUsage?.packageInfo ?: it.packageInfo
            val mergedUsageInfo = moreUsage?.usageInfo ?: it.usageInfo
            it.copy(mergedDigitalId, mergedFailList, mergedBasicProfile, mergedBillInfo, mergedPackageInfo, mergedPrivilegeInfo, mergedUsageInfo)
        }

        // Cache errors are logged and swallowed so the merged result is still returned; a null
        // result is serialized and stored as well.
        try {
            cache(merged, timestamp)
        } catch (ex: Exception) {
            Log.e("UsageRepository", "failed to cache entity", ex)
        }
        return merged
    }

    private fun cache(entity: HomeConsoleCardEntity?, timestamp: Long?) {
        val editor = prefs.edit()
        editor.putString("CacheUsageApiResponse", Gson().toJson(entity))
        timestamp?.let { editor.putLong("CacheUsageApiResponseTimeStamp", it) }
        editor.apply()
    }

    private fun readCachedUsage(): HomeConsoleCardEntity? {
        try {
            // The List type adapter is registered only for reading; writes in cache use a plain
            // Gson.
            val gson = GsonBuilder().registerTypeAdapter(List::class.java, UsageSummaryListTypeAdapter()).create()
            val str = prefs.getString("CacheUsageApiResponse", null)
            return gson.fromJson(str, HomeConsoleCardEntity::class.java)
        } catch (ex: Exception) {
            Log.e("UsageRepository", "failed to parse cache usage data ", ex)
            // Clears every key in this preferences file, timestamp included, so the same
            // unreadable JSON is not parsed again.
            prefs.edit().clear().apply()
        }
        return null
    }

    fun getCacheTimestamp(): Long {
        var timestamp: Long = -1L
        try {
            timestamp = prefs.getLong("CacheUsageApiResponseTimeStamp", -1L)
        } catch (ex: Exception) {
            // ignored
        }
        // -1 means no stored timestamp, in which case the current time is returned, so callers
        // never get -1.
        return if (timestamp == -1L) {
            Calendar.getInstance().timeInMillis
        } else {
            timestamp
        }
    }

    fun edit(): CacheEditor {
        return CacheEditor(prefs.edit())
    }

    /**
     * Wraps one editor so chained putResponse calls are saved together by a single commit or
     * apply.
     */
    inner class CacheEditor constructor(private val spEditor: SharedPreferences.Editor) {

        fun putResponse(response: String?): CacheEditor {
            // A null response changes nothing; otherwise the raw string and the current time are
            // stored as a pair, without the Gson step used in cache.
            if (response != null) {
                spEditor.putString("CacheUsageApiResponse", response)
                spEditor.putLong("CacheUsageApiResponseTimeStamp", Calendar.getInstance().timeInMillis)
            }
            return this
        }

        /**
         * commit writes synchronously and reports success, whereas apply writes asynchronously and
         * returns nothing.
         */
        fun commit(): Boolean {
            return spEditor.commit()
        }

        fun apply() {
            return spEditor.apply()
        }

    }

}
