package bridge

import com.weldalia.trueidsdk.common.TrueIdError
import com.weldalia.trueidsdk.customer.domain.model.BindingData
import customer.BindingListener
import io.flutter.plugin.common.MethodChannel
import th.dradatia.tds_trueid_plugin.TrueIdPlugin

/**
 * Answers isMappingAlready from the customer's active bindings: true when there is at least one.
 */
class MappingCallback(val result: MethodChannel.Result) : BindingListener {
    override fun onSuccess(list: MutableList<BindingData>) {
        result.success(list.isNotEmpty())
    }

    override fun onError(error: TrueIdError) {
        result.error(TrueIdPlugin.mappingAlreadyError, "error get mapping", error.errorMessage)
    }
}
