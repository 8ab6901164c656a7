package k.c.c.e.o

interface ScreenContract {
    open class Presenter : WriteAbortedException<ProgressView>()
}
