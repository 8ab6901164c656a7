package app.billing

import Ug.c_2

/** Gauge display style as provided by backend. */
enum class GaugeStyle {
    /**
     * Backend values are lowercase, unlike the constant names.
     */
    @c_2("bar")
    BAR,

    @c_2("text")
    TEXT
}
