/*
 * Declares a generic subclass of the imported SDK activity contract that forwards optional params
 * and an activity class unchanged to the superclass.
 */
package k.c.c.e.o

import android.app.Activity
import android.os.Parcelable
import app.sdk.common.ui.base.SdkActivityContract as UTFDataFormatException
import th.co.dorbetor.sdk.internal.common.model.TMNParams

class ArrayStoreException<PARAM : TMNParams<DATA, CALLBACK>, DATA : Parcelable, CALLBACK : Parcelable> @JvmOverloads constructor(
    params: PARAM? = null,
    activityClass: Class<out Activity>? = null
) : UTFDataFormatException<DATA, CALLBACK>(params, activityClass) {

}
