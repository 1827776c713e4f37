package app.model2;

/** The type of an ad platform's Template agent. */
public interface Template {
}
