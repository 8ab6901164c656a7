package k.c.c.e.o;

/**
 * Marker type of the values a {@link Cache} holds; it declares no members.
 */
public interface Payload {
}
