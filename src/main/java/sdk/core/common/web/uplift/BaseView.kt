package sdk.core.common.web.uplift

/** Base of the uplift and fund-in screens' views. */
interface BaseView
