/*
 * Relays a binding lookup to a Flutter channel reply: the BindingData list is serialized with Gson
 * into one JSON string, while a TrueIdError becomes a getBindingError error with null details.
 */
package th.dradatia.tds_trueid_plugin

import com.google.gson.Gson
import com.weldalia.trueidsdk.common.TrueIdError
import com.weldalia.trueidsdk.customer.domain.model.BindingData
import customer.BindingListener
import io.flutter.plugin.common.MethodChannel

class BindingCallback(val result: MethodChannel.Result) : BindingListener {
    override fun onSuccess(list: MutableList<BindingData>) {
        val json: String = Gson().toJson(list)
        result.success(json)
    }

    override fun onError(error: TrueIdError) {
        result.error(TrueIdPlugin.getBindingError, "error get binding", null)
    }

}
