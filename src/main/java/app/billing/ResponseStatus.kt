package app.billing

import com.google.gson.annotations.SerializedName

/**
 * Represents the standardized response status from backend APIs.
 */
data class ResponseStatus(
    @SerializedName("statusType")
    private val statusType: String?,
    // Error code returned by the backend
    @SerializedName("errorCode")
    private val errorCode: String?,

    @SerializedName("errorMessage")
    private val errorMessage: String?,

    //Description of the error
    @SerializedName("errorDescription")
    private val errorDescription: String?,

    // Host ID associated with the error
    @SerializedName("errorHostId")
    private val errorHostId: String?,

    // Transaction ID for tracking the request
    @SerializedName("transactionId")
    private val transactionId: String?,

    @SerializedName("description")
    private val description: String?

) {
    /**
     * Every accessor may return null because Gson leaves a field null whenever its key is absent.
     */
    fun getStatusTypeValue(): String? = statusType
    fun getErrorCodeValue(): String? = errorCode
    fun getErrorMessageValue(): String? = errorMessage
    /**
     * errorDescription and description are separate keys, and neither falls back to the other.
     */
    fun getErrorDescriptionValue(): String? = errorDescription
    fun getErrorHostIdValue(): String? = errorHostId
    fun getTransactionIdValue(): String? = transactionId
    fun getDescriptionValue(): String? = description



}
