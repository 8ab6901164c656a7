package th.co.dorbetor.sdk.internal.register_ui.pages.occupation

import androidx.datastore.preferences.protobuf.i0_2
import k.c.c.e.o.Charset
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerWithPagerFragment

class OccupationOtherPickerFragment : CommonRecyclerWithPagerFragment<Charset, String?>() {

    companion object Companion_ {

        @JvmStatic
        private var byteTableSeed = 0
        @JvmStatic
        private var byteTable: ByteArray? = null
        @JvmStatic
        private var flowCounter = 1

        init {
            loadPrimaryTables()
            loadSecondaryTables()
        }

        @JvmStatic
        private var flowIndex = 0
        @JvmStatic
        private var flowStep = 1
        @JvmStatic
        private var charTable = CharArray(1959).also {
            i0_2.w("", "ISO-8859-1", it, 0, 1959)
        }
        @JvmStatic
        private var seed = -8919235230694971227L
    }

}
