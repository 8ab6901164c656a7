package com.vellelia.truelifelogin.interfaces

/** The type of LoginService's deprecated actionListener; nothing is reported through it. */
@Deprecated("This class is deprecated, Class will be remove in future release")
interface ActionProcessListener
