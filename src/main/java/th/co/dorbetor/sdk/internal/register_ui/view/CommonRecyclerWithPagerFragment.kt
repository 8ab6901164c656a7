package th.co.dorbetor.sdk.internal.register_ui.view

/** A list page inside the pickers' pager. */
open class CommonRecyclerWithPagerFragment<T, S> : CommonRecyclerFragment<T>()
