package internal;

/** Marks a testing fake that may extend a restricted services API. */
public @interface TestingFakeApi {
}
