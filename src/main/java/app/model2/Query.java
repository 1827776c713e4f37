package app.model2;

/** The type of an ad platform's Query agent. */
public interface Query {
}
