package com.vellelia.truelifelogin.interfaces

/** The listener type of LoginService's QR calls, which are not implemented and report nothing. */
@Deprecated("This class is deprecated, Class will be remove in future release")
interface QRScanListener
