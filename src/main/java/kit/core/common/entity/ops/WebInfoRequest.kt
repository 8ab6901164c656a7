package kit.core.common.entity.ops

/** The web-info request body, as JSON text. */
class WebInfoRequest(val json: String)
