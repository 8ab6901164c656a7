/*
 * Parses a JSON array of usage summary objects with Gson and filters them. It drops IR_VOICE
 * entries, and drops NET_VOLUME, IR_NET_VOLUME and VOICE entries whose remaining is null or empty.
 * It returns null instead of an empty list. Writing goes through writeUsageList, which serializes
 * every element unfiltered. Because filtering happens only on read, a write-then-read round trip
 * can shrink the list.
 */
package th.co.peltebex.tds_home_widget.data

import app.billing.ServiceUsageType
import app.billing.UsageSummaryEntity
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class UsageSummaryListTypeAdapter : TypeAdapter<List<UsageSummaryEntity>>() {

    /**
     * A null reader yields null without consuming any input.
     */
    override fun read(reader: JsonReader?): List<UsageSummaryEntity>? {
        if (reader == null) return null

        reader.beginArray()
        val result = mutableListOf<UsageSummaryEntity>()
        val gson = Gson()

        while (reader.hasNext()) {
            val usageSummary = gson.fromJson<UsageSummaryEntity>(reader, UsageSummaryEntity::class.java)!!
            result.add(usageSummary)
        }
        reader.endArray()

        // An empty array such as [] produces null, not an empty list.
        if (result.isEmpty()) return null

        val finalResults = ArrayList<UsageSummaryEntity>()
        for (usageSummary in result) {
            // Filter out IR_VOICE entries
            if (usageSummary.quotaTypeEnum == ServiceUsageType.IR_VOICE)
                continue

            // Volume and voice entries without a remaining value are dropped
            if (usageSummary.quotaTypeEnum == ServiceUsageType.NET_VOLUME || usageSummary.quotaTypeEnum == ServiceUsageType.IR_NET_VOLUME || usageSummary.quotaTypeEnum == ServiceUsageType.VOICE) {
                // Entries of any other type are kept even when remaining is null or empty.
                if (usageSummary.remaining.isNullOrEmpty()) {
                    continue
                }
            }

            finalResults.add(usageSummary)
        }

        // Example: [IR_VOICE, VOICE with remaining ""] drops both entries, so null is returned.
        if (finalResults.isEmpty()) return null
        return finalResults
    }

    fun writeUsageList(writer: JsonWriter?, value: List<UsageSummaryEntity>?) {
        if (writer == null) return
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginArray()
        for (usageSummary in value) {
            // Each element is serialized by a default reflection-based Gson, not by this adapter.
            val gson = Gson()
            gson.toJson(usageSummary, UsageSummaryEntity::class.java, writer)
        }
        writer.endArray()
    }

    /**
     * A null list is written as JSON null.
     */
    override fun write(out: JsonWriter?, value: List<UsageSummaryEntity>?) {
        writeUsageList(out, value)
    }

}
