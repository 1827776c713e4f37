/*
 * Declares an empty final class with no fields or methods.
 */
package tasks;

public final class TasksStub {}
