package k.c.c.e.o;

public final class ProcessTimeException extends java.lang.Exception {

}
