package app.model2;

/** The type of an ad platform's Action agent. */
public interface Action {
}
