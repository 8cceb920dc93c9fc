package converters;

/**
 * Type converters of the app database (the schema has none to convert).
 */
public final class Converters {
}
