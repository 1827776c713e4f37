package internal;

/** Marks a class of a client library that may extend a restricted services API. */
public @interface ClientLibraryApi {
}
