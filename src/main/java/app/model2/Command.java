package app.model2;

/** The type of an ad platform's Command agent. */
public interface Command {
}
