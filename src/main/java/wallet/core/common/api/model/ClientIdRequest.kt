package wallet.core.common.api.model

internal class ClientIdRequest @JvmOverloads constructor(
  @Ug.c_2("client_id") val clientId: String
)
