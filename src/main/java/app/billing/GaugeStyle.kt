package app.billing

import com.google.gson.annotations.SerializedName

/** Gauge display style as provided by backend. */
enum class GaugeStyle {
    /**
     * Backend values are lowercase, unlike the constant names.
     */
    @SerializedName("bar")
    BAR,

    @SerializedName("text")
    TEXT
}
