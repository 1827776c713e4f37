package app.model2;

/** The type of an ad platform's Notification2 agent. */
public interface Notification2 {
}
