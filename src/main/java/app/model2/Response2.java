package app.model2;

/** The type of an ad platform's Response2 agent. */
public interface Response2 {
}
